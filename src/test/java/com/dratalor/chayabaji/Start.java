/*
 * Runs the app end to end under Robolectric against the stub server and prints what happens: it
 * waits for LauncherActivity's outcome, either presses OK on the exit dialog or follows the
 * started intent into DashboardActivity, visits every tab, and on Categories goes on into
 * CategoryActivity and MyPlayerActivity.
 */
package com.dratalor.chayabaji;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeFragment;

import com.dratalor.chayabaji.ui.allmovie.MovieFragment;
import com.dratalor.chayabaji.ui.launcher.LauncherActivity;
import com.dratalor.chayabaji.ui.main.buttonFragment.ButtonFragment;
import com.dratalor.chayabaji.ui.main.categorie.CategoryActivity;
import com.dratalor.chayabaji.ui.main.featured.FeaturedFragment;
import com.dratalor.myplayer.MyPlayerActivity;
import com.dratalor.myplayer.models.Category;

import java.util.stream.Collectors;

import moviestub.MovieServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start here (./build start, not a test): starts the movie server stand-in, launches
 * LauncherActivity under Robolectric as the launcher would, goes where the app goes and prints
 * which screen shows and what its lists hold.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /**
     * Reduces a screen to one line: the banner's size and page for home, titles or category names
     * for the lists, the text of the TextView otherwise; a list not yet filled gives "[]".
     */
    public static String describe(Fragment screen) {
        if (screen instanceof HomeFragment) {
            HomeFragment home = (HomeFragment) screen;
            return "banner of " + home.slider.getAdapter().getCount() + " images, on page " + home.slider.getCurrentItem();
        }
        if (screen instanceof FeaturedFragment) {
            return DashboardActivityTest.titles(((FeaturedFragment) screen).adapter).toString();
        }
        if (screen instanceof MovieFragment) {
            return DashboardActivityTest.titles(((MovieFragment) screen).adapter).toString();
        }
        if (screen instanceof ButtonFragment) {
            return ((ButtonFragment) screen).adapter.categories.stream().map(Category::getName).collect(Collectors.toList()).toString();
        }
        return ((TextView) screen.getView()).getText().toString();
    }

    /** The screen that activity starts when its list's first row is tapped. */
    public static Intent tapFirst(Activity activity, RecyclerView list) {
        // Row 0 must already be laid out; the lookup gives null for a row without a view holder.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void start() throws Exception {
        // The server comes first, so RetrofitClient is pointed at it before the launcher asks.
        MovieServer server = Stub.server();
        System.out.println("Movie server stand-in at " + server.url() + ", service " + (server.active ? "on" : "off"));
        LauncherActivity launcher = Robolectric.setupActivity(LauncherActivity.class);
        // Either outcome ends the wait: finishing means the service is on, the dialog tagged
        // "jjkjjj" means it is off.
        Stub.idleUntil(() -> launcher.isFinishing() || launcher.getSupportFragmentManager().findFragmentByTag("jjkjjj") != null);
        DialogFragment exit = (DialogFragment) launcher.getSupportFragmentManager().findFragmentByTag("jjkjjj");
        if (exit != null) {
            System.out.println("LauncherActivity shows the exit dialog (cancelable: " + exit.isCancelable() + "); its OK is pressed");
            exit.getDialog().findViewById(R.id.btnok).performClick();
            System.out.println("The app closes: " + launcher.isFinishing());
            return;
        }
        // The intent the launcher started is reused to build the dashboard.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        System.out.println("LauncherActivity finishes and opens " + next.getComponent().getShortClassName());
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        for (int tab = 0; tab < DashboardActivity.TITLES.length; tab++) {
            dashboard.tabs.getTabAt(tab).select();
            shadowOf(Looper.getMainLooper()).idle();
            // Waits until the screen has something to show; home, TV and Kids never give "[]", so
            // for them it returns at once, and a list that stays empty is given up on after ten
            // seconds.
            Stub.idleUntil(() -> !describe(dashboard.getSupportFragmentManager().findFragmentById(R.id.container)).equals("[]"));
            System.out.println("  " + DashboardActivity.TITLES[tab] + " tab: "
                    + describe(dashboard.getSupportFragmentManager().findFragmentById(R.id.container)));
            // Tab 2 is Categories, whose first row opens a CategoryActivity.
            if (tab == 2) {
                Intent category = tapFirst(dashboard, (RecyclerView) dashboard.getSupportFragmentManager().findFragmentById(R.id.container).getView());
                CategoryActivity screen = Robolectric.buildActivity(CategoryActivity.class, category).setup().get();
                // Both the movies and a closed progress display are awaited before the list is
                // read and tapped.
                Stub.idleUntil(() -> !screen.adapter.movies.isEmpty() && !screen.progressDialog.isShowing());
                System.out.println("    a tap on the first opens CategoryActivity of " + screen.category.getName() + ": "
                        + DashboardActivityTest.titles(screen.adapter));
                Intent movie = tapFirst(screen, screen.findViewById(R.id.list));
                MyPlayerActivity player = Robolectric.buildActivity(MyPlayerActivity.class, movie).setup().get();
                // Cutting at one before the server address's length keeps the slash: for a video
                // at the address plus "videos/a.mp4" the path is "/videos/a.mp4", the form
                // compared with server.asked.
                String path = player.videoUrl.substring(server.url().length() - 1);
                // Waits until the player has requested its video from the server.
                Stub.idleUntil(() -> server.asked.contains(path));
                System.out.println("    a tap on its first movie opens MyPlayerActivity, which plays " + player.videoUrl
                        + "; the stand-in was asked for it: " + server.asked.contains(path));
                // Releasing frees the player before the run ends.
                player.player.release();
            }
        }
    }
}
