/*
 * Intercepts every link the fragment's WebView follows. A link containing youtube.com opens in
 * PlayerActivity when the YouTube API service is available, or in the mobile YouTube site
 * otherwise; any other link loads in the same WebView.
 */
package info.howto.MakeupTutorials;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.youtube.player.YouTubeApiServiceUtil;
import com.google.android.youtube.player.YouTubeInitializationResult;

class YoutubeWebViewClient extends WebViewClient {

    final HomeFragment fragment;

    YoutubeWebViewClient(HomeFragment fragmentInstance) {
        this.fragment = fragmentInstance;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        if (url.contains("youtube.com")) {
            HomeFragment.videoId = url.replace("http://www.youtube.com/embed/", "");

            YouTubeInitializationResult res = YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(fragment.getActivity().getBaseContext());

            if (res == YouTubeInitializationResult.SUCCESS) {
                Intent intent = new Intent(fragment.getActivity(), PlayerActivity.class);
                intent.putExtra("vid", HomeFragment.videoId);
                fragment.startActivityForResult(intent, 0);
            } else {
                fragment.startActivity(
                        new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(
                                        "http://m.youtube.com/watch?app=mobile&v=" +
                                                HomeFragment.videoId)));
            }

        } else {
            view.loadUrl(url);
        }

        // Returning true tells the WebView the URL was handled here, so it does not load it
        // itself.
        return true;
    }
}
