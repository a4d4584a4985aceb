/*
 * Abstract base that stores the image, progress and text views of an image-progress layout. Unlike
 * its sibling bases it takes the view first and the extra object last, then passes both, with 0,
 * to N1.e_2.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class ImageProgressBinding extends N1.e_2 {
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final AppCompatTextView textView;

    public ImageProgressBinding(View view, ImageView imageView, ProgressBar progressBar, AppCompatTextView appCompatTextView, Object obj) {
        super(0, view, obj);
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.textView = appCompatTextView;
    }
}
