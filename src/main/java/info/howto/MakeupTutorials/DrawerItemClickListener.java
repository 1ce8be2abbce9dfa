/*
 * Handles a tap on a navigation drawer entry. It builds a fresh interstitial ad on the activity,
 * starts loading it and attaches a listener that shows it once loaded, then switches the activity
 * to the tapped page.
 */
package info.howto.MakeupTutorials;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

class DrawerItemClickListener implements AdapterView.OnItemClickListener {

    final MainActivity activity;

    DrawerItemClickListener(MainActivity activityInstance) {
        this.activity = activityInstance;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Each tap replaces the activity's previous interstitial, so the listener set below acts
        // only on the newest ad.
        activity.interstitialAd = new InterstitialAd(activity);

        // Defined in res/values/strings.xml
        activity.interstitialAd.setAdUnitId(activity.getResources().getString(R.string.admob_publisher_interstitial_id));

        activity.interstitialAd.loadAd(new AdRequest.Builder().build());

        activity.interstitialAd.setAdListener(
                new InterstitialAdListener(this));

        // display view for selected nav drawer item
        activity.displayView(position);
    }
}
