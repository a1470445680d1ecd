/*
 * A serialization failure that carries the list of missing fields, along with a message and an
 * optional cause of the same exception type.
 */
package app.devicesettings;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.SerializationException;

import java.util.ArrayList;

public final class MissingFieldException extends SerializationException {
    public final ArrayList missingFields;

    public MissingFieldException(ArrayList missingFields, String str, MissingFieldException missingFieldException) {
        super(str, missingFieldException);
        Intrinsics.checkNotNullParameter(missingFields, "missingFields");
        this.missingFields = missingFields;
    }
}
