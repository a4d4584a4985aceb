// Bridge: invented name for com.bumptech.glide.request.RequestOptions as its circleCropTransform() reads once inlined (the shared circle-crop options, circleCrop()'s transform and autoClone()'s lock flags); hands on to it.
package options;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageOptions extends RequestOptions {
    /** The options circleCropTransform() builds once and shares. */
    public static ImageOptions circleCropOptions;
    /** The flags autoClone() reads and sets (the library keeps them private). */
    public boolean locked;
    public boolean autoCloneEnabled;

    /** BaseRequestOptions.transform(strategy, transformation), which the library keeps package-private. */
    public ImageOptions transform(DownsampleStrategy strategy, Transformation<Bitmap> transformation) {
        return (ImageOptions) downsample(strategy).transform(transformation);
    }
}
