package app.ui.pager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A pager's page transformer; kind 5 is the induction form's pages (owner the form fragment): the
 * page fades as it slides out.
 */
public final class PageTransformer implements ViewPager2.PageTransformer {
    public final int kind;
    public final Object owner;

    public PageTransformer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        page.setAlpha(1f - Math.min(1f, Math.abs(position)));
    }
}
