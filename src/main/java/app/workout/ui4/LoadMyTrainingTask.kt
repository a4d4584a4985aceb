package app.workout.ui4

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** The my-training list's reload when the screen resumes (SearchHandler): the trainings of the current filters gathered in the list it starts from, then the loading state cleared. */
class LoadMyTrainingTask(private val result: Ref.ObjectRef<Any>, private val viewModel: MyTrainingViewModelImpl, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.reload()?.let { (result.element as ArrayList<Any?>).addAll(it) }
        viewModel.state.value = MyTrainingState(false)
    }
}
