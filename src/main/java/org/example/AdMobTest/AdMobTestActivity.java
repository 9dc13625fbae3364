/*
 * Overlays an AdMob banner on a Unity game screen and lets game code show or hide it. onCreate
 * calls the Unity parent first, reads the display size, builds the banner layout, registers a test
 * device and stores the activity in a static field. The static showAd and hideAd calls reach the
 * activity through that field and post messages to a Handler, which changes the banner's
 * visibility on the thread that created the activity. adVisible tracks the current state, so
 * repeated show or hide requests leave the view alone.
 */
package org.example.AdMobTest;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.admob.android.ads.AdManager;
import com.admob.android.ads.AdView;
import com.admob.android.ads.SimpleAdListener;
import com.unity3d.player.UnityPlayerActivity;

public class AdMobTestActivity extends UnityPlayerActivity
{
	public AdView adView;
	/**
	 * Mirrors the banner's visibility so the handler can skip redundant changes; the click
	 * listener also clears it.
	 */
	private boolean adVisible = true;
 
	int scrWidth = 0;
	int scrHeight = 0;
 
	int adWidth = 0;
	/**
	 * Set only by onReceiveAd and never reset, so after the first ad arrives every click hides the
	 * banner.
	 */
	boolean received = false;

	/**
	 * Assigned at the end of onCreate; the static showAd and hideAd dereference it, so they depend
	 * on onCreate having run.
	 */
	public static AdMobTestActivity actInstance;
	
	// Message 0 hides the ad, message 1 shows it again
	private Handler handler = new Handler() 
	{
	     @Override
	     public void handleMessage(Message msg) {
	             switch (msg.what) {
	             case 0:
        			 if(adVisible)
        			 {
	             		 adView.setVisibility(View.INVISIBLE);
	             		 adVisible = false;
        			 }

	                     break;
	             case 1:
        			 if(!adVisible)
        			 {
	             		 adView.setVisibility(View.VISIBLE);
	             		 adVisible = true;
        			 }
	                     break;
	             default:
	                     break;
	             }
	     }
	};
	
    @Override protected void onCreate(Bundle savedInstanceState)
    {
    	Log.i("AdMob", "onCreate");
    	
    	super.onCreate(savedInstanceState);
    	
		Display display = getWindowManager().getDefaultDisplay();
		scrWidth = display.getWidth();
		scrHeight = display.getHeight();
		
		adWidth = scrWidth;

		setupAds();
		
		AdManager.setTestDevices( new String[] 
		{
				"20000b42364f69e3"
		});
		
		actInstance = this;
    }
    
    public void EnableAds()
    {
    	// Posting a message instead of touching the view lets callers on other threads request the
    	// change safely.
    	handler.sendEmptyMessage(1); 
    }
    
    public static void showAd() {
		actInstance.EnableAds();
    }

    public static void hideAd() {
    	actInstance.DisableAds();
    }

    public void DisableAds()
    {
    	handler.sendEmptyMessage(0); 
    }

	private void setupAds()
    {    	
		LinearLayout linLayout = new LinearLayout(this);
		linLayout.setOrientation(LinearLayout.VERTICAL);
		// A vertical layout filling the screen with horizontal centring puts the banner at the top
		// centre.
		linLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		
		ViewGroup.LayoutParams layoutParamsLayout = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT);
		// addContentView adds this layout over the content the Unity parent already set, so the
		// game stays visible beneath the banner.
		addContentView(linLayout, layoutParamsLayout);
    	   
		adView = new AdView(this);
	    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	    
	    linLayout.addView(adView,layoutParams);
	    
	    adView.setBackgroundColor(Color.BLACK);
    	
    	int xc = (scrWidth - 320) / 2;
    	
    	adView.setPrimaryTextColor(Color.WHITE);
       	adView.setSecondaryTextColor(Color.LTGRAY);
        adView.setKeywords("game zombies cars shooter fun addictive nice great");
      	// Asks AdMob for a new ad every 30 seconds.
      	adView.setRequestInterval(30); 
      	
        adView.setAdListener(new SimpleAdListener() 
        {

        	@Override
            public void onFailedToReceiveAd(AdView adView)
            {
            	Log.d("AdListener", "onFailedToReceiveAd: " + adView.toString());
            	super.onFailedToReceiveAd(adView);
            }
            @Override
            public void onFailedToReceiveRefreshedAd(AdView adView)
            {
            	Log.d("AdListener", "onFailedToReceiveRefreshedAd: " + adView.toString());
        		super.onFailedToReceiveRefreshedAd(adView);
            }
            @Override
            public void onReceiveAd(AdView adView)
            {
            	Log.d("AdListener", "onReceiveAd: " + adView.toString());
            	received = true;
            	super.onReceiveAd(adView);
            }
            @Override
            public void onReceiveRefreshedAd(AdView adView) 
            {
            	Log.d("AdListener", "onReceiveRefreshedAd: " + adView.toString());
            	super.onReceiveRefreshedAd(adView);
            }
       	 });
        
        // The listener is attached first, so the first arrival already sets received.
        adView.requestFreshAd();
        
        adView.setOnClickListener(new View.OnClickListener() 
        {
			@Override
			public void onClick(View v)
			{
				// Clicks hide the ad only once one has arrived.
				if(received) 
				{
					// GONE also frees the banner's layout space, and clearing adVisible lets a
					// later show message make it visible again.
					adView.setVisibility(View.GONE);
					adVisible = false;
				}
				
			}
		});
    }
}
