package app.pager;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import b.h.j.j;
import b.h.j.m;
import b.h.j.v;

public class PagerInsetsListener implements j {
    public final ViewPager pager;
    public final Rect insets;

    public PagerInsetsListener(ViewPager pager) {
        this.pager = pager;
        insets = new Rect();
    }

    @Override
    public v a(View view, v insets) {
        v defaultInsets = m.n(view, insets);
        if (defaultInsets.g()) return defaultInsets;

        // The rect is reused between calls, so all four sides are overwritten first.
        Rect rect = this.insets;
        rect.left = defaultInsets.b();
        rect.top = defaultInsets.d();
        rect.right = defaultInsets.c();
        rect.bottom = defaultInsets.a();

        int N = pager.getChildCount();
        // Each side keeps the smallest value seen. For example, a top of 24 and a child's top of 0
        // gives 0. With no children the first result's sides pass through.
        for (int i = 0; i < N; i++) {
            v child = m.e(pager.getChildAt(i), defaultInsets);
            rect.left = Math.min(child.b(), rect.left);
            rect.top = Math.min(child.d(), rect.top);
            rect.right = Math.min(child.c(), rect.right);
            rect.bottom = Math.min(child.a(), rect.bottom);
        }

        return defaultInsets.h(rect.left,
                rect.top,
                rect.right,
                rect.bottom);
    }
}
