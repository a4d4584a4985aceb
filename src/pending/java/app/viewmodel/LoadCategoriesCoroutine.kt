/*
 * Fetches the virtual class on the IO dispatcher and takes the categories of its first entry. On
 * success it stores the list both in the view model's plain categories field and in its observable
 * categoriesState. On failure it posts the exception message to errorLog and leaves both
 * untouched.
 */
package app.viewmodel

import app.result.Failure
import app.result.SuccessResult
import com.zalnerix.common.entities.api.Category
import com.zalnerix.common.entities.api.VirtualClassDbo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadCategoriesCoroutine(
    private val viewModel: CategoryViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) {
            viewModel.repository.getVirtualClass()
        }
        when (result) {
            is SuccessResult -> {
                // Starts empty, so this value remains whenever the extraction below throws.
                var list: List<Category> = arrayListOf()
                // Falls back to an empty list when the response has no usable first item
                try {
                    // Both a data type other than VirtualClassDbo and an empty result throw here;
                    // the empty catch swallows either one.
                    list = (result.data as VirtualClassDbo)[0].categories
                } catch (e: Exception) { }

                // The field and the observable state get the same list, so code reading either one
                // sees the same categories.
                viewModel.categories = list
                viewModel.categoriesState.value = list
            }
            is Failure -> viewModel.errorLog.post(result.exception.message)
        }
        return Unit
    }
}
