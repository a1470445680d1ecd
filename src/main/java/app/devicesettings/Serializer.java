package app.devicesettings;

import D6.SerialDescriptor;

import E6.Decoder;

import H6.Encoder;

/**
 * deserialize must accept what serialize writes, in the layout getDescriptor describes.
 */
public interface Serializer {
    SerialDescriptor getDescriptor();

    void serialize(Encoder encoder, Object obj);

    Object deserialize(Decoder decoder);
}
