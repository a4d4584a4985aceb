/*
 * Creates a scope whose job is a child of this scope's job, by default a SupervisorJob, so its
 * failing children don't cancel each other.
 */
package com.twilio.util

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.newCoroutineContext

fun CoroutineScope.newChildCoroutineScope(
    context: CoroutineContext = EmptyCoroutineContext,
    jobFactory: (Job) -> Job = { SupervisorJob(it) }
): CoroutineScope {
    // Throws IllegalStateException when this scope's context holds no Job.
    val parentJob = coroutineContext.job
    val childJob = jobFactory(parentJob)
    return CoroutineScope(newCoroutineContext(context + childJob))
}
