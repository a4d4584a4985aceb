package signup

import com.zalnerix.common.entities.api.register.centers.CentersToRegister

/** Loading of the sign-up form's centres (SignUpViewModel.loadingState), shown by SignUpLoadingView. */
sealed class LoadingState {
    object Loading : LoadingState()
    data class LoadingSuccess(val loadedData: CentersToRegister) : LoadingState()
    object LoadingError : LoadingState()
}
