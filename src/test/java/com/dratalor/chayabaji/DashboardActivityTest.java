/*
 * Drives DashboardActivity under Robolectric against the stub server: each test selects a tab,
 * waits for the new fragment's request to be answered and checks what its list holds or where a
 * tap leads.
 */
package com.dratalor.chayabaji;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.banner.movie.MovieAdapter;
import app.home.HomeFragment;

import com.dratalor.chayabaji.ui.allmovie.MovieFragment;
import com.dratalor.chayabaji.ui.main.buttonFragment.ButtonFragment;
import com.dratalor.chayabaji.ui.main.categorie.CategoryActivity;
import com.dratalor.chayabaji.ui.main.featured.FeaturedFragment;
import com.dratalor.myplayer.MyPlayerActivity;
import com.dratalor.myplayer.models.Category;
import com.dratalor.myplayer.models.Movie;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {
    public final DashboardActivity activity;

    /**
     * JUnit builds a new instance per test, so every test starts on a fresh activity showing home;
     * the server comes up first so RetrofitClient points at it.
     */
    public DashboardActivityTest() {
        Stub.server();
        activity = Robolectric.setupActivity(DashboardActivity.class);
    }

    public Fragment show(int tab) throws InterruptedException {
        activity.tabs.getTabAt(tab).select();
        // Idling runs the pending fragment commit; the fragment's own request may still be
        // unanswered, so callers wait with idleUntil.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    public static List<String> titles(MovieAdapter adapter) {
        return adapter.movies.stream().map(Movie::getTitle).collect(Collectors.toList());
    }

    /** Taps the row at position of the list that fragment shows. */
    public static void tap(Fragment fragment, int position) {
        ((RecyclerView) fragment.getView()).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void homeShowsTheBannerThatMovesOnEveryThreeSecondsAndWrapsUntilItGoes() throws Exception {
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        ViewPager slider = home.slider;
        TabLayout dots = home.getView().findViewById(R.id.tabDots);
        assertEquals(5, slider.getAdapter().getCount());
        assertEquals(5, dots.getTabCount());
        // Setting currentPage by hand lets the test wait for the banner's next move rather than
        // count from 0.
        home.currentPage = 2;
        Stub.idleUntil(() -> slider.getCurrentItem() == 2);
        assertEquals(2, dots.getSelectedTabPosition());
        // Page 5 is past the last of five, so the banner wraps to item 0 and currentPage becomes
        // 1.
        home.currentPage = 5;
        Stub.idleUntil(() -> home.currentPage == 1);
        assertEquals(0, slider.getCurrentItem());
        // Leaving home for Featured and waiting past one three-second period must leave
        // currentPage at 1, so the banner no longer moves once home is gone.
        show(1);
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, home.currentPage);
    }

    @Test
    public void featuredListsTheFeaturedMovies() throws Exception {
        FeaturedFragment featured = (FeaturedFragment) show(1);
        // Featured holds three movies in the server's order.
        Stub.idleUntil(() -> featured.adapter.movies.size() == 3);
        assertEquals(Arrays.asList("Night Run", "The Last Harbor", "Letters Home"), titles(featured.adapter));
    }

    @Test
    public void categoriesListsTheCategoriesAndATapOpensOne() throws Exception {
        ButtonFragment categories = (ButtonFragment) show(2);
        Stub.idleUntil(() -> categories.adapter.categories.size() == 3);
        assertEquals(Arrays.asList("Action", "Drama", "Comedy"),
                categories.adapter.categories.stream().map(Category::getName).collect(Collectors.toList()));
        // Row 1 is Drama, the second category, so the started CategoryActivity carries id "2".
        tap(categories, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", ((Category) next.getSerializableExtra("CATEGORY")).getId());
    }

    @Test
    public void moviesListsAllMoviesAndATapPlaysOne() throws Exception {
        MovieFragment movies = (MovieFragment) show(3);
        // The full list holds eight movies, the last of them Lucky Socks.
        Stub.idleUntil(() -> movies.adapter.movies.size() == 8);
        assertEquals("Lucky Socks", titles(movies.adapter).get(7));
        tap(movies, 2);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyPlayerActivity.class.getName(), next.getComponent().getClassName());
        // The video address is the server's own address plus the movie's path, so server.url()
        // ends in a slash.
        assertEquals(Stub.server().url() + "videos/iron-coast.mp4", next.getStringExtra("VIDEO_URL"));
    }

    @Test
    public void tvAndKidsShowTheirScreens() throws Exception {
        // TV and Kids have a TextView as their whole view, holding the tab's title.
        assertEquals("TV", ((TextView) show(4).getView()).getText());
        assertEquals("Kids", ((TextView) show(5).getView()).getText());
    }
}
