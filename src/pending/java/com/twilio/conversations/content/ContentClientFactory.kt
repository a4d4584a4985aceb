/*
 * Builds a ContentClient; JvmOverloads lets Java callers leave out the trailing backoff factor and
 * timeout.
 */
package com.twilio.conversations.content

import com.twilio.twilsock.commands.CommandsScheduler
import kotlinx.coroutines.CoroutineScope
import kotlin.time.Duration.Companion.seconds

@JvmOverloads
public fun createContentClient(
    coroutineScope: CoroutineScope,
    commandsScheduler: CommandsScheduler,
    contentTemplatesUrl: String,
    exponentialBackoffFactor: Int = 100,
    requestTimeoutSec: Long = 5L,
): ContentClient {
    // The timeout arrives as whole seconds and becomes a Duration, so the default 5L becomes five
    // seconds.
    val requestTimeout = requestTimeoutSec.seconds
    return ContentClient(
        coroutineScope,
        commandsScheduler,
        contentTemplatesUrl,
        exponentialBackoffFactor,
        requestTimeout
    )
}
