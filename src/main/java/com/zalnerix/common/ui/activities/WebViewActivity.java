/*
 * Screen that opens the URL passed in the URL_CUSTOM intent extra. It inflates a data-bound
 * layout, pushes the CUSTOM_COLOR extra into the binding, wires the toolbar's second image to a
 * click action and shows the progress bar. An empty URL shows an error toast and closes the
 * screen. A URL containing one of the listed host strings is handed to another app through
 * ACTION_VIEW, and the screen closes. Any other URL loads in the embedded WebView with JavaScript
 * and DOM storage enabled, through a PaymentWebViewClient that is given the progress bar.
 */
package com.zalnerix.common.ui.activities;

import binder.BindingBase;
import binder.BindingUtils;

import app.binding.WebViewBinding;
import app.binding.WebViewBindingBase;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import actions.ClickAction;

import kotlin.collections.ArraysKt;

import androidx.core.content.ContextCompat;

import ui.scale.FontScaleBaseActivity;

import webview.PaymentWebViewClient;

import com.zalnerix.common.R;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.databinding.DataBinderMapperImpl;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class WebViewActivity extends FontScaleBaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set early in onCreate. Each later read checks it again and throws Kotlin's
     * uninitialized-property error if it is null.
     */
    public WebViewBindingBase binding;
    // URLs containing one of these are opened outside the app.
    public final List<String> externalHosts = ArraysKt.asList(new String[]{"onelink.to", "examplegym.example", "api.whatsapp.com", "wa.me"});

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        int bindingId = WebViewBindingBase.SDK_INT;
        DataBinderMapperImpl mapper = BindingUtils.mapper;
        WebViewBindingBase webViewBindingBaseInflate = (WebViewBindingBase) BindingBase.inflateInternal(layoutInflater, R.layout.activity_web_view, null, false, null);
        Intrinsics.checkNotNullExpressionValue(webViewBindingBaseInflate, "inflate(...)");
        this.binding = webViewBindingBaseInflate;
        Intent intent = getIntent();
        // Falls back to segment_menu_item_pressed_color when the caller sends no colour.
        int customColor = intent.getIntExtra("CUSTOM_COLOR", ContextCompat.getColor(this, R.color.segment_menu_item_pressed_color));
        WebViewBinding webViewBinding = (WebViewBinding) webViewBindingBaseInflate;
        webViewBinding.value = customColor;
        // The dirty bit is set under the binding's own lock. notifyChange and requestRebind then
        // make the next binding pass apply the new colour.
        synchronized (webViewBinding) {
            webViewBinding.dirtyFlags |= 1L;
        }
        webViewBinding.notifyChange();
        webViewBinding.requestRebind();
        WebViewBindingBase webViewBindingBase = this.binding;
        if (webViewBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(webViewBindingBase.root);
        WebViewBindingBase webViewBindingBase2 = this.binding;
        if (webViewBindingBase2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        webViewBindingBase2.toolbar.getToolbarBinding().secondImage.setOnClickListener(new ClickAction(11, this));
        WebViewBindingBase webViewBindingBase3 = this.binding;
        if (webViewBindingBase3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        webViewBindingBase3.progressBar.setVisibility(0);
        // A missing extra is handled the same way as an empty one, by the single length check
        // below.
        String stringExtra = getIntent().getStringExtra("URL_CUSTOM");
        if (stringExtra == null) {
            stringExtra = "";
        }
        if (stringExtra.length() == 0) {
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this, R.string.error_message, 0).show();
            finish();
            return;
        }
        List<String> list = this.externalHosts;
        boolean z10 = false;
        Collection collection = list;
        // The instanceof test always holds for this list, so the loop is skipped only when the
        // host list is empty.
        if (!(collection instanceof Collection) || !collection.isEmpty()) {
            Iterator<String> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (StringsKt.contains(stringExtra, (String) it.next(), false)) {
                    z10 = true;
                    break;
                }
            }
        }
        if (z10) {
            Uri uri = Uri.parse(stringExtra);
            startActivity(new Intent("android.intent.action.VIEW", uri));
            finish();
            return;
        }
        WebViewBindingBase webViewBindingBase4 = this.binding;
        if (webViewBindingBase4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // JavaScript and DOM storage are switched on before loadUrl, so the first page load
        // already runs with them.
        webViewBindingBase4.webView.getSettings().setJavaScriptEnabled(true);
        WebViewBindingBase webViewBindingBase5 = this.binding;
        if (webViewBindingBase5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        webViewBindingBase5.webView.getSettings().setDomStorageEnabled(true);
        WebViewBindingBase webViewBindingBase6 = this.binding;
        if (webViewBindingBase6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        WebViewBindingBase webViewBindingBase7 = this.binding;
        if (webViewBindingBase7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ProgressBar progressBar = webViewBindingBase7.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "pbSync");
        // The client receives the same progress bar that was made visible above.
        PaymentWebViewClient paymentWebViewClient = new PaymentWebViewClient(progressBar);
        webViewBindingBase6.webView.setWebViewClient(paymentWebViewClient);
        WebViewBindingBase webViewBindingBase8 = this.binding;
        if (webViewBindingBase8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        webViewBindingBase8.webView.loadUrl(stringExtra);
    }
}
