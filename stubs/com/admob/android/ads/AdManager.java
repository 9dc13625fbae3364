// Stand-in for the AdMob ad service's settings, which is not rebuilt: it keeps the test devices it is given.
package com.admob.android.ads;

public class AdManager
{
	static String[] testDevices;

	public static void setTestDevices(String[] devices)
	{
		testDevices = devices;
	}
}
