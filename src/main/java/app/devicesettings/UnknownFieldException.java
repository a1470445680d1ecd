package app.devicesettings;

import app.uiautomation.TextUtils;

public class UnknownFieldException extends FieldException {
    public UnknownFieldException(int i) {
        // The index is formatted together with the prefix text to build the message.
        super(TextUtils.format(i, "An unknown field for index "));
    }

    public UnknownFieldException(String str) {
        super(str);
    }
}
