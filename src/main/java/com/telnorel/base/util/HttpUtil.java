/*
 * Runs one GET per call on a new thread. Get performs the request and returns a response either
 * way: Succeed with the body for HTTP 200, or Failed with the status message and error body
 * otherwise. Connection and read problems arrive as IOException, which SendGetRequest reports
 * through onError instead of onFinish.
 */
package com.telnorel.base.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Http GET请求, 在新线程中执行, 结果通过HttpCallbackListener返回(回调也在该线程中)
 *
 */
public class HttpUtil
{
	/**
	 * Applied to the connect and to each read separately, so a slow reply can take longer than 8
	 * seconds in total.
	 */
	private static final int TimeoutMillis = 8000;

	public static void SendGetRequest(final String address, final HttpCallbackListener listener)
	{
		new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				HttpResponseInfo response;
				try
				{
					response = Get(address);
				}
				catch (IOException e)
				{
					listener.onError(e);
					return;
				}
				listener.onFinish(response);
			}
		}).start();
	}

	private static HttpResponseInfo Get(String address) throws IOException
	{
		HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
		try
		{
			connection.setRequestMethod("GET");
			connection.setConnectTimeout(TimeoutMillis);
			connection.setReadTimeout(TimeoutMillis);
			HttpResponseInfo response = new HttpResponseInfo();
			// This call sends the request; refused connections and timeouts throw IOException
			// here.
			response.InternalErrorCode = connection.getResponseCode();
			if (response.InternalErrorCode == HttpURLConnection.HTTP_OK)
			{
				response.Status = EHttpResponseStatus.Succeed;
				response.Content = Read(connection.getInputStream());
			}
			else
			{
				response.Status = EHttpResponseStatus.Failed;
				response.InternalErrorMsg = connection.getResponseMessage();
				// getErrorStream can return null, and Read turns that into an empty Content.
				response.Content = Read(connection.getErrorStream());
			}
			return response;
		}
		finally
		{
			connection.disconnect();
		}
	}

	private static String Read(InputStream in) throws IOException
	{
		if (in == null)
		{
			return "";
		}
		StringBuilder content = new StringBuilder();
		// The body is decoded as UTF-8 whatever charset the server declares.
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8")))
		{
			String line;
			while ((line = reader.readLine()) != null)
			{
				// Lines are joined with no separator, so a body of "a\nb" comes back as "ab".
				content.append(line);
			}
		}
		return content.toString();
	}
}
