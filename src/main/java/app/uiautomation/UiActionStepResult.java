/*
 * Value type for one executed action step made of a required id, an action type, a success flag
 * and a map of data, with equals, hashCode and toString over all four.
 */
package app.uiautomation;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

/** Result of a single executed action step. */
public final class UiActionStepResult {
    public final String actionType;
    public final Map data;
    public final String id;
    public final boolean success;

    public UiActionStepResult(String id, String actionType, boolean success, Map data) {
        // id is the only field checked for null, and hashCode relies on it by calling id.hashCode
        // directly.
        Intrinsics.checkNotNull(id, "id");
        this.id = id;
        this.actionType = actionType;
        this.success = success;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiActionStepResult)) {
            return false;
        }
        UiActionStepResult other = (UiActionStepResult) obj;
        // All four fields take part, the flag by == and the rest null-safely, so a null data map
        // equals only another null data map, while two maps compare by content.
        return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.actionType, other.actionType) && this.success == other.success && Intrinsics.areEqual(this.data, other.data);
    }

    @Override
    public final int hashCode() {
        // A null actionType or data counts as 0; 1231 and 1237 stand for true and false.
        return (this.data == null ? 0 : this.data.hashCode()) + (TextUtils.combineHash(this.id.hashCode() * 31, 31, this.actionType) + (this.success ? 1231 : 1237)) * 31;
    }

    @Override
    public final String toString() {
        // Prints the data map through its own toString, so its entries appear as the map formats
        // them.
        return "UiActionStepResult(id=" + this.id + ", actionType=" + this.actionType + ", success=" + this.success + ", data=" + this.data + ")";
    }
}
