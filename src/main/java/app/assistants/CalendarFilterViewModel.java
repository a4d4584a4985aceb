/*
 * Keeps the calendar filter as a state flow. Callers fill the two selection maps, then call
 * publishFilter, which wraps those maps and an enabled flag in a FilterCalendarTypes value and
 * pushes it to the flow. Until the first publish, the flow holds a disabled filter with two empty
 * maps.
 */
package app.assistants;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.core.repository.SettingsRepository;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarFilterViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    /**
     * The same flow instance as mutableFilter, assigned in the constructor.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow filter;
    public final kotlinx.coroutines.flow.MutableStateFlow mutableFilter;
    /**
     * Each value is read as a Boolean in publishFilter, so a null or non-Boolean value there
     * throws when the filter is published.
     */
    public HashMap groupsSelected = new HashMap();
    public HashMap activitiesSelected = new HashMap();

    public CalendarFilterViewModel(SettingsRepository settingsRepository) {
        super();
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.settingsRepository = settingsRepository;
        // Mask 7 sets bits 1 and 2, so the secondary constructor gives two fresh empty maps and
        // isEnabled false.
        kotlinx.coroutines.flow.MutableStateFlow create = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new FilterCalendarTypes((HashMap) null, (HashMap) null, 7));
        this.mutableFilter = create;
        this.filter = create;
    }

    public final void publishFilter() {
        // The filter is enabled when any group or activity is selected.
        boolean z = false;
        HashMap hashMap = this.groupsSelected;
        HashMap hashMap2 = this.activitiesSelected;
        // Stops at the first entry whose value is true. For example, {a=false, b=true} sets z to
        // true on the second entry.
        if (!hashMap.isEmpty()) {
            Iterator it = hashMap.entrySet().iterator();
            while (true) {
                if (it.hasNext()) {
                    if (((Boolean) ((Map.Entry) it.next()).getValue()).booleanValue()) {
                        z = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        // Activities are scanned only when no group is selected, because a single true value is
        // enough to enable the filter.
        if (!z && !hashMap2.isEmpty()) {
            Iterator it2 = hashMap2.entrySet().iterator();
            while (true) {
                if (it2.hasNext()) {
                    if (((Boolean) ((Map.Entry) it2.next()).getValue()).booleanValue()) {
                        z = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        // The live maps are passed in as they are, so the published value holds the same instances
        // this view model keeps changing.
        FilterCalendarTypes filterCalendarTypes = new FilterCalendarTypes(hashMap, hashMap2, z);
        this.mutableFilter.setValue(filterCalendarTypes);
    }
}
