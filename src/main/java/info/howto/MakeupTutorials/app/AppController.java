/*
 * Application subclass that records the running instance in a static field when the app process
 * starts.
 */
package info.howto.MakeupTutorials.app;

import android.app.Application;

public class AppController extends Application {
	 
    public static final String TAG = AppController.class.getSimpleName();
    private static AppController mInstance;
 
    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }
 
}
