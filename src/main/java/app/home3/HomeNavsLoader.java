/*
 * Coroutine body that builds HomeNavs from the stored custom app's tab configuration. It converts
 * the tabs to menu items, splits them by type into primary and secondary, sorts each group with
 * its own ItemDateComparator and maps every item to a NavCustomMenuItemUi of section and name. It
 * only reads repository state and returns the result without writing anything.
 */
package app.home3;

import app.healthtest.ItemDateComparator;
import app.navigation.NavCustomMenuItemUi;

import com.zalnerix.common.entities.api.customapp.CustomAppDto;
import com.zalnerix.common.entities.api.customapp.HomeCustomWrapperKt;
import com.zalnerix.common.entities.api.customapp.NavMenuSections;
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuItem;
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection;
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuType;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class HomeNavsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public HomeNavsLoader(HomeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HomeNavsLoader(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance for the given continuation and runs its body at once; create
        // ignores the scope argument.
        return ((HomeNavsLoader) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine resumed with a failure, before any work starts.
        ResultKt.throwOnFailure(result);
        CustomAppDto customApp = viewModel.settingsRepository.customAppData.customApp;
        NavMenuSections tabs;
        Iterable navs;
        // A null customApp, null tabs or a null converted menu all fall back to an empty list,
        // giving two empty groups instead of an error.
        if (customApp == null || (tabs = customApp.getTabs()) == null
                || (navs = HomeCustomWrapperKt.toNavCustomMenu(tabs)) == null) {
            navs = EmptyList.INSTANCE;
        }
        ArrayList primaryItems = new ArrayList<>();
        // The item list is walked twice, once per type; items whose type is neither PRIMARY nor
        // SECUNDARY land in neither list and are dropped.
        for (Object item : navs) {
            if (((NavCustomMenuItem) item).getType() == NavCustomMenuType.PRIMARY) {
                primaryItems.add(item);
            }
        }
        Iterable sortedPrimary = CollectionsKt.sortedWith(primaryItems, new ItemDateComparator(7));
        // sortedWith returns a List, so its size is used; the 10 is only Kotlin's fallback
        // capacity for non-collections.
        int primaryCount = CollectionsKt.collectionSizeOrDefault(sortedPrimary, 10);
        ArrayList navsPrimary = new ArrayList<>(primaryCount);
        for (NavCustomMenuItem item : (Iterable<NavCustomMenuItem>) sortedPrimary) {
            String name = item.getName();
            NavCustomMenuSection section = item.getSection();
            // Only section and name are carried into the UI item; the type is not kept.
            navsPrimary.add(new NavCustomMenuItemUi(section, name));
        }
        ArrayList secondaryItems = new ArrayList<>();
        for (Object item : navs) {
            if (((NavCustomMenuItem) item).getType() == NavCustomMenuType.SECUNDARY) {
                secondaryItems.add(item);
            }
        }
        Iterable sortedSecondary = CollectionsKt.sortedWith(secondaryItems, new ItemDateComparator(8));
        int secondaryCount = CollectionsKt.collectionSizeOrDefault(sortedSecondary, 10);
        ArrayList navsSecundary = new ArrayList<>(secondaryCount);
        for (NavCustomMenuItem item : (Iterable<NavCustomMenuItem>) sortedSecondary) {
            String name = item.getName();
            NavCustomMenuSection section = item.getSection();
            navsSecundary.add(new NavCustomMenuItemUi(section, name));
        }
        return new HomeNavs(navsPrimary, navsSecundary);
    }
}
