/*
 * Holds a mutable outgoing HTTP request: its URL, method, headers, body, a job used as execution
 * context, and an attribute map. The body type is kept only as an attribute under
 * BodyTypeAttributeKey. takeFrom copies another builder into this one and gives the URL a new
 * parameter builder instead of sharing the source's.
 */
package app.http.client

import app.http.DefaultURLBuilder
import app.http.HeadersBuilder
import app.http.HttpMessageBuilder
import app.http.HttpMethod
import app.http.UrlDecodedParametersBuilder
import app.http.content.EmptyContent
import app.params.createParametersBuilder
import app.reflect.type.TypeInfo
import app.util.appendAll
import app.util.attributes.AttributeKey
import app.util.attributes.Attributes
import app.util.attributes.HashMapAttributes
import app.util.createAttributes
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

public class HttpRequestBuilder : HttpMessageBuilder {

    public val url: DefaultURLBuilder = DefaultURLBuilder()

    public var method: HttpMethod = HttpMethod.Get

    public val headers: HeadersBuilder = HeadersBuilder()

    public var body: Any = EmptyContent

    /**
     * Each builder starts with its own supervisor job, so one failing child does not cancel the
     * others.
     */
    public var executionContext: Job = SupervisorJob()

    public val attributes: HashMapAttributes = createAttributes()

    // Stores the body type as an attribute, or removes it when null.
    public fun setBodyType(bodyType: TypeInfo?) {
        if (bodyType != null) {
            attributes.put(BodyTypeAttributeKey, bodyType)
        } else {
            attributes.map.remove(BodyTypeAttributeKey)
        }
    }

    // Copies execution context, method, body, body type, URL, headers and attributes from builder.
    public fun takeFrom(builder: HttpRequestBuilder) {
        // The job is shared and not copied, so cancelling it through either builder affects both.
        executionContext = builder.executionContext
        method = builder.method
        body = builder.body
        setBodyType(builder.attributes.getOrNull(BodyTypeAttributeKey))
        val source = builder.url
        url.protocol = source.protocol
        url.host = source.host
        url.port = source.port
        url.encodedPathSegments = source.encodedPathSegments
        url.encodedUser = source.encodedUser
        url.encodedPassword = source.encodedPassword
        // Parameters are copied into a new builder, and the decoded view is built over that same
        // copy, so later edits here leave the source's parameters alone.
        val parameters = createParametersBuilder()
        parameters.appendAll(source.encodedParameters)
        url.encodedParameters = parameters
        url.parameters = UrlDecodedParametersBuilder(parameters)
        url.encodedFragment = source.encodedFragment
        url.trailingQuery = source.trailingQuery
        url.encodedPathSegments = url.encodedPathSegments
        // Headers are appended, so headers already set here stay next to the copied ones.
        headers.appendAll(builder.headers)
        val target: Attributes = attributes
        // The keys are copied into a list before the loop; attributes here whose keys the source
        // lacks are kept.
        for (key in builder.attributes.map.keys.toList()) {
            @Suppress("UNCHECKED_CAST")
            target.put(key as AttributeKey<Any>, builder.attributes.get(key))
        }
    }
}
