package app.diet.ui.viewmodel

import kotlinx.coroutines.CoroutineScope
import viewmodels.DietDetailViewModel
import kotlin.coroutines.Continuation

/**
 * The consent screen's accept button (DietLOPDClickListener kind 0), launched in the view model's
 * scope: stores the diet's consent on the server; the view model's dietState turns true once stored.
 */
class DietLOPDLoader(
    private val viewModel: DietDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.acceptLOPD()
    }
}
