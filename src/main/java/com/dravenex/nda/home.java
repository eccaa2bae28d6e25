/*
 * Splash screen that shows its layout for a fixed delay and then moves to MainActivity, first
 * showing an interstitial ad if one has loaded by then. onCreate initializes the Mobile Ads SDK,
 * starts loading an interstitial whose callback fills mInterstitialAd, and posts a delayed
 * Runnable on mHandler. When it runs, the Runnable either shows the ad, with a callback that opens
 * MainActivity once the ad is dismissed or fails to show, or opens MainActivity directly. Either
 * way it then finishes the splash activity. onDestroy clears every pending message on the handler.
 */
package com.dravenex.nda;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class home extends Activity {

    /**
     * Delay in milliseconds before the Runnable runs; 5000 is five seconds.
     */
    private static int TIME = 5000;
    /**
     * Shared between the load callbacks and the delayed Runnable; the Runnable treats null as no
     * ad available.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Created during field initialization on the main thread, so the posted Runnable runs on the
     * UI thread.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // The completion callback is empty, and the ad load below does not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();

        // The load runs asynchronously; whether mInterstitialAd is set when the delay ends decides
        // which branch the Runnable takes.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("ContentValues", loadAdError.toString());
                // Clearing the field sends the Runnable down the direct path to MainActivity.
                mInterstitialAd = null;
            }
        });

        // Posting with TIME keeps the splash on screen for that long, 5000 ms, even if the ad
        // loads sooner.
        mHandler.postDelayed(new Runnable() {

            public void run() {
                Intent i = new Intent(home.this, MainActivity.class);

                // With an ad, MainActivity starts once the ad is dismissed or fails to show.
                // Without one, it starts immediately.
                if (mInterstitialAd != null) {
                    // The callback is set before show so that dismissal or failure can still start
                    // MainActivity.
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            // Make sure to set your reference to null so you don't
                            // show it a second time.
                            Log.d("ContentValues", "Ad dismissed fullscreen content.");
                            // Cleared so the same ad object is not shown a second time.
                            mInterstitialAd = null;
                            Intent i = new Intent(home.this, MainActivity.class);
                            startActivity(i);
                            // Loads a replacement into mInterstitialAd through
                            // requestNewInterstitial.
                            requestNewInterstitial();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            mInterstitialAd = null;
                            startActivity(i);
                        }
                    });
                    mInterstitialAd.show(home.this);

                } else {
                    startActivity(i);
                }
                // close this activity
                finish();
            }

        }, TIME);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the splash before the delay ends cancels the move to MainActivity.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Loads another interstitial and stores it in mInterstitialAd when loading succeeds; only
     * onAdLoaded is overridden, so a failed load leaves the field as it was.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest1 = new AdRequest.Builder().build();

        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest1,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("ContentValues", "onAdLoaded");
                    }
                });

    }

}
