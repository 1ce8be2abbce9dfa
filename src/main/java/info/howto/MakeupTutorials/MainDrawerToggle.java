package info.howto.MakeupTutorials;

import android.app.Activity;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

class MainDrawerToggle extends ActionBarDrawerToggle {

    final MainActivity activity;

    /**
     * The activity instance is kept for titles; the Activity argument is passed on to the parent.
     */
    MainDrawerToggle(MainActivity activityInstance, Activity activity, DrawerLayout drawerLayout, int drawerImageRes, int openRes, int closeRes) {
        super(activity, drawerLayout, drawerImageRes, openRes, closeRes);
        this.activity = activityInstance;
    }

    /**
     * onDrawerOpened() shows the app title and onDrawerClosed() the page title; both rebuild the
     * options menu to match the new title.
     */
    @Override
    public void onDrawerOpened(View view) {
        activity.getActionBar().setTitle(activity.title);
        activity.invalidateOptionsMenu();
    }

    @Override
    public void onDrawerClosed(View view) {
        activity.getActionBar().setTitle(activity.currentTitle);
        activity.invalidateOptionsMenu();
    }
}
