/*
 * Stand-in for Google Mobile Ads' full-page ad (the ad SDK is not served here). No network and no
 * ad content: it counts as loaded after loadAd, and show() logs and ends as a closed ad would.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private boolean loaded;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        Log.i("InterstitialAd", "shown");
        loaded = false;
        if (adListener != null) adListener.onAdClosed();
    }
}
