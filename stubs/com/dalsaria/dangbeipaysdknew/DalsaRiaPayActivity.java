/*
 * Stand-in for the pay SDK's pay screen: the pay service is outside code and is not rebuilt here.
 * It finishes at once with RESULT_OK and the int extra "back": 2 (not paid), unless a test's own
 * call has set Back to another value.
 */
package com.dalsaria.dangbeipaysdknew;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class DalsaRiaPayActivity extends Activity
{
	/** For tests only: the "back" value the screen answers with. */
	public static int Back = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setResult(RESULT_OK, new Intent().putExtra("back", Back));
		finish();
	}
}
