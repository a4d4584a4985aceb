/*
 * A clickable text span that, when tapped, opens a link through UrlLauncher.openUrl, passing along
 * the stored position and the context of the TextView it was built with. The variant decides how
 * the link string is taken from payload.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.Map;

public final class ClickableLinkSpan extends ClickableSpan {
    public final int variant;
    public final TextView view;
    public final Object payload;
    public final int position;

    /**
     * Note the parameter order: variant comes last, although it is the first field.
     */
    public ClickableLinkSpan(TextView textView, Object obj, int i, int variant) {
        this.variant = variant;
        this.view = textView;
        this.payload = obj;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        int position = this.position;
        Object payload = this.payload;
        View linkView = this.view;
        // variant 0 carries a map entry whose value is the link, the others carry the link itself
        switch (variant) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(view, "p0");
                    Context context = linkView.getContext();
                    // A null context skips the launch with no other effect.
                    if (context != null) {
                        // The payload must be a Map.Entry with a String value, or the cast throws;
                        // e.g. for an entry k to s, only s is passed.
                        UrlLauncher.openUrl(position, context, (String) ((Map.Entry) payload).getValue());
                    }
                    return;
                }
            // Any variant other than 0, such as 1, casts the payload straight to String.
            default:
                {
                    Intrinsics.checkNotNullParameter(view, "p0");
                    Context context = linkView.getContext();
                    if (context != null) {
                        UrlLauncher.openUrl(position, context, (String) payload);
                    }
                    return;
                }
        }
    }
}
