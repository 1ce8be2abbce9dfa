/*
 * Shows a WebView's load progress in FragmentSeven's progressDialog, rewriting its text on each
 * callback (42 gives "42 % Loaded") and dismissing it once progress reaches 99.
 */
package info.howto.MakeupTutorials;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class FragmentSevenChromeClient extends WebChromeClient {
	
	final FragmentSeven fragment;
	
	/**
	 * Constructor.
	 * 
	 * @param fragment
	 *        FragmentSeven
	 * 
	 */
	FragmentSevenChromeClient(FragmentSeven fragment) {
		super();
		
		this.fragment = fragment;
	}

	// call back progress changed
	@Override
	public void onProgressChanged(WebView view, int progress) {
		// A null dialog skips all updates, but the superclass call still runs.
		if (fragment.progressDialog != null) {
			if (progress >= 99) {

				fragment.progressDialog.dismiss();
			} else {
				fragment.progressDialog.setMessage(progress + " % Loaded");
			}

		}
		super.onProgressChanged(view, progress);
	}

}
