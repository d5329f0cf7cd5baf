package com.telnorel.base.util;

/**
 * Http请求返回信息保存结构
 * 
 */
public class HttpResponseInfo{
    			
	/**	请求状态码, 见EHttpResponseStatus定义	*/
	public EHttpResponseStatus Status;	
	/**	返回内容	*/
	public String Content;
	/**	请求错误信息	*/
	public String InternalErrorMsg;
	/**	通用错误代码 */
	public int InternalErrorCode;
}
