/*
 * Robolectric tests that launch the ad activity over the stub game view and drive it through the
 * main looper. Each test builds a fresh activity with launch, then calls idle to run posted work,
 * where the stub banner delivers its ad. The static hide and show calls are checked only after
 * idling.
 */
package org.example.AdMobTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdMobTestActivityTest
{
	// Creates the activity that the launch intent names; its ad arrives once the main looper runs.
	private AdMobTestActivity launch()
	{
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.fenrazo.papercars");
		return Robolectric.buildActivity(AdMobTestActivity.class, intent).create().get();
	}

	/**
	 * Runs the tasks already due on the main looper without moving the clock, so delayed refreshes
	 * stay queued.
	 */
	private void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launchLaysBannerOverGameAndReceivesAds()
	{
		AdMobTestActivity activity = launch();
		ViewGroup content = activity.findViewById(android.R.id.content);
		// Index 0 is the plain view that the player stub sets as content, and the banner layout is
		// added after it.
		LinearLayout layout = (LinearLayout) content.getChildAt(1);
		assertEquals(2, content.getChildCount());
		assertEquals(LinearLayout.VERTICAL, layout.getOrientation());
		// Masking drops any vertical gravity bits, so only horizontal centring is compared.
		assertEquals(Gravity.CENTER_HORIZONTAL, layout.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		assertSame(activity.adView, layout.getChildAt(0));
		assertSame(activity, AdMobTestActivity.actInstance);
		assertFalse(activity.received);
		idle();
		assertTrue(activity.received);
		String first = activity.adView.getText().toString();
		assertTrue(first.contains("zombies"));
		// Moving the clock 30 seconds should run at least one refresh the stub scheduled, and each
		// refresh renumbers the text.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
		assertFalse(first.equals(activity.adView.getText().toString()));
	}

	@Test
	public void hideAndShowChangeTheBannerOnce()
	{
		AdMobTestActivity activity = launch();
		AdMobTestActivity.hideAd();
		idle();
		assertEquals(View.INVISIBLE, activity.adView.getVisibility());
		// A second hide must leave the banner invisible rather than toggle it back.
		AdMobTestActivity.hideAd();
		idle();
		assertEquals(View.INVISIBLE, activity.adView.getVisibility());
		AdMobTestActivity.showAd();
		idle();
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
	}

	@Test
	public void tapHidesTheBannerOnlyOnceAnAdHasArrived()
	{
		AdMobTestActivity activity = launch();
		activity.adView.performClick();
		// No ad has arrived before idling, so this tap is expected to change nothing.
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
		idle();
		activity.adView.performClick();
		assertEquals(View.GONE, activity.adView.getVisibility());
		AdMobTestActivity.showAd();
		idle();
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
	}
}
