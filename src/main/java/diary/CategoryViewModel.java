/*
 * View model for one category. It holds the category id and the repository, exposes a read-only
 * StateFlow over a mutable one, and starts LoadCategoryCoroutine on viewModelScope from the
 * constructor. Loading therefore begins as soon as the view model is built, and it stops when the
 * scope is cancelled.
 */
package diary;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModelKt;

import services.ServicesRepository;
import androidx.lifecycle.ViewModel;

public final class CategoryViewModel extends ViewModel {
    public final String idCategory;
    public final MutableStateFlow mutableState;
    public final ServicesRepository servicesRepository;
    public final StateFlow state;

    public CategoryViewModel(String idCategory, ServicesRepository servicesRepository) {
        Intrinsics.checkNotNullParameter(idCategory, "idCategory");
        Intrinsics.checkNotNullParameter(servicesRepository, "servicesRepository");
        this.idCategory = idCategory;
        this.servicesRepository = servicesRepository;
        // Mask 15 takes the default for every argument: not loading, a null list and no error.
        MutableStateFlow mutableStateFlowCreate = StateFlowKt.MutableStateFlow(new CategoryUiState(false, null, false, 15));
        this.mutableState = mutableStateFlowCreate;
        this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableStateFlowCreate);
        // Launched last, after idCategory, the repository and both flows are assigned, because the
        // coroutine receives this.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadCategoryCoroutine(this, null));
    }
}
