package info.howto.MakeupTutorials;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import info.howto.MakeupTutorials.dialogs.AlertHelper;
import info.howto.MakeupTutorials.dialogs.ConnectionDetector;
import info.howto.MakeupTutorials.dialogs.DrawerListAdapter;
import info.howto.MakeupTutorials.model.DrawerItem;

import java.util.ArrayList;

/**
 * Main screen: a navigation drawer whose entries swap fragments into frame_container, plus one
 * banner ad and two interstitial ads.
 */
public class MainActivity extends Activity {
	private DrawerLayout drawerLayout;
	private ListView drawerList;
	private ActionBarDrawerToggle drawerToggle;

	CharSequence title;

	CharSequence currentTitle;

	// nav drawer titles
	private String[] navTitles;
	// nav drawer icons from resources
	private TypedArray navIcons;
	/**
	 * Holds one DrawerItem per drawer entry, in the same order as navTitles, so a drawer position
	 * indexes both.
	 */
	private ArrayList<DrawerItem> navDrawerItems;
	private DrawerListAdapter navDrawerAdapter;
	/**
	 * The second interstitial ad.
	 */
	InterstitialAd secondInterstitialAd;
	/**
	 * The interstitial ad.
	 */
	InterstitialAd interstitialAd;

	private AdView adView;

	/**
	 * Shows the drawer entry at position. Positions 0 to 7 build a fragment. Positions 8 and 9
	 * open the store page and leave fragment null, so no transaction, checked state or title
	 * change follows. Any other position also leaves it null and only logs.
	 */
	final void displayView(int position) {
		AlertHelper alertHelper = new AlertHelper();

		// current fragment
		Fragment fragment = null;
		switch (position) {
		case 0:
			fragment = new HomeFragment();
			break;
		case 1:
			fragment = new FragmentOne();
			break;
		case 2:
			fragment = new FragmentTwo();
			break;
		case 3:
			fragment = new FragmentThree();
			break;

		case 4:
			fragment = new FragmentFour();
			break;

		case 5:
			fragment = new FragmentFive();
			break;

		case 6:
			fragment = new FragmentSix();
			break;
		case 7:
			fragment = new FragmentSeven();
			break;
		case 8:
			// The market: URI targets an installed store app; if no activity handles it, the web
			// store page is opened instead.
			try {

				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://details?id=" + getPackageName())));
			} catch (android.content.ActivityNotFoundException anfe) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("http://play.google.com/store/apps/details?id="
								+ getPackageName())));
			}

			break;
		case 9:

			// Same store-page fallback as position 8.
			try {

				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://details?id=" + getPackageName())));
			} catch (android.content.ActivityNotFoundException anfe) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("http://play.google.com/store/apps/details?id="
								+ getPackageName())));
			}

			break;

		default:
			break;

		}

		// check for internet connection
		ConnectionDetector cd = new ConnectionDetector(getApplicationContext());
		// This check runs after the switch, so positions 8 and 9 have already started their store
		// activity even when offline.
		if (!cd.isConnected()) {

			alertHelper.showAlert(this, "Internet Connection Error",
					"Please connect to working Internet connection", false);

		} else if (fragment != null) {

			FragmentManager fragmentManager = getFragmentManager();
			fragmentManager.beginTransaction()
					.replace(R.id.frame_container, fragment).commit();

			// update selected item and title
			drawerList.setItemChecked(position, true);
			drawerList.setSelection(position);
			// position must be a valid index into navTitles, which holds the nav_drawer_items
			// array.
			setTitle(navTitles[position]);

			drawerLayout.closeDrawer(drawerList);
		} else {
			// error in creating fragment
			Log.e("MainActivity", "Error in creating fragment");
		}

	}

	/**
	 * Shows the first interstitial only once it has finished loading; before that the call does
	 * nothing.
	 */
	public void showInterstitialAd() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Pass the configuration change on to the drawer toggle.
		drawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		AlertHelper alertHelper = new AlertHelper();
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_main);

		// check for internet connection; without one nothing else is set up
		ConnectionDetector cd = new ConnectionDetector(getApplicationContext());
		// The layout is already set at this point, so the alert appears over the bare main layout.
		if (!cd.isConnected()) {

			alertHelper.showAlert(this, "Internet Connection Error",
					"Please connect to working Internet connection", false);

			return;

		}

		// Create the interstitial and set its ad unit ID.
		interstitialAd = new InterstitialAd(
				this);
		interstitialAd.setAdUnitId(getResources().getString(
				R.string.admob_publisher_interstitial_id));
		interstitialAd
				.loadAd(new AdRequest.Builder().build());

		interstitialAd.setAdListener(new AdCloseListener(this));

		// Both titles start as the activity title; setTitle later changes only currentTitle.
		title = currentTitle = getTitle();

		navTitles = getResources().getStringArray(R.array.nav_drawer_items);
		// nav drawer icons from resources
		navIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);
		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		drawerList = (ListView) findViewById(R.id.list_slidermenu);
		// Entries are built from indexes 0 to 9, so nav_drawer_items and nav_drawer_icons both
		// need at least ten entries. A missing icon yields -1.
		navDrawerItems = new ArrayList<>();
		// adding nav drawer items to array

		navDrawerItems
				.add(new DrawerItem(navTitles[0], navIcons.getResourceId(0, -1)));

		navDrawerItems
				.add(new DrawerItem(navTitles[1], navIcons.getResourceId(1, -1)));

		navDrawerItems
				.add(new DrawerItem(navTitles[2], navIcons.getResourceId(2, -1)));
		navDrawerItems
				.add(new DrawerItem(navTitles[3], navIcons.getResourceId(3, -1)));

		navDrawerItems
				.add(new DrawerItem(navTitles[4], navIcons.getResourceId(4, -1)));

		navDrawerItems
				.add(new DrawerItem(navTitles[5], navIcons.getResourceId(5, -1)));
		navDrawerItems
				.add(new DrawerItem(navTitles[6], navIcons.getResourceId(6, -1)));
		navDrawerItems
				.add(new DrawerItem(navTitles[7], navIcons.getResourceId(7, -1)));
		navDrawerItems
				.add(new DrawerItem(navTitles[8], navIcons.getResourceId(8, -1)));

		navDrawerItems
				.add(new DrawerItem(navTitles[9], navIcons.getResourceId(9, -1)));

		// Recycle the typed array
		navIcons.recycle();

		drawerList.setOnItemClickListener(new DrawerItemClickListener(this));

		navDrawerAdapter = new DrawerListAdapter(getApplicationContext(),
				navDrawerItems);
		drawerList.setAdapter(navDrawerAdapter);

		// enabling action bar app icon and behaving it as toggle button
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setHomeButtonEnabled(true);

		// The same string serves as both the open and close accessibility description.
		drawerToggle = new MainDrawerToggle(this, this, drawerLayout,
				R.drawable.ic_drawer, R.string.app_name, // "open drawer"
															// description for
															// accessibility
				R.string.app_name // "close drawer" description for
									// accessibility
		);

		drawerLayout.setDrawerListener(drawerToggle);
		// A non-null bundle means the activity is being recreated and the fragment manager
		// restores the previous fragment, so the first entry is shown only on a fresh start.
		if (savedInstanceState == null) {
			// on first time display view for first nav item
			displayView(0);
		}

		// banner ad view code
		adView = (AdView) this.findViewById(R.id.adView);

		AdRequest adRequest = new AdRequest.Builder()
				.build();
		adView.loadAd(adRequest);

		// Create the second interstitial and set its ad unit ID.
		secondInterstitialAd = new InterstitialAd(
				this);
		// The second interstitial uses the same ad unit ID as the first.
		secondInterstitialAd
				.setAdUnitId(getResources().getString(
						R.string.admob_publisher_interstitial_id));
		secondInterstitialAd.loadAd(new AdRequest.Builder().build());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * 
	 * Asks for confirmation before quitting the application.
	 * 
	 */

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is always consumed and asks for confirmation first. "No" only closes the dialog;
		// "Yes" goes to ExitDialogClickListener. Other keys get the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			(new AlertDialog.Builder(this))
					.setIcon(android.R.drawable.ic_dialog_info)
					.setTitle("Quit application")
					.setMessage("Are you really sure?")
					.setPositiveButton("Yes",
							new ExitDialogClickListener(this))
					.setNegativeButton("No", null).show();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/***
	 * Called when a particular item from the overflow menu is selected.
	 * */

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Pass the event to ActionBarDrawerToggle, if it returns
		// true, then it has handled the app icon touch event
		if (drawerToggle != null && drawerToggle.onOptionsItemSelected(item)) {
			// The toggle gets the home button touch first, so that touch opens or closes the
			// drawer.
			return true;
		}

		// Handle your other action bar items..
		switch (item.getItemId()) {

		case R.id.action_share:

			// create the send intent
			Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);

			// set the type
			shareIntent.setType("text/plain");

			// add a subject
			shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
					this.getString(R.string.app_name));

			// build the body of the message to be shared
			StringBuilder shareText = new StringBuilder();

			shareText.append("Hi I am Just Watched This Video ");

			shareText.append(this.getString(R.string.app_name));

			shareText.append(" Watch Here ");

			// The shared text ends with the web store link built from this package name.
			shareText.append("http://play.google.com/store/apps/details?id="
					+ this.getPackageName());

			// add the message
			shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText.toString());

			// start the chooser for sharing
			startActivity(Intent.createChooser(shareIntent, "Share via"));

			return true;

		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPause() {
		super.onPause();

	}

	/**
	 * When using the ActionBarDrawerToggle, you must call it during
	 * onPostCreate() and onConfigurationChanged()...
	 */

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Sync the toggle state after onRestoreInstanceState has occurred.
		if (drawerToggle != null)
			drawerToggle.syncState();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void setTitle(CharSequence title) {
		// currentTitle follows the last title shown in the action bar, while title keeps the one
		// read in onCreate.
		currentTitle = title;
		getActionBar().setTitle(currentTitle);
	}

}
