/*
 * Holds direct references to the views of one inflated layout, so callers reach them without
 * lookups: a root ConstraintLayout, seven ItemDaySelector views, three ImageViews, a LinearLayout
 * container and a TextView label. The constructor only stores what it is given, and getRoot hands
 * back the root ConstraintLayout as the ViewBinding root.
 */
package calendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnerix.calendaritem.ItemDaySelector;

import androidx.viewbinding.ViewBinding;

public final class CalendarWeekBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout container;
    public final ImageView dayIcon1;
    public final ImageView dayIcon2;
    public final ImageView dayIcon3;
    public final ItemDaySelector daySelector1;
    public final ItemDaySelector daySelector2;
    public final ItemDaySelector daySelector3;
    public final ItemDaySelector daySelector4;
    public final ItemDaySelector daySelector5;
    public final ItemDaySelector daySelector6;
    public final ItemDaySelector daySelector7;
    public final TextView label;

    /**
     * Parameters come in a different order than the fields are declared: root, the seven
     * selectors, the three icons, then container and label. Callers must follow this parameter
     * order, not the field list.
     */
    public CalendarWeekBinding(ConstraintLayout rootView, ItemDaySelector daySelector1, ItemDaySelector daySelector2, ItemDaySelector daySelector3, ItemDaySelector daySelector4, ItemDaySelector daySelector5, ItemDaySelector daySelector6, ItemDaySelector daySelector7, ImageView dayIcon1, ImageView dayIcon2, ImageView dayIcon3, LinearLayout container, TextView label) {
        this.rootView = rootView;
        this.container = container;
        this.dayIcon1 = dayIcon1;
        this.dayIcon2 = dayIcon2;
        this.dayIcon3 = dayIcon3;
        this.daySelector1 = daySelector1;
        this.daySelector2 = daySelector2;
        this.daySelector3 = daySelector3;
        this.daySelector4 = daySelector4;
        this.daySelector5 = daySelector5;
        this.daySelector6 = daySelector6;
        this.daySelector7 = daySelector7;
        this.label = label;
    }

    /**
     * The root is the ConstraintLayout passed in, so it must be non-null for the binding to be
     * usable as a view.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
