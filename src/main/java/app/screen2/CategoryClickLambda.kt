/*
 * Click handler that, when invoked, reads the category at its fixed index and passes that
 * category's id and name to the selection callback.
 */
package app.screen2

import com.zalnerix.common.entities.api.services.CategoryServiceDto

internal class CategoryClickLambda(
    private val index: Int,
    private val categories: List<CategoryServiceDto>,
    private val onCategorySelected: (Int, String) -> Unit
) : () -> Unit {

    override fun invoke() {
        onCategorySelected(
            categories[index].id,
            categories[index].name,
        )
    }
}
