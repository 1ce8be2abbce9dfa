package info.howto.MakeupTutorials;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {

    final MainActivity activity;

    AdCloseListener(MainActivity activityInstance) {
        this.activity = activityInstance;
    }

    /**
     * Shows the activity's interstitial ad once it has loaded.
     */
    @Override
    public void onAdLoaded() {
        activity.showInterstitialAd();
    }
}
