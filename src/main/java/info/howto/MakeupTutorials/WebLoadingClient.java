/*
 * Mirrors page load progress in the fragment's progress dialog, updating its percentage text and
 * dismissing it once loading is nearly done.
 */
package info.howto.MakeupTutorials;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebLoadingClient extends WebChromeClient {

    final HomeFragment fragment;

    WebLoadingClient(HomeFragment fragmentInstance) {
        this.fragment = fragmentInstance;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        if (fragment.progressDialog != null) {
            // Progress of 99 or more dismisses the dialog; for example, 42 shows "42 % Loaded".
            if (progress >= 99) {
                fragment.progressDialog.dismiss();
            } else {
                fragment.progressDialog.setMessage(progress + " % Loaded");
            }
        }

        super.onProgressChanged(view, progress);
    }
}
