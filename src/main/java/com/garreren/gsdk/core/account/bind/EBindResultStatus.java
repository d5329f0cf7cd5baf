package com.garreren.gsdk.core.account.bind;

/**
 * Outcomes a bind flow reports in BindResultInfo.Status.
 */
public enum EBindResultStatus
{
	Succeed,
	AlreadyBinded,
	Cancelled,
	Failed
}
