/*
 * Runs the app's main screen: a navigation drawer whose item identifiers choose what fills the
 * content frame, plus a toolbar, a tab strip in the app bar and two floating buttons whose
 * visibility follows the screen title. Drawer taps and back presses go through onItemClick,
 * showFragment and navigateBack. These share selectedItemId, tabHidden and the action bar title,
 * and the title string itself decides how back navigation behaves. Incoming intents (search
 * results, set-wallpaper, icon pick and theme actions) pass through handleIntent on create and on
 * each new intent, often showing a loading screen first and the real one after a delay. Delayed
 * screen changes that come due after the state is saved are queued and replayed on the next
 * resume, and pending handler work is dropped on destroy.
 */
package com.drabenor.folium;

import android.animation.LayoutTransition;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.drabenor.folium.core.icon.IconPicker;
import com.drabenor.folium.core.wallpaper.ConnectionChecker;
import com.drabenor.folium.core.wallpaper.WallpaperIntentState;
import com.drabenor.folium.dialog.IconRequestDialog;
import com.drabenor.folium.dialog.SearchIconDialog;
import com.drabenor.folium.fragment.ApplyFragment;
import com.drabenor.folium.fragment.IconRequestFragment;
import com.drabenor.folium.fragment.IconRequestListener;
import com.drabenor.folium.fragment.IconsFragment;
import com.drabenor.folium.fragment.IntentLoadingFragment;
import com.drabenor.folium.fragment.LoadingFragment;
import com.drabenor.folium.fragment.SimpleApplyFragment;
import com.drabenor.folium.util.ThemeUtils;
import com.drabenor.folium.util.VersionUtils;
import com.drabenor.folium.util.iab.DonateActivity;
import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;

/**
 * MainActivity hosts the Navigation Drawer and its fragments (home, apply, icons and icon request).
 * It also handles ACTION_VIEW, ACTION_SET_WALLPAPER, ACTION_GET_CONTENT, ACTION_PICK and launcher icon pick intents.
 */

public class MainActivity extends android.support.v7.app.AppCompatActivity
        implements IconRequestListener, com.mikepenz.materialdrawer.Drawer.OnDrawerItemClickListener {

    /**
     * Set to the newest instance in onCreate and used as the context for the wallpaper connection
     * check and the no-connection dialog; being static, it is shared by every instance of this
     * activity.
     */
    public static Activity currentActivity;
    /**
     * Written to the saved state under listCacheKey only when non-null, and read back in onCreate
     * when the activity is recreated.
     */
    public static com.drabenor.folium.core.wallpaper.Wallpaper listCache;
    public FragmentManager fragmentManager;

    public Toolbar toolbar;
    public AppBarLayout appBar;
    public ActionBar actionBar;
    public TabLayout tabs;
    public ArrayList<com.drabenor.folium.core.wallpaper.Wallpaper> wallpapers;

    FloatingActionButton requestFab;
    FloatingActionButton contactFab;

    ProgressBar progressSpinner;
    CoordinatorLayout mainContent;

    /**
     * Written by the app bar offset listener. Offsets between -90 and -175 keep the previous
     * value, so the state flips only once the bar is clearly open or clearly closed.
     */
    Boolean isCollapsed;

    public com.mikepenz.materialdrawer.Drawer drawer;
    private com.mikepenz.materialdrawer.AccountHeader accountHeader;

    private final String tag = MainActivity.class.getSimpleName();
    private final String listCacheKey = "list_cache";
    /**
     * Carries the delayed steps started by handleIntent; delayedHandler carries those from drawer
     * taps and back navigation. Both are emptied in onDestroy.
     */
    private Handler handler = new Handler();
    Handler delayedHandler = new Handler();
    /**
     * Set once the state is saved, until the next resume; delayed screen changes that come due in
     * between wait in changesOnResume and run, in order, on that resume.
     */
    private boolean stateSaved;
    private final ArrayList<Runnable> changesOnResume = new ArrayList<>();
    /**
     * Drawer identifier of the shown screen: 100 home, 200 apply, 400 icons, 500 request, or of the
     * item tapped last. 300 (wallpaper) and the 600 to 604 items only start other activities.
     */
    Long selectedItemId = 100L;
    /**
     * Set when a drawer tap leaves the icons screen (400). It sends the next showFragment down its
     * delayed path, which removes the tabs first, and that path clears it again.
     */
    Boolean tabHidden = false;
    /**
     * Its CHANGE_DISAPPEARING start delay is set just before the tabs are removed: 550 ms in
     * navigateBack, 250 ms in showFragment.
     */
    LayoutTransition layoutTransition;
    /**
     * Bundle keys for the drawer selection and the toolbar title, written in onSaveInstanceState
     * and read in onRestoreInstanceState.
     */
    private String stateSelectedKey = "state_selected";
    private String stateSelectedTitleKey = "state_selected_title";

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The layout has to be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_main_frame);

        fragmentManager = getFragmentManager();

        /* Toolbar */
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        /* Progressbar */
        progressSpinner = findViewById(R.id.base_progressSpinner);
        requestFab = findViewById(R.id.fab_request);
        contactFab = findViewById(R.id.fab_contact);

        mainContent = findViewById(R.id.main_content);

        /* Tabs */
        appBar = findViewById(R.id.appbar);
        tabs = findViewById(R.id.tabs);
        // Offsets are zero or negative as the bar scrolls up. At -90 or above the bar counts as
        // expanded, at -175 or below as collapsed, and anything in between leaves isCollapsed as
        // it was. For example, -40 sets false, -200 sets true, and -120 keeps the last value.
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (i >= -90) {
                    isCollapsed = false;
                } else if (i <= -175) {
                    isCollapsed = true;
                }
            }
        });

        /* Smooth transition for all preloaded Tabs */
        layoutTransition = new LayoutTransition();
        // The transition is attached before the tabs are first removed, so later additions and
        // removals of the tab strip are animated.
        appBar.setLayoutTransition(layoutTransition);
        /* When we launch app we don't want a Tab view for home page */
        appBar.removeView(tabs);

        // The account header and the drawer are both built with withSavedInstance, so after a
        // recreation they restore their own selection state from the bundle.
        currentActivity = this;

        /* Create AccountHeader setting up with profile */
        com.mikepenz.materialdrawer.model.ProfileDrawerItem profile = new com.mikepenz.materialdrawer.model.ProfileDrawerItem().withName(getString(R.string.app_name)).withNameShown(true);
        accountHeader = new com.mikepenz.materialdrawer.AccountHeaderBuilder()
                .withActivity(this).withCompactStyle(true).withSelectionListEnabledForSingleProfile(false).withProfileImagesVisible(false).withSavedInstance(savedInstanceState)
                .addProfiles(profile).withDividerBelowHeader(true).withTextColorRes(R.color.primary_dark).build();

        /* Create Navigation Drawer, header and items */
        int drawerIconColor;
        // Theme type 0 takes the light drawer icon tint; any other value takes the dark one.
        if (ThemeUtils.getThemeType(this) == 0) drawerIconColor = R.color.icon_drawer_light;
        else drawerIconColor = R.color.icon_drawer_dark;

        // The identifiers given here must match the values compared in onItemClick and in
        // navigateBack.
        drawer = new com.mikepenz.materialdrawer.DrawerBuilder().withActivity(this).withToolbar(toolbar).withActionBarDrawerToggle(true).withActionBarDrawerToggleAnimated(true).withAccountHeader(accountHeader)
                .addDrawerItems(new com.mikepenz.materialdrawer.model.PrimaryDrawerItem().withName(R.string.drawer_home).withIcon(R.drawable.app_ic_drawer_home).withIconColorRes(drawerIconColor).withIconTintingEnabled(true).withIdentifier(100L).withSelectable(true),
                        new com.mikepenz.materialdrawer.model.PrimaryDrawerItem().withName(R.string.drawer_launcher).withIcon(R.drawable.app_ic_drawer_apply).withIconColorRes(drawerIconColor).withIconTintingEnabled(true).withIdentifier(200L).withSelectable(true),
                        new com.mikepenz.materialdrawer.model.PrimaryDrawerItem().withName(R.string.drawer_wallpaper).withIcon(R.drawable.app_ic_drawer_wallpaper).withIconColorRes(drawerIconColor).withIconTintingEnabled(true).withIdentifier(300L).withSelectable(false),
                        new com.mikepenz.materialdrawer.model.PrimaryDrawerItem().withName(R.string.drawer_icons).withIcon(R.drawable.app_ic_drawer_icons).withIconColorRes(drawerIconColor).withIconTintingEnabled(true).withIdentifier(400L).withSelectable(true),
                        new com.mikepenz.materialdrawer.model.PrimaryDrawerItem().withName(R.string.drawer_request).withIcon(R.drawable.app_ic_drawer_request).withIconColorRes(drawerIconColor).withIconTintingEnabled(true).withIdentifier(500L).withSelectable(true),
                        new com.mikepenz.materialdrawer.model.DividerDrawerItem(),
                        new com.mikepenz.materialdrawer.model.SecondaryDrawerItem().withName(R.string.drawer_donate).withIcon(R.drawable.app_ic_drawer_donate).withIconColorRes(drawerIconColor).withIconTintingEnabled(true).withIdentifier(600L).withSelectable(false),
                        new com.mikepenz.materialdrawer.model.SecondaryDrawerItem().withName(R.string.drawer_rate).withIcon(R.drawable.app_ic_drawer_rate).withIconColorRes(drawerIconColor).withIconTintingEnabled(true).withIdentifier(601L).withSelectable(false),
                        new com.mikepenz.materialdrawer.model.SecondaryDrawerItem().withName(R.string.drawer_share).withIcon(R.drawable.app_ic_drawer_share).withIconColorRes(drawerIconColor).withIconTintingEnabled(true).withIdentifier(602L).withSelectable(false),
                        new com.mikepenz.materialdrawer.model.SecondaryDrawerItem().withName(R.string.drawer_settings).withIcon(R.drawable.app_ic_drawer_settings).withIconColorRes(drawerIconColor).withIconTintingEnabled(true).withIdentifier(604L).withSelectable(false))
                .withOnDrawerListener(new MainDrawerListener(this))
                .withOnDrawerItemClickListener(this)
                .withSavedInstance(savedInstanceState)
                .withCloseOnClick(true).build();

        /* Default Fragment on launch */
        if (savedInstanceState == null) {
            // Only on a fresh start. On recreation the fragment manager restores the fragments
            // itself, and the title and FAB state come back in onRestoreInstanceState.
            fragmentManager.beginTransaction()
                    .replace(R.id.content_frame, new com.drabenor.folium.fragment.HomeFragment(), "home")
                    .commit();
            actionBar.setTitle(getString(R.string.drawer_home));
            updateFabVisibility(getString(R.string.drawer_home));
        } else {
            listCache = (com.drabenor.folium.core.wallpaper.Wallpaper) savedInstanceState.get(listCacheKey);
        }

        /* Show licensed message */
        if (getIntent().getIntExtra("LICENSED", 0) == 1)
            Toast.makeText(this, getString(R.string.licensed), Toast.LENGTH_LONG).show();

        // The launch intent goes through the same handling as the intents that later arrive in
        // onNewIntent.
        handleIntent(getIntent());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Report the screen name to the app tracker
        AnalyticsTrackers.getInstance().get(AnalyticsTarget.APP).set("&cd", tag);
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        if (listCache != null) savedInstanceState.putSerializable(listCacheKey, listCache);
        // The drawer writes its own selection into the bundle and returns it. The bundle is then
        // used for the keys that follow.
        savedInstanceState = drawer.saveInstanceState(savedInstanceState);
        savedInstanceState.putLong(stateSelectedKey, selectedItemId);
        // The title is stored as text because navigateBack and updateFabVisibility compare titles,
        // not identifiers, to decide what to do.
        savedInstanceState.putString(stateSelectedTitleKey, String.valueOf(actionBar.getTitle()));
        super.onSaveInstanceState(savedInstanceState);
        // Set after the save so that, from here until onPostResume, delayed changes are queued by
        // waitsForResume instead of committing fragments.
        stateSaved = true;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // "Home" is used if the key is missing. The same text also drives the FAB update on the
        // next line.
        actionBar.setTitle(savedInstanceState.getString(stateSelectedTitleKey, "Home"));
        updateFabVisibility(savedInstanceState.getString(stateSelectedTitleKey, "Home"));
        selectedItemId = savedInstanceState.getLong(stateSelectedKey, 100L);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        // The TargetApi annotation does not stop the call on older releases, so the version check
        // guards postponeEnterTransition, which holds back the returning transition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //noinspection NewApi
            postponeEnterTransition();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Cleared before the replay, so the queued changes find stateSaved false when they run
        // again and do their work instead of queueing themselves a second time. They run in the
        // order they came due.
        stateSaved = false;
        for (Runnable change : changesOnResume) change.run();
        changesOnResume.clear();
    }

    /** Keeps a delayed screen change that came due after the state was saved for the next resume. */
    private boolean waitsForResume(Runnable change) {
        // Returns true while the state is saved. The caller then returns early, and the same
        // Runnable runs again from onPostResume.
        if (stateSaved) changesOnResume.add(change);
        return stateSaved;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message, so no delayed fragment change
        // or FAB animation runs after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        delayedHandler.removeCallbacksAndMessages(null);
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and that
     * exception is the only way false is produced here.
     */
    public boolean isPackageInstalled(String listPackage) {
        PackageManager pm = getPackageManager();
        boolean installed;
        try {
            pm.getPackageInfo(listPackage, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    @Override
    public final boolean onItemClick(View view, int position, com.mikepenz.materialdrawer.model.interfaces.IDrawerItem drawerItem) {
        // Re-tapping the current screen only closes the drawer for selectable identifiers below 500.
        // Request and the items that only start something (300, and 600 and up) run again on every tap.
        boolean currentFragment = (selectedItemId == drawerItem.getIdentifier()) & (selectedItemId < 500L) & drawerItem.isSelectable();
        if (currentFragment) {
            drawer.closeDrawer();
            return true;
        }

        // The previous identifier is checked before it is overwritten, so leaving the icons screen
        // for any item sends the next showFragment down its tab-removing delayed path.
        if (selectedItemId == 400L) tabHidden = true;
        selectedItemId = drawerItem.getIdentifier();

        if (drawerItem.getIdentifier() == 100L) { // Home
            // Home does not build a fragment. It passes the current title to navigateBack, which
            // pops the back stack and resets the selection and title to home.
            navigateBack(actionBar.getTitle().toString());

        } else if (drawerItem.getIdentifier() == 200L) { // Apply
            // The integer resource apply_simple chooses the variant: 1 shows the simple apply
            // screen under its own tag, and any other value shows the full one.
            if (getResources().getInteger(R.integer.apply_simple) == 1) {
                showFragment(new SimpleApplyFragment(), "launcher_alt", getString(R.string.drawer_launcher));
            } else {
                showFragment(new ApplyFragment(), "launcher", getString(R.string.drawer_launcher));
            }

        } else if (drawerItem.getIdentifier() == 300L) { // Wallpaper
            if (!ConnectionChecker.isConnected(currentActivity)) {  // Connection check
                showNoConnectionDialog();
            } else {
                // When the package is installed its launch intent is started; otherwise its store
                // page is opened with ACTION_VIEW.
                String wallpaperPackage = "com.example.wallpa";
                if (isPackageInstalled(wallpaperPackage))
                    startActivity(getPackageManager().getLaunchIntentForPackage(wallpaperPackage));
                else
                    startActivity(new Intent(Intent.ACTION_VIEW)
                            .setData(Uri.parse("https://play.google.com/store/apps/details?id=" + wallpaperPackage)));
            }

        } else if (drawerItem.getIdentifier() == 400L) { // Icons
            // Once the icons are loaded the screen is shown at once. Otherwise a placeholder
            // titled "Loading" is shown, and 2000 ms later the icons fragment replaces it, or
            // waits for the next resume if the state was saved in the meantime.
            if (com.drabenor.folium.core.icon.IconsState.loaded) {
                showFragment(new IconsFragment(), "iconsfrag", getString(R.string.drawer_icons));
            } else {
                // Show dummy "Loading" fragment
                showFragment(new LoadingFragment(), "loading", "Loading");
                // Load icons list after delay
                delayedHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (waitsForResume(this)) return;
                        // Replace it with proper fragment
                        showFragment(new IconsFragment(), "iconsfrag", getString(R.string.drawer_icons));
                    }
                }, 2000);
            }
        } else if (drawerItem.getIdentifier() == 500L) { // Icon Request
            showFragment(new IconRequestFragment(), "icon_request", getString(R.string.drawer_request));

        } else if (drawerItem.getIdentifier() == 600L) { // Donate
            startActivity(new Intent(this, DonateActivity.class));

        } else if (drawerItem.getIdentifier() == 601L) { // Rate
            // If no app can handle the store link, startActivity throws ActivityNotFoundException
            // and a snackbar is shown instead.
            final Intent rateIntent = new Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
            try {
                startActivity(rateIntent);
            } catch (ActivityNotFoundException e) {
                Snackbar.make(findViewById(android.R.id.content), getString(R.string.playstore), Snackbar.LENGTH_SHORT).show();
            }

        } else if (drawerItem.getIdentifier() == 602L) { // Share
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out " + getString(R.string.app_name) + " on Google Play Store https://play.google.com/store/apps/details?id="
                    + getPackageName());
            // Shows the system chooser for the plain-text share, whose subject is the app name and
            // whose body is the store link built from this package's name.
            startActivity(Intent.createChooser(sendIntent, "Share to..."));
        } else if (drawerItem.getIdentifier() == 604L) { // Settings
            // On API 21 and up a scene transition bundle is passed, which SettingsActivity pairs
            // with its fade transitions.
            if (VersionUtils.isLollipop()) { // Animate activity transition on API21+
                //noinspection NewApi
                ActivityOptions transitionActivityOptions = ActivityOptions.makeSceneTransitionAnimation(this);
                startActivity(new Intent(this, SettingsActivity.class),
                        transitionActivityOptions.toBundle());
            } else startActivity(new Intent(this, SettingsActivity.class));
        }
        // Unlike the re-tap case above, which closes the drawer itself and returns true, every
        // other tap returns false.
        return false;
    }

    /**
     * Uses the screen title to undo one level of navigation, and returns true only when there was
     * nothing to undo, which lets onBackPressed fall through to the default back behavior. Titles
     * are matched ignoring case. For example, "Icons" pops the stack, resets to home and removes
     * the tabs, while "Home" with an empty back stack returns true.
     */
    private Boolean navigateBack(String fragmentTitle) {
        Boolean backPressed = false;

        // Leaving the request screen hides the request button and drops its layout behavior so the
        // coordinator layout no longer acts on it. The contact button is hidden 250 ms later.
        if (fragmentTitle.equalsIgnoreCase(getString(R.string.drawer_request))) {
            requestFab.hide();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) requestFab.getLayoutParams();
            params.setBehavior(null);
            delayedHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    contactFab.hide();
                }
            }, 250);
        }
        if (fragmentTitle.equalsIgnoreCase(getString(R.string.drawer_request)) || fragmentTitle.equalsIgnoreCase(getString(R.string.drawer_icons))) {
            fragmentManager.popBackStack();
            selectedItemId = 100L;
            // Passing false updates the drawer highlight without calling onItemClick again.
            drawer.setSelection(selectedItemId, false);
            actionBar.setTitle(getString(R.string.drawer_home));
            // Smooth direct transition
            layoutTransition.setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 550);
            appBar.removeView(tabs);
            // The app bar is expanded without animation 200 ms later, and only if it was
            // collapsed.
            if (isCollapsed) delayedHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    appBar.setExpanded(true, false);
                }
            }, 200);
            tabHidden = false;
        } else {
            // Any other title, including "Loading", pops one entry if there is one. With an empty
            // back stack nothing is done here and the caller finishes through the default back
            // handling.
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStack();
                selectedItemId = 100L;
                drawer.setSelection(selectedItemId, false);
                actionBar.setTitle(getString(R.string.drawer_home));
                if (isCollapsed) {
                    delayedHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            appBar.setExpanded(true, false);
                        }
                    }, 200);
                }
            } else {
                backPressed = true;
            }
        }
        return backPressed;
    }

    @Override
    public void onBackPressed() {
        // An open drawer is only closed; navigation is left unchanged.
        if (drawer.isDrawerOpen()) {
            drawer.closeDrawer();
        } else {
            if (navigateBack(actionBar.getTitle().toString()))
                super.onBackPressed();
        }
    }

    /**
     * Puts a fragment above home with a back stack entry named by its tag, then updates the title
     * and FABs. When tabHidden is false this happens at once. When it is true, the tabs are
     * removed first and the pop and commit run 750 ms later, or on the next resume if the state
     * was saved by then.
     */
    public final void showFragment(Fragment fragment, String fragTag, final String fragTitle) {
        // This is the same framework fragment manager that onCreate stores in fragmentManager.
        final FragmentManager fragManager = super.getFragmentManager();
        final FragmentTransaction fragTransaction = fragManager.beginTransaction();

        // The same slide animators serve entering, exiting and both pop directions.
        fragTransaction.setCustomAnimations(R.animator.fragment_slide_left_enter, R.animator.fragment_slide_left_exit,
                R.animator.fragment_slide_left_enter, R.animator.fragment_slide_left_exit);

        if (!tabHidden) {
            if (isCollapsed) appBar.setExpanded(true, true);
            // The pop is queued ahead of the add in the same manager, so the new screen takes the
            // place of the previous non-home one instead of stacking on it. For example, home,
            // then apply, then icons leaves one entry, iconsfrag, above home.
            if (fragManager.getBackStackEntryCount() > 0) //only if not home
                fragManager.popBackStack();
            fragTransaction.add(R.id.content_frame, fragment, fragTag);
            fragTransaction.addToBackStack(fragTag);
            try {
                // A commit after the state is saved throws IllegalStateException. It is logged to
                // Crashlytics, and the title and FAB still change below.
                fragTransaction.commit();
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
            updateFabVisibility(fragTitle);
            actionBar.setTitle(fragTitle);
        } else {
            if (isCollapsed) appBar.setExpanded(true, true);
            layoutTransition.setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 250);
            appBar.removeView(tabs);
            // Both runnables use the same handler and the same 750 ms delay, and the pop is posted
            // first, so it runs before the commit.
            if (fragManager.getBackStackEntryCount() > 0) //only if not home
                delayedHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (waitsForResume(this)) return;
                        fragManager.popBackStack();
                    }
                }, 750);
            fragTransaction.add(R.id.content_frame, fragment, fragTag);
            fragTransaction.addToBackStack(fragTag);
            try {
                delayedHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (waitsForResume(this)) return;
                        fragTransaction.commit();
                        updateFabVisibility(fragTitle);
                        actionBar.setTitle(fragTitle);
                    }
                }, 750);
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
            // Cleared at once, before the delayed commit runs.
            tabHidden = false;
        }
    }

    /**
     * Replaces without a back stack entry; state loss is allowed, so a delayed replace after the
     * state was saved still shows the screen under the new title.
     */
    public final void replaceFragment(Fragment fragment, String fragTag, String fragTitle) {
        FragmentManager fragManager = super.getFragmentManager();
        FragmentTransaction fragTransaction = fragManager.beginTransaction();
        // The back stack is left alone: the content frame's fragment is swapped in place.
        fragTransaction.replace(R.id.content_frame, fragment, fragTag);
        try {
            fragTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
        }
        actionBar.setTitle(fragTitle);
        updateFabVisibility(fragTitle);
    }

    // Update FAB visibility for the given fragment title
    final void updateFabVisibility(String title) {
        // Because both strings come from resources, this reduces to a title match with the request
        // title, unless those two resources hold equal text. For example, the request title hides
        // only the contact button and leaves the request button as it is, while any other title
        // hides both and removes the request button's layout behavior.
        if (!title.equals(getString(R.string.drawer_home)) && title.equals(getString(R.string.drawer_request))) {
            contactFab.hide();
        } else {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) requestFab.getLayoutParams();
            params.setBehavior(null);
            requestFab.hide();
            contactFab.hide();
        }
    }

    private void showNoConnectionDialog() {
        // Built on currentActivity, with the light dialog theme for theme type 0 and the dark one
        // otherwise.
        new com.afollestad.materialdialogs.MaterialDialog.Builder(currentActivity)
                .title(getString(R.string.noconnection))
                .content(getString(R.string.noconnection_msg))
                .positiveText(R.string.okay)
                .onPositive(new NoConnectionDialogCallback(this))
                .theme(ThemeUtils.getThemeType(this) == 0 ? com.afollestad.materialdialogs.Theme.LIGHT : com.afollestad.materialdialogs.Theme.DARK)
                .build()
                .show();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        String action = intent.getAction();

        //Show popup for Instant Search with found icon
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Cursor cursor = managedQuery(intent.getData(), null, null, null, null);
            // In picker mode the icon index from the first row goes straight to IconPicker.
            // Otherwise a dialog shows the icon, and any exception while reading the row ends in
            // the "not found" snackbar.
            if (com.drabenor.folium.core.icon.IconsState.pickerMode) {
                if (cursor != null) {
                    cursor.moveToFirst();
                    Integer iconIndex = cursor.getInt(cursor.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_ICON_1));
                    IconPicker.pickIcon(this, iconIndex);
                }
            } else
                try {
                    cursor.moveToFirst();
                    Integer iconIndex = cursor.getInt(cursor.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_ICON_1));
                    String iconName = cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1));
                    // The dialog uses palette colors for every theme type except 0.
                    boolean usePalette = (ThemeUtils.getThemeType(this) != 0);
                    SearchIconDialog searchIconDialog = SearchIconDialog.newInstance(usePalette, iconName, iconIndex);
                    searchIconDialog.show(getFragmentManager(), "icon_dialog");
                } catch (Exception e) {
                    Snackbar.make(findViewById(android.R.id.content), getString(R.string.icon_dialog_not_found), Snackbar.LENGTH_LONG).show();
                }
        }

        // Reset for every incoming intent. It becomes true only after the delayed apply screen for
        // a set-wallpaper intent has been shown.
        WallpaperIntentState.handled = false;
        //Set Wallpaper action
        if (action != null)
            if (action.equalsIgnoreCase(Intent.ACTION_SET_WALLPAPER)) {
                if (!ConnectionChecker.isConnected(this)) {  // Connection check
                    showNoConnectionDialog();
                } else {
                    // Show Loading Fragment
                    replaceFragment(new IntentLoadingFragment(), "loading", "Loading");
                    // Show Apps List after a while
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // After 3000 ms, any back stack entry is popped and the apply screen
                            // is added on top. If the state was saved, the whole step waits for
                            // the next resume.
                            if (waitsForResume(this)) return;
                            if (fragmentManager.getBackStackEntryCount() > 0)
                                fragmentManager.popBackStack();
                            showFragment(new ApplyFragment(), "launcher", getString(R.string.drawer_launcher));
                            WallpaperIntentState.handled = true;
                        }
                    }, 3000);
                }
            }

        //Icon Pick and Theme actions
        if (action != null)
            if (action.equalsIgnoreCase(Intent.ACTION_GET_CONTENT)
                    || action.equalsIgnoreCase(Intent.ACTION_PICK)
                    || action.equalsIgnoreCase("org.adw.launcher.icons.ACTION_PICK_ICON")
                    || action.equalsIgnoreCase("com.novalauncher.THEME")) {
                // No icon data yet means a placeholder now and the icons screen 3000 ms later;
                // otherwise the icons screen is shown at once. In both cases pickerMode is set
                // afterwards, which makes later search results pick an icon instead of opening the
                // dialog.
                if (com.drabenor.folium.core.icon.IconData.icons == null) {
                    // Show Loading Fragment
                    replaceFragment(new IntentLoadingFragment(), "loading", "Loading");
                    // Show Icons List after a while
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // There is no resume check here, because replaceFragment commits
                            // allowing state loss.
                            replaceFragment(new IconsFragment(), "iconsfrag", getString(R.string.drawer_icons));
                            com.drabenor.folium.core.icon.IconsState.pickerMode = true;
                        }
                    }, 3000);
                } else {
                    replaceFragment(new IconsFragment(), "iconsfrag", getString(R.string.drawer_icons));
                    com.drabenor.folium.core.icon.IconsState.pickerMode = true;
                }

            }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's home button opens the drawer instead of navigating up.
                drawer.openDrawer();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    // Icon Request Interface
    @Override
    public final void showIconDialog() {
        IconRequestDialog dialog = new IconRequestDialog();
        dialog.show(fragmentManager, "DIALOG_ICON");
        // getDialog returns null until the dialog fragment has created its dialog; in that case
        // the outside-touch setting is skipped.
        if (dialog.getDialog() != null)
            dialog.getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public final void sendIconRequest(StringBuilder deviceInfo) {
        // The tag matches the one used in showIconDialog, so an open request dialog is dismissed
        // before the mail chooser appears.
        IconRequestDialog iconDialog = (IconRequestDialog) fragmentManager.findFragmentByTag("DIALOG_ICON");
        if (iconDialog != null) {
            iconDialog.dialog.dismiss();
        }

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        // The attachment is a zip file under requestDir, named from the device name and Android
        // release. For example, device generic on release 8.1 gives requestDir/generic-8.1.zip.
        Uri uri = Uri.parse("file://" + IconRequestFragment.requestDir + "/" + Build.DEVICE + "-" + Build.VERSION.RELEASE + ".zip");
        String email = getString(R.string.app_email);
        String[] emails = {email};
        emailIntent.setType("application/zip");
        emailIntent.putExtra(Intent.EXTRA_STREAM, uri);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, emails);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Icon Request for " + getString(R.string.app_name));
        emailIntent.putExtra(Intent.EXTRA_TEXT, deviceInfo.toString());
        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // If no mail app can take the chooser intent, the exception is logged and a snackbar
            // reports that there is no email client.
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        } catch (android.content.ActivityNotFoundException ex) {
            Crashlytics.logException(ex);
            Snackbar.make(findViewById(android.R.id.content), getString(R.string.system_no_email_client), Snackbar.LENGTH_LONG).show();
        }
    }

}
