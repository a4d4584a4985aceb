/*
 * Abstract data-binding base that keeps the progress bar, toolbar and web view mapped from the
 * layout, plus an int value that the subclass passes to setProgressBarTint in its binding pass.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.common.ui.ToolbarComponent;

public abstract class WebViewBindingBase extends ViewDataBinding {
    public static final int defaultValue = 0;
    public final ProgressBar progressBar;
    public final ToolbarComponent toolbar;
    public final WebView webView;
    /**
     * Read each time executeBindings runs with bit 1 or 2 set; writing the field alone changes
     * nothing on screen until a rebind runs.
     */
    public int value;

    public WebViewBindingBase(Object obj, View view, ProgressBar progressBar, ToolbarComponent toolbarComponent, WebView webView) {
        super(0, view, obj);
        this.progressBar = progressBar;
        this.toolbar = toolbarComponent;
        this.webView = webView;
    }
}
