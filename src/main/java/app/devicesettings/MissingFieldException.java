package app.devicesettings;

import P4.Checks;

import java.util.ArrayList;

/**
 * Carries the list of missing fields alongside the message and an optional cause.
 */
public final class MissingFieldException extends SerializationException {
    public final ArrayList missingFields;

    public MissingFieldException(ArrayList missingFields, String str, MissingFieldException missingFieldException) {
        Checks.checkNotNullParameter(missingFields, "missingFields");
        super(str, missingFieldException);
        this.missingFields = missingFields;
    }
}
