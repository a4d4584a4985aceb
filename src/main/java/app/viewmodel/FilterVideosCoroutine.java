/*
 * Filters the videos of every category in a CategoryViewModel by title against a search query,
 * ignoring accents and letter case. invokeSuspend walks the categories in order and keeps each
 * video whose accent-stripped title contains the accent-stripped query. It then publishes the
 * combined list to the view model's filteredVideos flow in one assignment, running straight
 * through without suspending.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.Category;
import com.zalnerix.common.entities.api.Video;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

public final class FilterVideosCoroutine extends kh.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String query;
    public final CategoryViewModel viewModel;

    public FilterVideosCoroutine(CategoryViewModel categoryViewModel, String query, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = categoryViewModel;
        this.query = query;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FilterVideosCoroutine(this.viewModel, this.query, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FilterVideosCoroutine) create((CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        u5.h_2.Z0(obj);
        // Matches are gathered in a fresh list and set only at the end, so collectors see one new
        // value and never a partly built list.
        ArrayList arrayList = new ArrayList();
        Iterable iterable = this.viewModel.categories;
        if (iterable != null) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Iterable videos = ((Category) it.next()).getVideos();
                ArrayList arrayList2 = new ArrayList();
                for (Object next : videos) {
                    String title = ((Video) next).getTitle();
                    if (title != null) {
                        // Strip diacritics so the match ignores accents
                        String normalize = Normalizer.normalize(title, Normalizer.Form.NFD);
                        Intrinsics.checkNotNullExpressionValue(normalize, "normalize(...)");
                        // NFD splits an accented letter into a base letter plus combining marks,
                        // Unicode category Mn. Removing those marks turns "Café Yoga" into "Cafe
                        // Yoga".
                        Pattern compile = Pattern.compile("\\p{Mn}+");
                        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                        str = compile.matcher(normalize).replaceAll("");
                        Intrinsics.checkNotNullExpressionValue(str, "replaceAll(...)");
                    } else {
                        // A video with no title is compared as an empty string, so it is kept only
                        // when the normalized query is empty as well.
                        str = "";
                    }
                    // The query is normalized the same way for each video, and the true argument
                    // makes the match ignore case. So "CAFE" matches "Café Yoga", and an empty
                    // query matches every video.
                    if (kotlin.text.StringsKt.contains(str, Pattern.compile("\\p{Mn}+").matcher(Normalizer.normalize(this.query, Normalizer.Form.NFD)).replaceAll(""), true)) {
                        arrayList2.add(next);
                    }
                }
                // Duplicates are not removed, so a video listed under two categories appears twice
                // in the result.
                arrayList.addAll(arrayList2);
            }
        }
        this.viewModel.filteredVideos.setValue(arrayList);
        return Unit.INSTANCE;
    }
}
