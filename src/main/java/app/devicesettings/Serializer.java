/*
 * Contract for converting one untyped value to and from an encoder and a decoder, described by a
 * serial descriptor.
 */
package app.devicesettings;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.encoding.Encoder;

public interface Serializer {
    SerialDescriptor getDescriptor();

    void serialize(Encoder encoder, Object obj);

    Object deserialize(Decoder decoder);
}
