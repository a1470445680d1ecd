/*
 * Holds the mutable parts of an HTTP request: method, body, execution job, URL, headers and a
 * thread-safe attribute map. One builder can be filled from another with takeFrom.
 */
package attributes

import io.ktor.client.request.BodyTypeAttributeKey
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.URLUtilsKt
import io.ktor.util.ConcurrentSafeAttributes
import io.ktor.util.StringValuesKt
import io.ktor.util.reflect.TypeInfo
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.SupervisorJobImpl

class RequestBuilder {
    var method: HttpMethod = HttpMethod.Get
    val attributes: ConcurrentSafeAttributes = ConcurrentSafeAttributes()
    var body: Any = EmptyContent
    /**
     * Each builder starts with its own supervisor job, but takeFrom assigns the source's job
     * object, so both builders then share one job.
     */
    var executionContext: SupervisorJobImpl = SupervisorJob()
    val url: URLBuilder = URLBuilder()
    val headers: HeadersBuilder = HeadersBuilder(0)

    /**
     * Replaces method, body and executionContext, then merges url, headers and every attribute from the
     * source builder.
     */
    fun takeFrom(builder: RequestBuilder) {
        executionContext = builder.executionContext
        method = builder.method
        body = builder.body
        // When the source has no body type, any type stored here is removed. When it has one, the
        // attribute loop below writes the same value again.
        setBodyType(builder.attributes.getOrNull(BodyTypeAttributeKey))
        URLUtilsKt.takeFrom(url, builder.url)
        // re-applies the copied value through the setter
        url.encodedPathSegments = url.encodedPathSegments
        // Appends rather than replaces, so headers already on this builder stay, and a name
        // present in both ends up holding both sets of values.
        StringValuesKt.appendAll(headers, builder.headers)
        // Keys are copied into a list before the loop. Keys that exist only on this builder are
        // kept, and keys that both builders have take the source's value.
        builder.attributes.getMap().keys.toList().forEach { key ->
            attributes.put(key, builder.attributes.get(key))
        }
    }
    /**
     * A null type removes the key instead of storing null, so a later getOrNull on the key gives
     * null.
     */
    fun setBodyType(value: TypeInfo?) {
        if (value == null) {
            attributes.getMap().remove(BodyTypeAttributeKey)
        } else {
            attributes.put(BodyTypeAttributeKey, value)
        }
    }
}
