/*
 * Shows brows.html from the app's assets through showPage, giving it a web view client and a
 * chrome client that are both built for this fragment.
 */
package info.howto.MakeupTutorials;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Tutorial page Four. FragmentFourWebViewClient keeps the last video id it opened in videoId.
 */
public class FragmentFour extends WebPageFragment {

	/**
	 * Static, so one value is shared by every FragmentFour and is kept while the process lives.
	 */
	static String videoId;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return showPage(inflater, container, new FragmentFourWebViewClient(this),
				new FragmentFourChromeClient(this), "brows.html");
	}
}
