/*
 * Exercises WebViewActivity under Robolectric. open builds the activity from an intent that
 * carries the URL_CUSTOM and CUSTOM_COLOR extras, and the tests read the loaded URL, the progress
 * bar and the started intents through Robolectric shadows. The PaymentWebViewClient is taken from
 * the shadow WebView and called directly to check which links stay in the page and which go to
 * other apps. UrlOpener is built on an open activity with the Koin-registered CustomAppRepository
 * and an int mode, and each invoke is judged by the next intent it starts.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.test.core.app.ApplicationProvider;

import app.home.ui.UrlOpener;
import com.zalnerix.common.ui.activities.WebViewActivity;
import customapp.CustomAppRepository;
import webview.PaymentWebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/** WebViewActivity shows the URL it is given, hands external hosts to other apps, and UrlOpener picks where a link opens. */
@RunWith(RobolectricTestRunner.class)
public class WebViewTest {

    /**
     * An https page that the first test expects to load inside the WebView unchanged.
     */
    private static final String PAGE = "https://www.payments.example/checkout?order=7";

    private static WebViewActivity open(String url) {
        Context context = ApplicationProvider.getApplicationContext();
        // The colour is read back from the progress bar's tint in the first test.
        Intent intent = new Intent(context, WebViewActivity.class).putExtra("URL_CUSTOM", url).putExtra("CUSTOM_COLOR", 0xFF00AA00);
        // setup() runs create through resume, so by the time open returns the activity has already
        // acted on its URL, whether that is loading it, refusing it or handing it out.
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @Test
    public void webViewLoadsTheUrlAndTheCloseIconFinishes() {
        WebViewActivity activity = open(PAGE);
        WebView webView = activity.binding.webView;
        // The shadow records the URL given to loadUrl, which shows the extra reached the WebView
        // as is.
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // The progress bar shows while the page loads and takes CUSTOM_COLOR as its indeterminate
        // tint.
        assertEquals(View.VISIBLE, activity.binding.progressBar.getVisibility());
        assertEquals(0xFF00AA00, activity.binding.progressBar.getIndeterminateTintList().getDefaultColor());

        // the page finishing hides the progress bar
        shadowOf(webView).getWebViewClient().onPageFinished(webView, PAGE);
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());

        // The toolbar's second image acts as the close control.
        activity.binding.toolbar.getToolbarBinding().secondImage.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingUrlShowsAnErrorAndExternalHostsLeaveTheApp() {
        // A null URL makes the activity show the generic error toast and finish instead of loading
        // anything.
        WebViewActivity empty = open(null);
        assertEquals(empty.getString(com.zalnerix.R.string.error_message), ShadowToast.getTextOfLatestToast());
        assertTrue(empty.isFinishing());

        // This host is handed to another app: the activity starts an ACTION_VIEW intent for it,
        // finishes, and never loads it, as the null last-loaded URL below confirms.
        WebViewActivity external = open("https://wa.me/34600000000");
        Intent next = shadowOf(external).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://wa.me/34600000000", next.getDataString());
        assertTrue(external.isFinishing());
        assertNull(shadowOf(external.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void paymentClientKeepsPaymentHostsAndHandsOtherSchemesOut() {
        WebViewActivity activity = open(PAGE);
        WebView webView = activity.binding.webView;
        // The cast fails unless the activity installed a PaymentWebViewClient on its WebView.
        PaymentWebViewClient client = (PaymentWebViewClient) shadowOf(webView).getWebViewClient();

        // For the marketplace host the client returns true and loads the URL itself in the same
        // WebView.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://www.marketplace.example/item/3"));
        assertEquals("https://www.marketplace.example/item/3", shadowOf(webView).getLastLoadedUrl());
        // For an unlisted https host it returns false, so the WebView loads it in the usual way.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://other.example/page"));

        // A non-http scheme such as tel is claimed by the client and sent out as an ACTION_VIEW
        // intent with the original URI.
        assertTrue(client.shouldOverrideUrlLoading(webView, "tel:+34600000000"));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:+34600000000", dial.getDataString());
    }

    @Test
    public void urlOpenerPicksWebViewZoomOrBrowser() {
        WebViewActivity host = open(PAGE);
        CustomAppRepository colors = KoinJavaComponent.get(CustomAppRepository.class);
        // With no custom colour set, UrlOpener is expected to pass this resource colour as
        // CUSTOM_COLOR.
        int defaultColor = ContextCompat.getColor(host, com.zalnerix.R.color.segment_menu_item_pressed_color);

        // With mode 0 the link opens in WebViewActivity with the URL and the default colour as
        // extras.
        new UrlOpener(host, colors, 0).invoke("https://gym.example/rules");
        Intent web = shadowOf(host).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://gym.example/rules", web.getStringExtra("URL_CUSTOM"));
        assertEquals(defaultColor, web.getIntExtra("CUSTOM_COLOR", 0));

        // With mode 1 the meeting link is opened by another app, and everything from the first
        // space onward is dropped, so only the link itself is passed.
        new UrlOpener(host, colors, 1).invoke("https://zoom.us/j/123 pwd");
        assertEquals("https://zoom.us/j/123", shadowOf(host).getNextStartedActivity().getDataString());

        // A live_stream embed link still stays in WebViewActivity even with mode 1.
        new UrlOpener(host, colors, 1).invoke("https://youtube.example/embed/live_stream?channel=9");
        assertEquals(WebViewActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // Any other link in mode 1 becomes an ACTION_VIEW intent, so an external browser opens it.
        new UrlOpener(host, colors, 1).invoke("https://blog.example/post");
        Intent tab = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("https://blog.example/post", tab.getDataString());
    }
}
