/*
 * A URL span whose tap opens its own URL through UrlLauncher.openUrl, together with the stored
 * position and the tapped view's context. It does this in place of URLSpan's default handling,
 * since onClick does not call super.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.text.style.URLSpan;
import android.view.View;

public final class UrlLinkSpan extends URLSpan {
    public final int position;

    public UrlLinkSpan(String str, int i) {
        super(str);
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        String url = getURL();
        UrlLauncher.openUrl(this.position, context, url);
    }
}
