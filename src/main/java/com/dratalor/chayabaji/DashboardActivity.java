/*
 * Hosts a six-tab screen: each tab selection replaces the container's fragment with a fresh one
 * for that position, and the activity serves as the MovieActionHost that the movie lists cast it
 * to.
 */
package com.dratalor.chayabaji;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.banner.movie.MovieActionHost;
import app.home.HomeFragment;
import app.kids.KidsFragment;
import app.tv.TvFragment;

import com.dratalor.chayabaji.ui.allmovie.MovieFragment;
import com.dratalor.chayabaji.ui.main.buttonFragment.ButtonFragment;
import com.dratalor.chayabaji.ui.main.featured.FeaturedFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * Shows one screen at a time, picked from the tabs, starting on home. A tapped movie of its lists
 * is played from here.
 */
public class DashboardActivity extends AppCompatActivity implements MovieActionHost, TabLayout.OnTabSelectedListener {
    public static final String[] TITLES = {"Home", "Featured", "Categories", "Movies", "TV", "Kids"};

    public TabLayout tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        tabs = findViewById(R.id.tabs);
        for (String title : TITLES) {
            tabs.addTab(tabs.newTab().setText(title));
        }
        tabs.addOnTabSelectedListener(this);
        // The first added tab is already selected, but the listener was added after, so home has
        // to be shown by hand.
        showScreen(0);
    }

    public void showScreen(int position) {
        // All six are built on every call and one kept; the array order must match TITLES, and
        // position must be 0 to 5.
        Fragment[] screens = {new HomeFragment(), new FeaturedFragment(), new ButtonFragment(),
                new MovieFragment(), new TvFragment(), new KidsFragment()};
        // commit is asynchronous, so the screen changes on a later pass of the main looper.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, screens[position]).commit();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        showScreen(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
