/*
 * Holds the splash screen on a background thread, then opens MainActivity and finishes the splash
 * activity, even if the wait is interrupted.
 */
package info.howto.MakeupTutorials;

import android.content.Intent;

class SplashThread extends Thread {

    final SplashActivity activity;

    SplashThread(SplashActivity activityInstance) {
        this.activity = activityInstance;
    }

    @Override
    public void run() {
        int ms = 0;
        try {
            // Counts elapsed time in 100 ms steps, so a 3000 ms duration ends after 30 sleeps;
            // clearing splashEnabled ends the loop early.
            while (activity.splashEnabled && ms < activity.splashDurationMs) {
                sleep(100);
                // Update the elapsed ms time
                if (activity.splashEnabled) {
                    ms = ms + 100;
                }
            }
        } catch (Exception e) {
            e.toString();
        } finally {
            // Call main activity
            Intent intent = new Intent(activity.getApplicationContext(),
                    MainActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
