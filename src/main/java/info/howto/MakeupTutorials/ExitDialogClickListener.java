package info.howto.MakeupTutorials;

import android.content.DialogInterface;

class ExitDialogClickListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    ExitDialogClickListener(MainActivity activityInstance) {
        this.activity = activityInstance;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // show() runs only when the ad was made (online start) and isLoaded() returns true; the
        // activity finishes in either case.
        if (activity.secondInterstitialAd != null && activity.secondInterstitialAd.isLoaded())
            activity.secondInterstitialAd.show();
        activity.finish();
    }
}
