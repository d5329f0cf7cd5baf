/*
 * Outcomes a login flow reports in LoginResultInfo.Status.
 */
package com.garreren.gsdk.core.account.login;

public enum ELoginResultStatus
{
	Succeed,
	Cancelled,
	Failed
}
