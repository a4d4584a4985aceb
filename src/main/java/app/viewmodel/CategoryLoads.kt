package app.viewmodel

import app.result.SuccessResult
import com.zalnerix.common.entities.api.Category

/**
 * Loads the virtual classes' categories (each with its videos): kept in categories, which the
 * video search filters, and published on mutableCategories. A failed load keeps what was shown.
 */
suspend fun CategoryViewModel.loadCategories() {
    val result = virtualRepository.getVirtualClass()
    if (result is SuccessResult) {
        val loaded = ArrayList<Category>()
        result.data.forEach { loaded.addAll(it.categories) }
        categories = loaded
        mutableCategories.value = loaded
    }
}
