/*
 * HttpUtil.Get sets Succeed only for HTTP 200; every other code is Failed.
 */
package com.telnorel.base.util;

/**
 * Http请求状态
 *
 */
public enum EHttpResponseStatus
{
	Succeed,
	Failed
}
