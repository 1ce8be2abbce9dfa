// Stand-in for the YouTube Android Player API, which no registry here serves: a plain box that
// plays nothing and shows the id of the video it was asked to load.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class YouTubePlayerView extends TextView implements YouTubePlayer.Provider {

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        YouTubeInitializationResult result = YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(getContext());
        if (result == YouTubeInitializationResult.SUCCESS) {
            // Ignores developerKey; loadVideo only shows the id as text and plays nothing.
            listener.onInitializationSuccess(this, videoId -> setText(videoId), false);
        } else {
            listener.onInitializationFailure(this, result);
        }
    }
}
