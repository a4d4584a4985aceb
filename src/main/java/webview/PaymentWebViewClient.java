package webview;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public final class PaymentWebViewClient extends WebViewClient {

    public final View progressView;

    public PaymentWebViewClient(ProgressBar progressView) {
        this.progressView = progressView;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(str, "url");
        // 8 is View.GONE, so the progress view also stops taking up layout space.
        this.progressView.setVisibility(8);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(str, "url");
        Uri parse = Uri.parse(str);
        // Host matching is exact, so a subdomain or a host without the www prefix falls through to
        // the scheme checks below.
        if (Intrinsics.areEqual("www.payments.example", parse.getHost()) || Intrinsics.areEqual("www.marketplace.example", parse.getHost())) {
            webView.loadUrl(str);
            return true;
        } else if (parse.getScheme() == null || Intrinsics.areEqual(parse.getScheme(), "http") || Intrinsics.areEqual(parse.getScheme(), "https") || StringsKt.startsWith(str, "intent://", false)) {
            if (StringsKt.startsWith(str, "intent://", false)) {
                try {
                    // Flag 1 is Intent.URI_INTENT_SCHEME, which parses the intent: syntax; a parse
                    // or start failure is caught below and falls through to return false.
                    Intent parseUri = Intent.parseUri(str, 1);
                    if (parseUri != null) {
                        // a page may only open activities that accept browsable intents
                        parseUri.addCategory("android.intent.category.BROWSABLE");
                        // Clearing the explicit component and selector leaves only implicit
                        // resolution, so the target must match through its intent filters.
                        parseUri.setComponent(null);
                        parseUri.setSelector(null);
                        webView.getContext().startActivity(parseUri);
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return false;
        } else {
            try {
                // If no app handles the scheme, startActivity throws, and the caught error makes
                // the method return false.
                webView.getContext().startActivity(new Intent("android.intent.action.VIEW", parse));
                return true;
            } catch (Exception e2) {
                e2.printStackTrace();
                return false;
            }
        }
    }
}
