/*
 * Wraps the suspending content-template fetch in a callback API. A coroutine launched in the
 * caller's scope runs the fetch and reports the template list or an error through a
 * CallbackListenerForwarder. The returned token cancels that coroutine.
 */
package com.twilio.conversations.content

import com.twilio.conversations.CallbackListener
import com.twilio.conversations.CancellationToken
import com.twilio.conversations.internal.CallbackListenerForwarder
import com.twilio.util.ErrorReason
import com.twilio.util.logger
import com.twilio.util.toTwilioException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Get content templates from this client.
 *
 * The returned [CancellationToken] can be used to cancel the operation.
 */
fun ContentClient.getContentTemplates(
    coroutineScope: CoroutineScope,
    listener: CallbackListener<List<ContentTemplate>>
): CancellationToken {
    val responseCallback = CallbackListenerForwarder(listener)
    val job = coroutineScope.launch {
        // Any throwable from the fetch is turned into a Twilio exception tagged
        // ContentTemplatesFetchError, logged, and reported to the listener as its errorInfo.
        runCatching { getContentTemplates() }
            .onSuccess { templates -> responseCallback.onSuccess(templates) }
            .onFailure { exception ->
                val twilioException = exception.toTwilioException(ErrorReason.ContentTemplatesFetchError)
                logger.e("Error fetching content templates", twilioException)

                responseCallback.onError(twilioException.errorInfo)
            }
    }

    return CancellationToken { job.cancel() }
}
