/*
 * Window-insets listener for a ViewPager. It lets every page see the full insets instead of
 * letting the first page consume them. It runs the pager's default inset handling, then hands the
 * same insets to each child. It then reports the smallest value any child left on each side, so
 * the pager consumes only what all pages consumed.
 */
package app.pager;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class PagerInsetsListener implements OnApplyWindowInsetsListener {
    public final ViewPager pager;
    /**
     * Reusable scratch rectangle that is overwritten on each call, so no allocation happens per
     * inset pass.
     */
    public final Rect insets;

    public PagerInsetsListener(ViewPager pager) {
        this.pager = pager;
        insets = new Rect();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsetsCompat defaultInsets = ViewCompat.onApplyWindowInsets(view, insets);
        // If the default handling already consumed the insets, there is nothing left to pass to
        // the pages.
        if (defaultInsets.isConsumed()) return defaultInsets;

        Rect rect = this.insets;
        rect.left = defaultInsets.getSystemWindowInsetLeft();
        rect.top = defaultInsets.getSystemWindowInsetTop();
        rect.right = defaultInsets.getSystemWindowInsetRight();
        rect.bottom = defaultInsets.getSystemWindowInsetBottom();

        int N = pager.getChildCount();
        // Each child receives defaultInsets, not the previous child's result. For example, with a
        // top inset of 63, if one page returns 0 and another returns 63, rect.top becomes 0.
        for (int i = 0; i < N; i++) {
            WindowInsetsCompat child = ViewCompat.dispatchApplyWindowInsets(pager.getChildAt(i), defaultInsets);
            rect.left = Math.min(child.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(child.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(child.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(child.getSystemWindowInsetBottom(), rect.bottom);
        }

        // With no children, the loop is skipped and the original system window insets are returned
        // unchanged.
        return defaultInsets.replaceSystemWindowInsets(rect.left,
                rect.top,
                rect.right,
                rect.bottom);
    }
}
