// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, served by no registry reachable here): the
// product gallery's image view, used as a plain ImageView (Glide loads into it); no zoom member is called.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
