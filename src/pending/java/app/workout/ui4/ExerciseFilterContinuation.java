/*
 * Filters an exercise bank list using the view model's selected muscle-group ids and a free-text
 * query, and returns the result as the coroutine's value. create and invoke build a fresh instance
 * with the captured view model, query and list and run it at once. The body never suspends. It
 * chooses one of four cases: both a group filter and a text filter, text only, group only, or
 * neither. The muscle-group set is read live from the view model while the body runs.
 */
package app.workout.ui4;

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

final class ExerciseFilterContinuation extends SuspendLambda implements Function2 {

    final /* synthetic */ ExerciseFilterViewModel this$0;
    /**
     * May be null; null and an empty string are both treated as no query.
     */
    final /* synthetic */ String query;
    /**
     * Source list; in the no-filter case this same object is returned rather than a copy.
     */
    final /* synthetic */ List $exercises;

    ExerciseFilterContinuation(ExerciseFilterViewModel exerciseFilterViewModel, String query, List exercises, Continuation continuation) {
        super(2, continuation);
        this.this$0 = exerciseFilterViewModel;
        this.query = query;
        this.$exercises = exercises;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ExerciseFilterViewModel exerciseFilterViewModel = this.this$0;
        String str = this.query;
        List list = this.$exercises;
        return new ExerciseFilterContinuation(exerciseFilterViewModel, str, list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExerciseFilterContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // A text match needs every word of the accent-stripped query to appear in the accent-stripped title.
    @Override
    public final Object invokeSuspend(Object obj) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        u5.h_2.Z0(obj);
        // Case one needs both a non-empty muscle-group set and a non-empty query. An exercise is
        // kept only if it passes both tests.
        if ((!this.this$0.muscleGroupIds.isEmpty()) && this.query != null && this.query.length() != 0) {
            List exercises = this.$exercises;
            ExerciseFilterViewModel filterViewModel = this.this$0;
            String query = this.query;
            Collection result = new ArrayList();
            exercisesLoop:
            for (Object exercise : exercises) {
                ExerciseBankItem ex = (ExerciseBankItem) exercise;
                // The group id is boxed with Integer.valueOf so the contains lookup matches
                // Integer elements of the set.
                if (filterViewModel.muscleGroupIds.contains(Integer.valueOf(ex.getIdGroupMuscle()))) {
                    // NFD splits accented letters into base letter plus combining mark. Removing
                    // the \p{Mn} marks then strips the accents, so "Prés" becomes "Pres".
                    String normalize = Normalizer.normalize(query, Normalizer.Form.NFD);
                    Intrinsics.checkNotNullExpressionValue(normalize, "normalize(...)");
                    Pattern compile = Pattern.compile("\\p{Mn}+");
                    Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                    String cleanNormalized = compile.matcher(normalize).replaceAll("");
                    Intrinsics.checkNotNullExpressionValue(cleanNormalized, "replaceAll(...)");
                    // Only the query is trimmed; the title keeps its outer spaces.
                    String strRemoveAccents = kotlin.text.StringsKt.trim(cleanNormalized).toString();
                    String[] delimiters = {" "};
                    // The query is split on single spaces with no limit, so a double space yields
                    // an empty token. An empty token is contained in every title, so "a  b"
                    // filters like "a b".
                    List queryTokens = kotlin.text.StringsKt.split(strRemoveAccents, delimiters, false, 0);
                    if (!queryTokens.isEmpty()) {
                        for (String token : (List<String>) queryTokens) {
                            String title = ex.getTitle();
                            Intrinsics.checkNotNullParameter(title, "<this>");
                            String normalize2 = Normalizer.normalize(title, Normalizer.Form.NFD);
                            Intrinsics.checkNotNullExpressionValue(normalize2, "normalize(...)");
                            Pattern compile2 = Pattern.compile("\\p{Mn}+");
                            Intrinsics.checkNotNullExpressionValue(compile2, "compile(...)");
                            String name = compile2.matcher(normalize2).replaceAll("");
                            Intrinsics.checkNotNullExpressionValue(name, "replaceAll(...)");
                            // The third argument makes the test case-insensitive. For example,
                            // query "prés banca" gives tokens "pres" and "banca". These match
                            // title "Press de Banca", so that exercise is kept.
                            if (!kotlin.text.StringsKt.contains(name, token, true)) {
                                // The first token missing from the title rejects the exercise;
                                // later tokens are not checked.
                                continue exercisesLoop;
                            }
                        }
                    }
                    result.add(exercise);
                }
            }
            return result;
        } else if (this.this$0.muscleGroupIds.isEmpty() && this.query != null && this.query.length() != 0) {
            List exercises2 = this.$exercises;
            final String query2 = this.query;
            Collection result2 = new ArrayList();
            exercisesLoop2:
            for (Object exercise2 : exercises2) {
                ExerciseBankItem ex2 = (ExerciseBankItem) exercise2;
                String normalize3 = Normalizer.normalize(query2, Normalizer.Form.NFD);
                Intrinsics.checkNotNullExpressionValue(normalize3, "normalize(...)");
                Pattern compile3 = Pattern.compile("\\p{Mn}+");
                Intrinsics.checkNotNullExpressionValue(compile3, "compile(...)");
                String cleanNormalized2 = compile3.matcher(normalize3).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(cleanNormalized2, "replaceAll(...)");
                String strRemoveAccents2 = kotlin.text.StringsKt.trim(cleanNormalized2).toString();
                String[] delimiters2 = {" "};
                List queryTokens2 = kotlin.text.StringsKt.split(strRemoveAccents2, delimiters2, false, 0);
                if (!queryTokens2.isEmpty()) {
                    for (String token2 : (List<String>) queryTokens2) {
                        String title2 = ex2.getTitle();
                        // Throws if the title is null, which aborts the whole filter rather than
                        // skipping the exercise.
                        Intrinsics.checkNotNullParameter(title2, "<this>");
                        String normalize4 = Normalizer.normalize(title2, Normalizer.Form.NFD);
                        Intrinsics.checkNotNullExpressionValue(normalize4, "normalize(...)");
                        Pattern compile4 = Pattern.compile("\\p{Mn}+");
                        Intrinsics.checkNotNullExpressionValue(compile4, "compile(...)");
                        String name2 = compile4.matcher(normalize4).replaceAll("");
                        Intrinsics.checkNotNullExpressionValue(name2, "replaceAll(...)");
                        if (!kotlin.text.StringsKt.contains(name2, token2, true)) {
                            continue exercisesLoop2;
                        }
                    }
                }
                result2.add(exercise2);
            }
            return result2;
        } else {
            // The two earlier branches handled every non-empty query. So this return is reached
            // only when the group set is empty and there is no query, and the input comes back
            // unfiltered.
            if (this.this$0.muscleGroupIds.isEmpty() || this.query != null && this.query.length() != 0) {
                return this.$exercises;
            }
            // Remaining case: groups are selected but there is no query, so only the group id
            // decides.
            List exercises3 = this.$exercises;
            final ExerciseFilterViewModel filterViewModel2 = this.this$0;
            Collection result3 = new ArrayList();
            for (Object exercise3 : exercises3) {
                ExerciseBankItem ex3 = (ExerciseBankItem) exercise3;
                if (filterViewModel2.muscleGroupIds.contains(Integer.valueOf(ex3.getIdGroupMuscle()))) {
                    result3.add(exercise3);
                }
            }
            return result3;
        }
    }
}
