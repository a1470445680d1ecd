/*
 * Suspends while the forwarder's body is written into the scope's channel.
 */
package app.stream

import io.ktor.utils.io.WriterScope

suspend fun ChannelOwner.forward(channel: WriterScope) {
    forwarder.body.writeAll(channel.channel)
}
