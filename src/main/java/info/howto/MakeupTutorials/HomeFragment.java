/*
 * Shows home.html from the app's assets through showPage, using YoutubeWebViewClient and
 * WebLoadingClient rather than clients named after the page.
 */
package info.howto.MakeupTutorials;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The home page. YoutubeWebViewClient keeps the last video id it opened in videoId.
 */
public class HomeFragment extends WebPageFragment {

	/**
	 * Static, so one value is shared by every HomeFragment while the process lives.
	 */
	static String videoId;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return showPage(inflater, container, new YoutubeWebViewClient(this),
				new WebLoadingClient(this), "home.html");
	}
}
