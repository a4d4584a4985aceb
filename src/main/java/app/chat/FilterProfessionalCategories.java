/*
 * Suspend lambda that filters a ProfessionalCategoriesViewModel's categories by a search query and
 * returns a new ProfessionalCategoriesUiState; it does not set the view model's flow. Matching is
 * a case-insensitive substring test on each category name, and an empty query copies every
 * category in order. The notCategoriesFilter flag of the result marks a search that found nothing.
 */
package app.chat;

import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class FilterProfessionalCategories extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ProfessionalCategoriesUiState>, Object> {
    public final String query;
    public final ProfessionalCategoriesViewModel viewModel;

    public FilterProfessionalCategories(ProfessionalCategoriesViewModel professionalCategoriesViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.query = str;
        this.viewModel = professionalCategoriesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FilterProfessionalCategories(this.viewModel, this.query, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super ProfessionalCategoriesUiState> continuation) {
        return ((FilterProfessionalCategories) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = this.query;
        ProfessionalCategoriesViewModel professionalCategoriesViewModel = this.viewModel;
        ArrayList filtered;
        if (str.length() > 0) {
            // The result is always a new ArrayList, so later changes to categories do not alter a
            // state that was already returned.
            ArrayList categories = professionalCategoriesViewModel.categories;
            filtered = new ArrayList();
            for (Object item : categories) {
                // contains with ignoreCase true matches anywhere in the name, so query "ab" keeps
                // both "Abc" and "Lab".
                if (StringsKt.contains(((ProfessionalCategory) item).getName(), str, true)) {
                    filtered.add(item);
                }
            }
        } else {
            // No search text: plain copy of all categories
            ArrayList categories = professionalCategoriesViewModel.categories;
            filtered = new ArrayList(CollectionsKt.collectionSizeOrDefault(categories, 10));
            for (ProfessionalCategory category : (ArrayList<ProfessionalCategory>) categories) {
                filtered.add(category);
            }
        }
        // Mask 1 forces loading false and keeps the list and flag. notCategoriesFilter is true
        // only for a non-empty query with no matches, so an empty category list with no query does
        // not count as a failed search.
        return new ProfessionalCategoriesUiState(false, filtered, filtered.isEmpty() && str.length() > 0, 1);
    }
}
