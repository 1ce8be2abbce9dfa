package info.howto.MakeupTutorials;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {

    final DrawerItemClickListener outer;

    InterstitialAdListener(DrawerItemClickListener outer) {
        this.outer = outer;
    }

    /**
     * Calls back into the activity that owns the drawer listener.
     */
    @Override
    public void onAdLoaded() {
        outer.activity.showInterstitialAd();
    }
}
