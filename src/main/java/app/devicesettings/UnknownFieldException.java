/*
 * Signals a serialization failure, with either a message built from a field index by
 * TextUtils.format or a given message.
 */
package app.devicesettings;

import app.uiautomation.TextUtils;

import kotlinx.serialization.SerializationException;

public class UnknownFieldException extends SerializationException {
    public UnknownFieldException(int i) {
        super(TextUtils.format(i, "An unknown field for index "));
    }

    public UnknownFieldException(String str) {
        super(str);
    }
}
