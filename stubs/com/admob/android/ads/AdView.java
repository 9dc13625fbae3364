// Stand-in for the AdMob ad service's banner, which is not rebuilt and uses no network: a request is answered
// later on the main thread with an ad made from the keywords, then refreshed every request interval.
package com.admob.android.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class AdView extends TextView
{
	private final Handler handler = new Handler(Looper.getMainLooper());
	private SimpleAdListener listener;
	private String keywords = "";
	private int requestInterval;
	private int ads;

	public AdView(Context context)
	{
		super(context);
	}

	public void setPrimaryTextColor(int color)
	{
		setTextColor(color);
	}

	public void setSecondaryTextColor(int color)
	{
		setHintTextColor(color);
	}

	public void setKeywords(String keywords)
	{
		this.keywords = keywords;
	}

	public void setRequestInterval(int seconds)
	{
		requestInterval = seconds;
	}

	public void setAdListener(SimpleAdListener listener)
	{
		this.listener = listener;
	}

	public void requestFreshAd()
	{
		handler.post(this::receive);
	}

	private void receive()
	{
		setText("Ad " + ++ads + ": " + keywords);
		if (ads == 1)
		{
			listener.onReceiveAd(this);
		}
		else
		{
			listener.onReceiveRefreshedAd(this);
		}
		if (requestInterval > 0)
		{
			handler.postDelayed(this::receive, requestInterval * 1000L);
		}
	}
}
