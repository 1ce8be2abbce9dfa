/*
 * Runs the whole app under Robolectric, starting each flow from the activity that owns it: splash
 * to main screen, drawer navigation, store links, the web pages and their link routing, the video
 * player, share, quitting and AlertHelper. The helpers change the environment through shadows:
 * offline() removes the active network, installYouTube adds or removes the package that the
 * YouTube service check looks for, and idle() and settle() run queued main-looper work and drawer
 * frames. The tests read package-private state such as interstitialAd, secondInterstitialAd,
 * splashEnabled and progressDialog, so renaming those fields breaks them.
 */
package info.howto.MakeupTutorials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import info.howto.MakeupTutorials.app.AppController;
import info.howto.MakeupTutorials.dialogs.AlertHelper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * The app's jobs, each from the activity that the app starts it from.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

	private static final String STORE_PAGE = "details?id=info.howto.MakeupTutorials";

	private final Application app = RuntimeEnvironment.getApplication();

	private static void idle() {
		// Two seconds of simulated time let posted work run, such as InterstitialAd's load
		// callback and dialog dismissals, before the test reads state.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
	}

	private void offline() {
		// With no active network, ConnectionDetector.isConnected returns false, and the tests then
		// expect the Internet Connection Error alert.
		shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
	}

	/**
	 * The YouTube service check in stubs looks only for this package name. Installing it makes the
	 * player initialize and lets video links open PlayerActivity, and removing it returns to the
	 * state the tests start in, where the service is missing.
	 */
	private void installYouTube(boolean installed) {
		PackageInfo youTube = new PackageInfo();
		youTube.packageName = "com.google.android.youtube";
		if (installed) {
			shadowOf(app.getPackageManager()).installPackage(youTube);
		} else {
			shadowOf(app.getPackageManager()).removePackage(youTube.packageName);
		}
	}

	/** Runs the frames that a screen would draw, so that the drawer's slide settles. */
	private static void settle(View drawer) {
		// Twenty frames of 50 ms give one simulated second, which is enough for an open or close
		// slide to finish. computeScroll moves the drawer's drag helper on by one frame each time.
		for (int i = 0; i < 20; i++) {
			drawer.computeScroll();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		}
	}

	private static MainActivity startMain() {
		// setup takes the activity through create, start and resume. idle then lets the first
		// interstitial finish loading and run its listener.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle();
		return activity;
	}

	private static Fragment page(Activity activity) {
		// Returns the fragment now in frame_container, or null when none was added, as after an
		// offline start.
		return activity.getFragmentManager().findFragmentById(R.id.frame_container);
	}

	private static String alertTitle() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
	}

	@Test
	public void launcherRunsSplashThroughToMainScreen() throws InterruptedException {
		assertTrue(app instanceof AppController);
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());

		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
		assertFalse(splash.isFinishing());
		// Clearing splashEnabled lets the splash move on. The loop then waits in real time, up to
		// 50 × 100 ms = 5 s, for the splash to finish.
		splash.splashEnabled = false;
		for (int i = 0; i < 50 && !splash.isFinishing(); i++) {
			Thread.sleep(100);
		}
		assertTrue(splash.isFinishing());
		Intent main = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
		// The intent that the splash started is built into a real MainActivity to check that it
		// opens on the home page.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
		assertTrue(page(activity) instanceof HomeFragment);
	}

	@Test
	public void onlineStartBuildsDrawerShowsHomeAndFirstInterstitial() {
		MainActivity activity = startMain();
		ListView list = activity.findViewById(R.id.list_slidermenu);
		String[] titles = activity.getResources().getStringArray(R.array.nav_drawer_items);
		TypedArray icons = activity.getResources().obtainTypedArray(R.array.nav_drawer_icons);
		// Ten rows, one for each nav_drawer_items title. Row i must show the icon at the same
		// index of nav_drawer_icons and hide its counter.
		assertEquals(10, list.getAdapter().getCount());
		for (int i = 0; i < 10; i++) {
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(titles[i], ((TextView) row.findViewById(R.id.title)).getText().toString());
			assertEquals(icons.getResourceId(i, -1),
					shadowOf(((ImageView) row.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());
			assertEquals(View.GONE, row.findViewById(R.id.counter).getVisibility());
		}
		// A TypedArray must be recycled once it has been read.
		icons.recycle();

		assertTrue(page(activity) instanceof HomeFragment);
		assertEquals(titles[0], activity.getActionBar().getTitle());
		assertTrue((activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
		// The first interstitial was shown once loaded; the second waits for Quit.
		assertFalse(activity.interstitialAd.isLoaded());
		assertTrue(activity.secondInterstitialAd.isLoaded());
	}

	@Test
	public void offlineStartShowsAlertOverBareLayout() {
		offline();
		MainActivity activity = startMain();
		assertEquals("Internet Connection Error", alertTitle());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		// An offline start adds no fragment, so only the bare layout lies under the alert.
		assertNull(page(activity));

		// The share menu still works while offline.
		assertTrue(shadowOf(activity).clickMenuItem(R.id.action_share));
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Back brings up the quit dialog, and its positive button finishes the activity even when
		// offline.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void drawerClickShowsPageClosesDrawerAndShowsNewInterstitial() {
		MainActivity activity = startMain();
		DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
		ListView list = activity.findViewById(R.id.list_slidermenu);
		drawer.openDrawer(list);
		settle(drawer);
		assertTrue(drawer.isDrawerOpen(list));
		// Kept so the test can prove that a drawer click replaces the interstitial with a new one
		// that has not loaded yet.
		InterstitialAd first = activity.interstitialAd;

		// Row 3 shows FragmentThree titled Face, checks its row and closes the drawer.
		shadowOf(list).performItemClick(3);
		settle(drawer);
		assertTrue(page(activity) instanceof FragmentThree);
		assertEquals(3, list.getCheckedItemPosition());
		assertEquals("Face", activity.getActionBar().getTitle());
		assertFalse(drawer.isDrawerOpen(list));
		assertNotSame(first, activity.interstitialAd);
		assertFalse(activity.interstitialAd.isLoaded());

		// A click made while offline shows the alert and leaves FragmentThree in place, so a page
		// is swapped only when connected.
		offline();
		shadowOf(list).performItemClick(1);
		idle();
		assertEquals("Internet Connection Error", alertTitle());
		assertTrue(page(activity) instanceof FragmentThree);
	}

	@Test
	public void storeEntriesOpenMarketElseWebStore() {
		MainActivity activity = startMain();
		ListView list = activity.findViewById(R.id.list_slidermenu);
		shadowOf(list).performItemClick(8);
		assertEquals(Uri.parse("market://" + STORE_PAGE), shadowOf(activity).getNextStartedActivity().getData());

		Uri web = Uri.parse("http://play.google.com/store/apps/" + STORE_PAGE);
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
		// With activity checks on, nothing resolves the market intent that row 9 starts, so the
		// app falls back to the http store address, which the added browser entry answers.
		shadowOf(app).checkActivities(true);
		shadowOf(list).performItemClick(9);
		assertEquals(web, shadowOf(activity).getNextStartedActivity().getData());
	}

	@Test
	public void pagesLoadWithProgressAndRouteTheirLinks() throws IOException {
		MainActivity activity = startMain();
		checkPage(activity, "home");
		// Row 1 swaps in FragmentOne, whose asset is eyes.html.
		shadowOf((ListView) activity.findViewById(R.id.list_slidermenu)).performItemClick(1);
		idle();
		checkPage(activity, "eyes");
	}

	private void checkPage(MainActivity activity, String name) throws IOException {
		WebPageFragment fragment = (WebPageFragment) page(activity);
		// The fragment's view is the WebView itself, so its root can be cast directly.
		WebView webView = (WebView) fragment.getView();
		ShadowWebView shadow = shadowOf(webView);
		assertEquals("file:///android_asset/" + name + ".html", shadow.getLastLoadedUrl());
		// Each page's asset must embed the video <page>-lesson-1, for example eyes-lesson-1 inside
		// eyes.html.
		String videoId = name + "-lesson-1";
		String video = "http://www.youtube.com/embed/" + videoId;
		try (InputStream in = activity.getAssets().open(name + ".html")) {
			assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(video));
		}

		assertTrue(fragment.progressDialog.isShowing());
		// At 42 the dialog reads "42 % Loaded", and by 99 it has already been dismissed, so the
		// page counts as loaded before it reaches 100.
		shadow.getWebChromeClient().onProgressChanged(webView, 42);
		assertEquals("42 % Loaded", shadowOf(fragment.progressDialog).getMessage().toString());
		shadow.getWebChromeClient().onProgressChanged(webView, 99);
		assertFalse(fragment.progressDialog.isShowing());

		// Without YouTube, an embed link is consumed (returns true) and reopened as the mobile
		// watch page with v set to the id. With YouTube installed, the same link starts
		// PlayerActivity with the id in the vid extra.
		assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, video));
		assertEquals(Uri.parse("http://m.youtube.com/watch?app=mobile&v=" + videoId),
				shadowOf(activity).getNextStartedActivity().getData());
		installYouTube(true);
		shadow.getWebViewClient().shouldOverrideUrlLoading(webView, video);
		Intent player = shadowOf(activity).getNextStartedActivity();
		assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
		assertEquals(videoId, player.getStringExtra("vid"));
		// YouTube is removed again so the next link is routed without the player.
		installYouTube(false);

		// A link to another asset page loads in the same WebView rather than starting an activity.
		shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "file:///android_asset/lips.html");
		assertEquals("file:///android_asset/lips.html", shadow.getLastLoadedUrl());
	}

	@Test
	public void playerLoadsVideoOrToastsFailure() {
		Intent intent = new Intent(app, PlayerActivity.class).putExtra("vid", "eyes-lesson-2")
				.putExtra("title", "Eyes lesson 2");
		// With no YouTube package the service check gives SERVICE_MISSING, and the activity shows
		// it in a toast after "Oh no!".
		Robolectric.buildActivity(PlayerActivity.class, intent).setup();
		assertEquals("Oh no! SERVICE_MISSING", ShadowToast.getTextOfLatestToast());

		installYouTube(true);
		PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
		// The YouTubePlayerView in stubs shows the id it was asked to load, so this proves the vid
		// extra reached loadVideo. The title extra fills a separate view.
		assertEquals("eyes-lesson-2", ((TextView) player.findViewById(R.id.player)).getText().toString());
		assertEquals("Eyes lesson 2", ((TextView) player.findViewById(R.id.title)).getText().toString());
	}

	@Test
	public void playerOfflineShowsAlertOnly() {
		offline();
		installYouTube(true);
		PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class,
				new Intent(app, PlayerActivity.class).putExtra("vid", "eyes-lesson-2")).setup().get();
		assertEquals("Internet Connection Error", alertTitle());
		// Offline, the activity shows only the alert and never loads the player, so its text stays
		// empty.
		assertEquals("", ((TextView) player.findViewById(R.id.player)).getText().toString());
	}

	@Test
	public void shareSendsTextThroughChooser() {
		MainActivity activity = startMain();
		assertTrue(shadowOf(activity).clickMenuItem(R.id.action_share));
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
		// The chooser wraps an ACTION_SEND whose subject is the app name and whose text ends with
		// the web store path.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals(activity.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/store/apps/" + STORE_PAGE));
	}

	@Test
	public void homeButtonTogglesDrawerAndTitles() {
		MainActivity activity = startMain();
		DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
		ListView list = activity.findViewById(R.id.list_slidermenu);
		assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
		settle(drawer);
		assertTrue(drawer.isDrawerOpen(list));
		// While the drawer is open the bar shows the app name, and closing it brings back the page
		// title, which is Home on the first page.
		assertEquals(activity.getString(R.string.app_name), activity.getActionBar().getTitle());

		shadowOf(activity).clickMenuItem(android.R.id.home);
		settle(drawer);
		assertFalse(drawer.isDrawerOpen(list));
		assertEquals("Home", activity.getActionBar().getTitle());
	}

	@Test
	public void backAsksBeforeQuitting() {
		MainActivity activity = startMain();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		activity.dispatchKeyEvent(back);
		assertEquals("Quit application", alertTitle());
		// The negative button keeps the app running. The second Back finds the second interstitial
		// still loaded, and the positive button shows it, which uses it up, and then finishes the
		// activity.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(activity.isFinishing());

		activity.dispatchKeyEvent(back);
		assertTrue(activity.secondInterstitialAd.isLoaded());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(activity.isFinishing());
		assertFalse(activity.secondInterstitialAd.isLoaded());
	}

	@Test
	public void alertsShowTheirIconAndOkCloses() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// A null status gives no icon (id 0), while true and false pick the success and fail
		// drawables.
		Boolean[] statuses = {true, false, null};
		int[] icons = {R.drawable.success, R.drawable.fail, 0};
		for (int i = 0; i < statuses.length; i++) {
			new AlertHelper().showAlert(activity, "Title", "Message", statuses[i]);
			AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals(icons[i], shadowOf(alert).getIconId());
			assertEquals("Message", shadowOf(alert).getMessage().toString());
			// The positive button must dismiss each dialog before the next one is built.
			alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			idle();
			assertFalse(alert.isShowing());
		}
	}

	@Test
	public void staticPagesShowTheirLayouts() {
		MainActivity activity = startMain();
		Fragment[] fragments = {new PagesFragment(), new WhatsHotFragment()};
		String[] words = {"Pages", "What's Hot"};
		for (int i = 0; i < fragments.length; i++) {
			// commitNow attaches the fragment at once, so getView is ready on the next line. Each
			// page's root is a TextView that holds its name.
			activity.getFragmentManager().beginTransaction()
					.replace(R.id.frame_container, fragments[i]).commitNow();
			assertEquals(words[i], ((TextView) fragments[i].getView()).getText().toString());
		}
	}
}
