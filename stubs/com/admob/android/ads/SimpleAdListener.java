// Stand-in for the AdMob ad service's listener, which is not rebuilt: each callback does nothing.
package com.admob.android.ads;

public class SimpleAdListener
{
	public void onFailedToReceiveAd(AdView adView)
	{
	}

	public void onFailedToReceiveRefreshedAd(AdView adView)
	{
	}

	public void onReceiveAd(AdView adView)
	{
	}

	public void onReceiveRefreshedAd(AdView adView)
	{
	}
}
