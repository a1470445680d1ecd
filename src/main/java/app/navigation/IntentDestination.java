/*
 * Pairs a required IntentKey with an applicationId that may be null. AppLauncher compares the
 * parsed intent's package against that id and uses it as the fallback package.
 */
package app.navigation;

import model.IntentKey;

import kotlin.jvm.internal.Intrinsics;

public final class IntentDestination implements AppDestination {
    public final IntentKey intentKey;
    public final String applicationId;

    public IntentDestination(IntentKey intentKey, String applicationId) {
        Intrinsics.checkNotNull(intentKey, "intentKey");
        this.intentKey = intentKey;
        this.applicationId = applicationId;
    }

    @Override // app.navigation.AppDestination
    public final String getPackageName() {
        // A null applicationId makes AppLauncher skip its fallback launch.
        return this.applicationId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntentDestination)) {
            return false;
        }
        IntentDestination intentDestination = (IntentDestination) obj;
        IntentKey otherKey = intentDestination.intentKey;
        if (!Intrinsics.areEqual(this.intentKey, otherKey)) {
            return false;
        }
        return Intrinsics.areEqual(this.applicationId, intentDestination.applicationId);
    }

    public final int hashCode() {
        // Hashes the key's uri rather than the key itself, so equal IntentKeys must have equal uri
        // strings for hashCode to agree with equals.
        int iHashCode = this.intentKey.uri.hashCode() * 31;
        String str = this.applicationId;
        // A null applicationId contributes 0.
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "Intent(intentKey=" + this.intentKey + ", applicationId=" + this.applicationId + ")";
    }
}
