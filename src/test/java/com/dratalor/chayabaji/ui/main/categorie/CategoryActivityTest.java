/*
 * Tests CategoryActivity opened on Action, whose four movies load first: the more button, the year
 * field, the server search, the typed filter and a tap that plays a movie, each checked once the
 * answer is handled.
 */
package com.dratalor.chayabaji.ui.main.categorie;

import static com.dratalor.chayabaji.DashboardActivityTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.dratalor.chayabaji.R;
import com.dratalor.chayabaji.Stub;
import com.dratalor.myplayer.MyPlayerActivity;
import com.dratalor.myplayer.models.Category;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {
    public final CategoryActivity activity;

    /** Opens Action as CategoryAdapter does, and waits for its four movies. */
    public CategoryActivityTest() throws InterruptedException {
        // The server is started before the activity so its requests reach it.
        Stub.server();
        Category action = new Category();
        action.id = "1";
        action.name = "Action";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryActivity.class);
        intent.putExtra("CATEGORY", action);
        activity = Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
        awaitTitles(4);
    }

    public List<String> awaitTitles(int count) throws InterruptedException {
        // Both conditions are needed because the count alone may already hold before the answer
        // arrives, as with four in the empty-search test.
        Stub.idleUntil(() -> activity.adapter.movies.size() == count && !activity.progressDialog.isShowing());
        return titles(activity.adapter);
    }

    /**
     * Passing true submits the query, sending the server search, not just the filter.
     */
    public void search(String text) {
        ((SearchView) activity.findViewById(R.id.search)).setQuery(text, true);
    }

    public void year(String text) {
        EditText year = activity.findViewById(R.id.year);
        year.setText(text);
        // The Done action runs the year field's editor listener.
        year.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    @Test
    public void opensWithTheCategoryNameAndItsMovies() {
        assertEquals("Action", ((TextView) activity.findViewById(R.id.categoryName)).getText().toString());
        assertEquals(Arrays.asList("Night Run", "Nightfall", "Iron Coast", "The Last Harbor"), titles(activity.adapter));
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void moreAppendsTheMoviesAfterThoseShown() throws Exception {
        // Narrowing to two first makes more ask from offset 2, so only the last two are appended.
        search("night");
        assertEquals(Arrays.asList("Night Run", "Nightfall"), awaitTitles(2));
        activity.findViewById(R.id.more).performClick();
        assertEquals(Arrays.asList("Night Run", "Nightfall", "Iron Coast", "The Last Harbor"), awaitTitles(4));
    }

    @Test
    public void aYearShowsOnlyThatYearsMovies() throws Exception {
        year("2018");
        // Of Action's four, only Night Run and Iron Coast are from 2018.
        assertEquals(Arrays.asList("Night Run", "Iron Coast"), awaitTitles(2));
    }

    @Test
    public void searchShowsTheServersMatches() throws Exception {
        // Upper-case COAST still finds Iron Coast, so the server's search ignores case.
        search("COAST");
        assertEquals(Arrays.asList("Iron Coast"), awaitTitles(1));
    }

    @Test
    public void anEmptySearchOrYearChangesNothing() throws Exception {
        // Neither an empty submit nor an empty year sends a request, so no progress display shows
        // and the four movies stay.
        search("");
        year("");
        assertFalse(activity.progressDialog.isShowing());
        assertEquals(4, awaitTitles(4).size());
    }

    /**
     * Passing false changes only the text, so the adapter's filter runs; "nig" keeps the two
     * titles beginning Night.
     */
    @Test
    public void theFilterNarrowsToTitlesThatBeginWithTheText() throws Exception {
        ((SearchView) activity.findViewById(R.id.search)).setQuery("nig", false);
        assertEquals(Arrays.asList("Night Run", "Nightfall"), awaitTitles(2));
        ((SearchView) activity.findViewById(R.id.search)).setQuery("", false);
        // Clearing the text brings back all four.
        assertEquals(4, awaitTitles(4).size());
    }

    @Test
    public void aTapPlaysTheMovie() {
        RecyclerView list = activity.findViewById(R.id.list);
        // Row 3 is The Last Harbor, so its video is last-harbor.mp4 on the server.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Stub.server().url() + "videos/last-harbor.mp4", next.getStringExtra("VIDEO_URL"));
    }
}
