/*
 * Base for bindings of both the card-list layout and the profile selector layout. One constructor
 * stores the card list's ten views. The other calls it with nulls and then sets the recycler and
 * the button. Subclasses read the public int fields when they update their views;
 * CardListBindingImpl reads dirtyFlags as a colour.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.customutils.CustomProgressBar;
import com.zalnerix.common.ui.ToolbarComponent;

public abstract class ProfileActionBinding extends N1.e_2 {
    public static final int DEFAULT_VALUE;
    /**
     * Read by CardListBindingImpl.P0 as the colour for its images, progress bar and texts.
     */
    public int dirtyFlags;
    public final CardView cardView;
    public final CardView cardView2;
    public final HeaderDoubleText header;
    public final AppCompatImageView imageView;
    public final AppCompatImageView imageView2;
    public final CustomProgressBar progressBar;
    public final ToolbarComponent toolbar;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;

    static {
        DEFAULT_VALUE = 0;
    }

    /** The login's profile selector (layout fragment_account_selector): its list and its button. */
    public RecyclerView recycler;
    public View button;
    /** The selector's colours (the custom app's profile colour and its text colour). */
    public int selectedPosition;
    public int selectedIndex;

    public static ProfileActionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast throws ClassCastException if the returned object is not a ProfileActionBinding.
        return (ProfileActionBinding) N1.e_2.T0(inflater, com.zalnerix.R.layout.fragment_account_selector, parent, attachToParent, null);
    }

    /** The selector's binding, which has none of the card list's views. */
    public ProfileActionBinding(Object obj, View view, RecyclerView recycler, View button) {
        // recycler and button are not final, which lets them be assigned after the this(...) call.
        // On an instance built this way, every card-list view field stays null.
        this(obj, view, null, null, null, null, null, null, null, null, null, null);
        this.recycler = recycler;
        this.button = button;
    }

    public ProfileActionBinding(Object obj, View view, CardView cardView, CardView cardView2, HeaderDoubleText headerDoubleText, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, CustomProgressBar customProgressBar, ToolbarComponent toolbarComponent, TextView textView, TextView textView2, TextView textView3) {
        super(0, view, obj);
        this.cardView = cardView;
        this.cardView2 = cardView2;
        this.header = headerDoubleText;
        this.imageView = appCompatImageView;
        this.imageView2 = appCompatImageView2;
        this.progressBar = customProgressBar;
        this.toolbar = toolbarComponent;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }
}
