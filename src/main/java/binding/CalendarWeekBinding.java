/*
 * Abstract base that holds the views of a calendar-week screen: a week selector, a header, a
 * progress bar, a list, a toolbar and three text views. It passes 0 and the view to the N1.e_2
 * constructor and only stores the views it is given, while primaryColor is a plain field that
 * CalendarWeekToolbarBinding reads when it applies colors.
 */
package binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.calendaritem.CalendarWeekSelector;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.ui.ToolbarComponent;

public abstract class CalendarWeekBinding extends N1.e_2 {
    public static final int ROOT_ID;
    public final CalendarWeekSelector calendarWeekSelector;
    public final HeaderDoubleText headerText;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final ToolbarComponent toolbar;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final TextView dayLabelView;
    /**
     * Setting this field records no dirty bit, so a new value reaches the views only on a later P0
     * pass in the subclass that has a matching bit set.
     */
    public int primaryColor;

    static {
        ROOT_ID = 0;
    }

    public CalendarWeekBinding(Object obj, View view, CalendarWeekSelector calendarWeekSelector, HeaderDoubleText headerDoubleText, ProgressBar progressBar, RecyclerView recyclerView, ToolbarComponent toolbarComponent, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, TextView textView) {
        super(0, view, obj);
        this.calendarWeekSelector = calendarWeekSelector;
        this.headerText = headerDoubleText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbarComponent;
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
        this.dayLabelView = textView;
    }
}
