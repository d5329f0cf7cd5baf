/*
 * Runs a payment through a screen and reports an exchange rate and name.
 */
package com.garreren.gsdk.core.pay;

public interface IPayProvider
{
	void Initialize();

	void StartPayWithGUI(PayInfo payInfo, IPayHandler payHandler);

	float GetExchangeRate();

	String GetExchangeName();
}
