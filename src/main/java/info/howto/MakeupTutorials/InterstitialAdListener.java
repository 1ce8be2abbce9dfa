/*
 * Asks the activity, reached through the drawer click listener that created it, to show its
 * interstitial once the ad has loaded.
 */
package info.howto.MakeupTutorials;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {

    final DrawerItemClickListener drawerItemClickListener;

    InterstitialAdListener(DrawerItemClickListener drawerItemClickListener) {
        this.drawerItemClickListener = drawerItemClickListener;
    }

    @Override
    public void onAdLoaded() {
        drawerItemClickListener.activity.showInterstitialAd();
    }
}
