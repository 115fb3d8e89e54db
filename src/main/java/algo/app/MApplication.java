/*
 * Application setup that passes itself to Store at start, prepares one interstitial ad for the
 * process, and offers helpers to place a banner and show the interstitial. onCreate must run
 * before showFullpage, which reads the interstitial field. After each close, the listener loads a
 * fresh ad so the next showFullpage call can find one ready.
 */
package algo.app;

import algo.utils.Store;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import com.evdatec.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MApplication extends Application {
    private InterstitialAd interstitial;
    @Override
    public void onCreate() {
        super.onCreate();
        Store.setContext(this);
        if (interstitial == null) {
            interstitial = new InterstitialAd(getApplicationContext());
            interstitial.setAdUnitId(getResources().getString(R.string.fullpage_id));
            interstitial.loadAd(new AdRequest.Builder().build());
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    interstitial.loadAd(requestAd());
                }
            });
        }
    }
    public void init_banner(Activity activity, View rootView) {
        AdView mAdView = new AdView(activity);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(this.getString(R.string.banner_id));
        ViewGroup layout;
        // The adView container is looked up in rootView when one is given and otherwise in the
        // activity, and it must exist there as a ViewGroup.
        if (rootView != null) layout = rootView.findViewById(R.id.adView);
        else layout = activity.findViewById(R.id.adView);
        layout.addView(mAdView);
        mAdView.loadAd(requestAd());
    }
    public void showFullpage() {
        // Does nothing until an ad has finished loading, so a call made before the first load
        // completes is skipped.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
    private AdRequest requestAd() {
        return new AdRequest.Builder()
                .build();
    }
}
