/*
 * Coroutine body that filters the list held by ProfessionalsListViewModel by a search text and
 * hands the result to that view model's filteredProfessionals holder. create makes a fresh
 * instance carrying the same query and view model and stores the scope argument in L$0. invoke
 * calls create and then runs invokeSuspend on the new instance. A non-empty query keeps
 * professionals whose name or category contains it, ignoring case, while an empty or null query
 * hands over a full copy of the list.
 */
package app.call;

import com.zalnerix.common.entities.uimodel.chat.ProfessionalForNewChat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ProfessionalSearchSuspend extends kh.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$0;
    public final String $newText;
    public final ProfessionalsListViewModel this$0;

    public ProfessionalSearchSuspend(String query, ProfessionalsListViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$newText = query;
        this.this$0 = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ProfessionalSearchSuspend professionalSearchSuspend = new ProfessionalSearchSuspend(this.$newText, this.this$0, continuation);
        // L$0 keeps the scope passed in, so invokeSuspend reads it back from this new instance
        // rather than from the one create was called on.
        professionalSearchSuspend.L$0 = obj;
        return professionalSearchSuspend;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ProfessionalSearchSuspend professionalSearchSuspend = (ProfessionalSearchSuspend) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        // invokeSuspend here always returns Unit and never the suspended marker, so the whole
        // search has finished by the time invoke returns.
        professionalSearchSuspend.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object results) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        u5.h_2.Z0(results);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.L$0;
        kotlin.Unit unit = null;
        final String query = this.$newText;
        final ProfessionalsListViewModel viewModel = this.this$0;
        if (query != null) {
            viewModel.getClass();
            ArrayList professionals = viewModel.professionals;
            Iterable iterable = professionals;
            // Matching calls StringsKt.contains with ignoreCase set to true on the name, then on
            // the category. So the query "card" keeps both a professional named "Ricardo" and one
            // in the category "Cardiology", and the filtered list keeps the source order.
            if (query.length() > 0) {
                Collection collection = new ArrayList();
                for (Object obj : iterable) {
                    if (kotlin.text.StringsKt.contains(((ProfessionalForNewChat) obj).getName(), query, true) || kotlin.text.StringsKt.contains(((ProfessionalForNewChat) obj).getCategory(), query, true)) {
                        collection.add(obj);
                    }
                }
                iterable = (List) collection;
            } else {
                Iterable iterable2 = professionals;
                // collectionSizeOrDefault returns the real size because professionals is a
                // Collection, so the copy is allocated at full capacity and the holder receives a
                // new list, not the view model's own.
                Collection collection2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                Iterator it = iterable2.iterator();
                while (it.hasNext()) {
                    collection2.add((ProfessionalForNewChat) it.next());
                }
                iterable = (List) collection2;
            }
            viewModel.filteredProfessionals.h(iterable);
            // Setting unit records that a result was already handed over, so the fallback below
            // runs only when query is null.
            unit = kotlin.Unit.INSTANCE;
        }
        if (unit == null) {
            androidx.lifecycle.F_2 f_2Var = viewModel.filteredProfessionals;
            Iterable iterable3 = viewModel.professionals;
            Collection collection3 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable3, 10));
            Iterator it2 = iterable3.iterator();
            while (it2.hasNext()) {
                collection3.add((ProfessionalForNewChat) it2.next());
            }
            f_2Var.h(collection3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
