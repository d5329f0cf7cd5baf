package com.telnorel.account.core;

/**
 * 账号界面操作完成后的返回信息
 *
 */
public interface IListener {

    /**
     * 回执消息
     *
     * @param status 状态号: 0 成功, 1 取消, 其他 失败
     */
    public void Callback(int status);

}
