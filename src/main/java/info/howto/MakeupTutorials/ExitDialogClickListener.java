package info.howto.MakeupTutorials;

import android.content.DialogInterface;

class ExitDialogClickListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    ExitDialogClickListener(MainActivity activityInstance) {
        this.activity = activityInstance;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // b() runs only when a() returns true; the activity finishes in either case.
        if (activity.secondInterstitialAd.a())
            activity.secondInterstitialAd.b();
        activity.finish();
    }
}
