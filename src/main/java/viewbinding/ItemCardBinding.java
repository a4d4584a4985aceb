package viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import Y2.a_2;

/**
 * Holds a root LinearLayout plus a card view and an image view; b() returns the root.
 */
public final class ItemCardBinding implements a_2 {
	public final CardView cardView;
	public final ImageView imageView;
	public final LinearLayout rootView;

	public ItemCardBinding(LinearLayout linearLayout, CardView cardView, ImageView imageView) {
		this.rootView = linearLayout;
		this.cardView = cardView;
		this.imageView = imageView;
	}

	@Override
	public final View b() {
		return this.rootView;
	}
}
