/*
 * Fetches one page of content templates. It adds the page size and an optional page token to the
 * configured URL as query parameters, sends the request through Twilsock with the configured HTTP
 * timeout, and decodes the response into a ContentTemplatesResponse. Decoding failures are
 * reported as ErrorReason.CannotParse.
 */
package com.twilio.conversations.content

import com.twilio.twilsock.client.Twilsock
import com.twilio.twilsock.commands.BaseCommand
import com.twilio.twilsock.commands.CommandsConfig
import com.twilio.twilsock.util.HttpRequest
import com.twilio.util.ErrorReason
import io.ktor.http.URLBuilder
import kotlinx.coroutines.CoroutineScope

internal class GetContentTemplatesCommand(
    private val coroutineScope: CoroutineScope,
    private val config: CommandsConfig,
    private val contentTemplatesUrl: String,
    private val pageSize: Int,
    private val pageToken: String? = null
) : BaseCommand<ContentTemplatesResponse>(coroutineScope, config) {
    override suspend fun makeRequest(twilsock: Twilsock): ContentTemplatesResponse {
        val url = URLBuilder(contentTemplatesUrl).apply {
            // pageSize is sent exactly as given. It is not checked against any range.
            parameters.append("PageSize", pageSize.toString())

            // PageToken is appended only when a token is given, so a null token sends only
            // PageSize.
            pageToken?.let {
                parameters.append("PageToken", it)
            }
        }
        val httpRequest = HttpRequest(
            url.build(),
            httpTimeout = config.httpTimeout
        )

        val httpContent = twilsock.sendRequest(httpRequest)

        return parseResponse<ContentTemplatesResponse>(
            httpContent,
            ErrorReason.CannotParse
        )
    }
}
