// Bridge: invented name for androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy; hands on to it.
package delegates;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class ViewModelLazies {
    private ViewModelLazies() {
    }

    // The 4-argument overload is hidden from Java; it is the 5-argument one with the fragment's
    // default CreationExtras, as here.
    public static <VM extends ViewModel> Lazy<VM> create(Fragment fragment, KClass<VM> viewModelClass,
            Function0<? extends ViewModelStore> storeProducer, Function0<? extends ViewModelProvider.Factory> factoryProducer) {
        return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer,
                fragment::getDefaultViewModelCreationExtras, factoryProducer);
    }
}
