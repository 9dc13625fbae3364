package org.example.AdMobTest;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The game's part: launches the activity, lets the ad arrive, then hides and shows it as the game's scripts do.
@RunWith(RobolectricTestRunner.class)
public class AdMobTestExample
{
	private void print(String what, AdMobTestActivity activity)
	{
		shadowOf(Looper.getMainLooper()).idle();
		int visibility = activity.adView.getVisibility();
		System.out.println(what + ": " + (visibility == View.VISIBLE ? "VISIBLE" : visibility == View.INVISIBLE ? "INVISIBLE" : "GONE"));
	}

	@Test
	public void play()
	{
		AdMobTestActivity activity = Robolectric.buildActivity(AdMobTestActivity.class).setup().get();
		print("launched", activity);
		System.out.println("banner: " + activity.adView.getText());
		AdMobTestActivity.hideAd();
		print("hideAd", activity);
		AdMobTestActivity.showAd();
		print("showAd", activity);
	}
}
