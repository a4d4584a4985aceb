package viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a root LinearLayout plus a card view and an image view; getRoot() returns the root.
 */
public final class ItemCardBinding implements ViewBinding {
	public final CardView cardView;
	public final ImageView imageView;
	public final LinearLayout rootView;

	public ItemCardBinding(LinearLayout linearLayout, CardView cardView, ImageView imageView) {
		this.rootView = linearLayout;
		this.cardView = cardView;
		this.imageView = imageView;
	}

	@Override
	public final View getRoot() {
		return this.rootView;
	}
}
