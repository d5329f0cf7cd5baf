package com.telnorel.account.core;

/**
 * 用户处理完成后的返回信息
 *
 */
public interface IActionListener {

    /**
     * 回执消息
     *
     * @param exitCode 状态号
     * @param message  信息
     */
    public void Callback(int exitCode, String message);

}
