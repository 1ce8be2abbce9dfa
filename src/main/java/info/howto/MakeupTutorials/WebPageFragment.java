/*
 * Gives every tutorial page one loading path. A subclass's onCreateView calls showPage, which
 * inflates fragment_web, fits the given clients to its WebView, opens a progress dialog and only
 * then loads the named asset, returning the inflated view.
 */
package info.howto.MakeupTutorials;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A tutorial page: a WebView with the fragment's own clients, and a progress dialog that the
 * chrome client updates until the page has loaded.
 */
abstract class WebPageFragment extends Fragment {

	ProgressDialog progressDialog;

	View showPage(LayoutInflater inflater, ViewGroup container,
			WebViewClient webViewClient, WebChromeClient chromeClient, String page) {
		View rootView = inflater.inflate(R.layout.fragment_web, container, false);
		WebView webView = (WebView) rootView.findViewById(R.id.webView);
		webView.setWebViewClient(webViewClient);
		webView.setWebChromeClient(chromeClient);
		// The dialog opens before loadUrl so that it is already there when the chrome client's
		// first progress callbacks arrive. Each call replaces the field with a new dialog.
		progressDialog = ProgressDialog.show(getActivity(), null, "0 % Loaded");
		webView.loadUrl("file:///android_asset/" + page);
		return rootView;
	}
}
