package info.howto.MakeupTutorials;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

/**
 * Launch screen: shows the splash layout and hands further work to SplashThread, which receives
 * this activity.
 */
public class SplashActivity extends Activity {
	/**
	 * Indicates whether or not the splash screen is active.
	 */
	protected boolean splashEnabled = true;
	/**
	 * The length of time the splash screen will be visible, in milliseconds.
	 */
	protected int splashDurationMs = 2000;

	/**
	 * Called when the splash screen is created. It shows the splash layout
	 * and starts the {@link SplashThread}.
	 * 
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must run before any content is set, so it comes before
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		// Set the splash screen layout.
		setContentView(R.layout.splash);

		// Start the SplashThread
		SplashThread splashThread = new SplashThread(this);
		splashThread.start();
	}

}
