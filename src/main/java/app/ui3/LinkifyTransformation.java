/*
 * Links text on demand: Linkify finds web addresses, and each URLSpan it adds is swapped for a
 * ClickableLinkSpan carrying the TextView, the address and color, so taps go through that span.
 */
package app.ui3;

import android.graphics.Rect;
import android.text.SpannableString;
import android.text.method.TransformationMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

/**
 * Shows a message's web addresses as links that open in a browser tab tinted with color (the
 * text view's own movement method makes them tappable).
 */
public final class LinkifyTransformation implements TransformationMethod {
    public final int color;

    public LinkifyTransformation(int color) {
        this.color = color;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // With no text, or no TextView to hand to the link span, the source comes back untouched.
        if (source == null || !(view instanceof TextView)) {
            return source;
        }
        SpannableString text = new SpannableString(source);
        Linkify.addLinks(text, Linkify.WEB_URLS);
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            // The URLSpan is removed first so the range holds only the custom span; getSpans
            // returned an array, so removing spans does not disturb the loop.
            text.removeSpan(span);
            text.setSpan(new ClickableLinkSpan((TextView) view, span.getURL(), this.color, 1), start, end, 0);
        }
        return text;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
    }
}
