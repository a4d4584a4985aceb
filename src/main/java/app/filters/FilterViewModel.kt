package app.filters

import androidx.lifecycle.ViewModel

/**
 * A search screen's filters (text, category, date) and the load of its results with them; the screen's
 * view model says what it loads (ResultActionListener kind 8 empties the filters and loads on create).
 */
abstract class FilterViewModel : ViewModel() {
    var searchText: String = ""
    var categoryFilter: String = ""
    var dateFilter: String = ""

    abstract fun loadResults()
}
