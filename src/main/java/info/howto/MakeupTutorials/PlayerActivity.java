/*
 * Plays one YouTube video. onCreate hides the action bar and stops after an alert when offline.
 * Otherwise it loads a banner ad, reads the vid and title extras, and starts the player view with
 * the key in R.string.yt_api. The player then calls back into this activity, which either loads
 * the stored video or shows a toast.
 */
package info.howto.MakeupTutorials;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import info.howto.MakeupTutorials.dialogs.AlertHelper;
import info.howto.MakeupTutorials.dialogs.ConnectionDetector;

public class PlayerActivity extends YouTubeBaseActivity implements
		YouTubePlayer.OnInitializedListener {

	/**
	 * Set in onCreate before the player is initialized, so it is ready when
	 * onInitializationSuccess reads it.
	 */
	private String videoId = null;
	private String videoTitle = null;

	@Override
	public void onInitializationFailure(YouTubePlayer.Provider provider,
			YouTubeInitializationResult errorReason) {
		// Shows the failure reason in a long toast; nothing retries initialization.
		Toast.makeText(PlayerActivity.this,
				"Oh no! " + errorReason.toString(), Toast.LENGTH_LONG).show();
	}

	@Override
	public void onInitializationSuccess(YouTubePlayer.Provider provider,
			YouTubePlayer player, boolean wasRestored) {
		// Start buffering or playing the video.
		player.loadVideo(videoId);
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		AlertHelper alertHelper = new AlertHelper();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.play);

		getActionBar().hide();

		// check for internet connection; without one nothing else is set up
		ConnectionDetector cd = new ConnectionDetector(getApplicationContext());
		// Returning here means the ad and the player are never set up, so neither initialization
		// callback runs.
		if (!cd.isConnected()) {

			alertHelper.showAlert(this, "Internet Connection Error",
					"Please connect to working Internet connection", false);

			return;

		}

		AdRequest adRequest = new AdRequest.Builder()
				.build();
		AdView adView = (AdView) this.findViewById(R.id.adView);
		adView.loadAd(adRequest);

		YouTubePlayerView playerView = (YouTubePlayerView) findViewById(R.id.player);
		TextView title = (TextView) findViewById(R.id.title);
		// getExtras() must be non-null, so this activity must be started with extras, such as the
		// vid put in by the web view clients.
		videoId = getIntent().getExtras().getString("vid");
		videoTitle = getIntent().getExtras().getString("title");
		title.setText(videoTitle);
		playerView.initialize(getString(R.string.yt_api), this);
	}
}
