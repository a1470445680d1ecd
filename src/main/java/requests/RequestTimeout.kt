package requests

import io.ktor.client.plugins.HttpTimeoutConfig

/** Sets the timeout of a whole request, in milliseconds. */
class RequestTimeout(private val millis: Long) : (HttpTimeoutConfig) -> Unit {
    override fun invoke(config: HttpTimeoutConfig) {
        // Ktor ends a longer call with HttpRequestTimeoutException.
        config.requestTimeoutMillis = millis
    }
}
