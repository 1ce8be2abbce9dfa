/*
 * Handles links the WebView is about to follow. A link containing youtube.com is turned into a
 * video id, stored in FragmentTwo's static videoId, and played in PlayerActivity, or on the mobile
 * YouTube site when the YouTube service is not available. Any other link is loaded in the same
 * view.
 */
package info.howto.MakeupTutorials;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.youtube.player.YouTubeApiServiceUtil;
import com.google.android.youtube.player.YouTubeInitializationResult;

class FragmentTwoWebViewClient extends WebViewClient {
	
	final FragmentTwo fragment;
	
	/**
	 * Constructor.
	 * 
	 * @param fragment
	 *        FragmentTwo
	 * 
	 */
	FragmentTwoWebViewClient(FragmentTwo fragment) {
		
		super();
		
		this.fragment = fragment;
	}
	
	// called to be invoked when an contained frame will load a new URL
	// override the link of youtube in the webview
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (url.contains("youtube.com")) {
			FragmentTwo.videoId = url.replace("http://www.youtube.com/embed/", "");
			YouTubeInitializationResult youTubeAPI = YouTubeApiServiceUtil
					.isYouTubeApiServiceAvailable(fragment.getActivity().getBaseContext());
			// Any result other than SUCCESS falls back to a browser intent.
			if (youTubeAPI == YouTubeInitializationResult.SUCCESS) {
				Intent intent = new Intent(fragment.getActivity(),
						PlayerActivity.class);
				intent.putExtra("vid", FragmentTwo.videoId);
				fragment.startActivityForResult(intent, 0);
				Log.e("ID", FragmentTwo.videoId);
			} else {
				fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("http://m.youtube.com/watch?app=mobile&v="
								+ FragmentTwo.videoId)));
			}
		} else {
			view.loadUrl(url);
		}
		// Returning true tells the WebView the URL was handled here, which is why the other branch
		// loads it itself.
		return true;
	}
}
