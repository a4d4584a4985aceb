package app.network

import kotlinx.coroutines.CompletableDeferred as q_2
import kotlinx.coroutines.Job as t0_2
import retrofit2.Call

// Cancels the underlying Retrofit call once the deferred result has been cancelled.
class CallCancelHandler(
    private val job: q_2<*>,
    private val call: Call<*>,
) : (Throwable?) -> Unit {
    // The adapter passes its variant too; both variants cancel the same way.
    constructor(job: q_2<*>, call: Call<*>, variant: Int) : this(job, call)

    /**
     * Casting throws if job isn't a t0_2; the call is cancelled only when b0() is true.
     */
    override fun invoke(cause: Throwable?) {
        if ((job as t0_2).isCancelled) {
            call.cancel()
        }
    }
}
