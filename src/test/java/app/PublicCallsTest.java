/*
 * Tests three public calls outside the screens: the popular-movies request against the stub
 * server, PagerInsetsListener's per-side merge of its children's insets, and the TextUtils
 * helpers.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.api.movies.MovieApi;
import app.api.movies.RetrofitClient;
import app.pager.PagerInsetsListener;
import app.util.text.TextUtils;

import com.dratalor.chayabaji.Stub;
import com.dratalor.myplayer.models.Movie;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The public calls that no screen makes, called as their comments say. */
@RunWith(RobolectricTestRunner.class)
public class PublicCallsTest {

    @Test
    public void popularMoviesAreTheServersPopularOnes() throws Exception {
        // The server must be up and RetrofitClient pointed at it first; execute is synchronous, so
        // no looper idling is needed.
        Stub.server();
        List<Movie> popular = RetrofitClient.retrofit.create(MovieApi.class).getPopularMovies().execute().body();
        assertEquals(Arrays.asList("Nightfall", "The Last Harbor", "Quiet Fields"),
                popular.stream().map(Movie::getTitle).collect(Collectors.toList()));
    }

    /**
     * Builds insets with only the system window sides set, in left, top, right, bottom order.
     */
    public static WindowInsetsCompat insets(int left, int top, int right, int bottom) {
        return new WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(left, top, right, bottom)).build();
    }

    @Test
    public void pagerInsetsAreTheSmallestOfEachSideThatTheChildrenAnswer() {
        ViewPager pager = new ViewPager(RuntimeEnvironment.getApplication());
        pager.addView(new View(pager.getContext()));
        View second = new View(pager.getContext());
        // The first child has no listener; this second one answers 5, 25, 10, 50 whatever it is
        // given.
        ViewCompat.setOnApplyWindowInsetsListener(second, (view, given) -> insets(5, 25, 10, 50));
        pager.addView(second);
        PagerInsetsListener listener = new PagerInsetsListener(pager);

        WindowInsetsCompat answer = listener.onApplyWindowInsets(pager, insets(10, 20, 30, 40));
        // Side by side with the pager's 10, 20, 30, 40, the smallest are left 5, top 20, right 10,
        // bottom 40.
        assertEquals(Insets.of(5, 20, 10, 40), answer.getSystemWindowInsets());
        // Consumed insets come back as the same object, not a copy.
        assertSame(WindowInsetsCompat.CONSUMED, listener.onApplyWindowInsets(pager, WindowInsetsCompat.CONSUMED));
    }

    @Test
    public void textHelpersKeepTheirStatedRules() {
        HashMap<String, Integer> map = new HashMap<>();
        // Each number is stored under the string after it, and the repeated "key" keeps the later
        // 4 over 2.
        TextUtils.putEntries(1, map, "fmt", 2, "key", 3, "other", 4, "key");
        assertEquals(Integer.valueOf(4), map.get("key"));
        assertEquals(Integer.valueOf(3), map.get("other"));

        StringBuilder builder = new StringBuilder("at ");
        // The helper both returns the text and leaves it in the builder.
        assertEquals("at 7 items", TextUtils.appendIntAndString(builder, 7, " items"));
        assertEquals("at 7 items", builder.toString());
        TextUtils.appendAndWarn(builder, "!", "tag");
        assertEquals("at 7 items!", builder.toString());

        RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication());
        StringBuilder state = new StringBuilder("state:");
        String text = TextUtils.appendViewState(view, state);
        // With no adapter or layout manager set, both show as null.
        assertEquals("state: " + view + ", adapter:null, layout:null, context:" + view.getContext(), text);
        assertEquals(text, state.toString());

        // A null prefix is written as "null", as string concatenation does.
        assertEquals("null5", TextUtils.concatInt(null, 5));
    }
}
