// Bridge: invented name for io.ktor.client.request.HttpRequestBuilder (its headers).
package requests

typealias RequestBuilder = io.ktor.client.request.HttpRequestBuilder
