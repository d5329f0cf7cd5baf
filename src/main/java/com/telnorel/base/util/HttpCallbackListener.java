package com.telnorel.base.util;

/**
 * 定义Http请求完成后的回调接口
 * 
 */
public interface HttpCallbackListener {

    /**
     * 请求成功的回调
     * 
     * @param response
     */
    void onFinish(HttpResponseInfo response);

    /**
     * 请求出错的回调
     * 
     * @param e
     */
    void onError(Exception e);
}
