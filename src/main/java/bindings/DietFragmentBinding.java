/*
 * Binds fragment_diet by looking up each view once by its diet_ id in the private constructor,
 * which only inflate calls. The macros block is wrapped in a DietMacrosBinding built on the
 * diet_macros view, so its own lookups stay inside that block. selectedTab is a plain mutable int
 * that starts at 0 and is not touched here after construction.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.R;
import com.zalnerix.calendaritem.CalendarWeekSelector;
import com.zalnerix.common.ui.ToolbarComponent;

/**
 * View binding of layout fragment_diet (DietFragment): toolbar, week calendar, menu/diet tabs, the
 * loading view and the day's content (macros, the observation button and intake list); selectedTab is
 * the tab shown.
 */
public final class DietFragmentBinding implements ViewBinding {
    public final LinearLayout root;
    public final ToolbarComponent toolbar;
    public final CalendarWeekSelector calendar;
    public final TabLayout tabs;
    public final ProgressBar loadingView;
    public final LinearLayout dietContent;
    public final DietMacrosBinding macros;
    public final RecyclerView recycler;
    public final Button observationButton;
    public int selectedTab;

    private DietFragmentBinding(View view) {
        // The inflated root must be a LinearLayout, or this cast throws ClassCastException.
        root = (LinearLayout) view;
        toolbar = view.findViewById(R.id.diet_toolbar);
        calendar = view.findViewById(R.id.diet_calendar);
        tabs = view.findViewById(R.id.diet_tabs);
        loadingView = view.findViewById(R.id.diet_loading);
        dietContent = view.findViewById(R.id.diet_content);
        // If no view has the id diet_macros, DietMacrosBinding receives null and its constructor
        // throws NullPointerException on its first findViewById.
        macros = new DietMacrosBinding(view.findViewById(R.id.diet_macros));
        recycler = view.findViewById(R.id.diet_recycler);
        observationButton = view.findViewById(R.id.diet_observation_button);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static DietFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true and a non-null parent, inflate returns parent, so parent
        // becomes root and must be a LinearLayout.
        return new DietFragmentBinding(inflater.inflate(R.layout.fragment_diet, parent, attachToParent));
    }
}
