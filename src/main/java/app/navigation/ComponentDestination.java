/*
 * Wraps a required ComponentKey as a destination; its equality, hash and package name all derive
 * from that key alone.
 */
package app.navigation;

import model.ComponentKey;

import kotlin.jvm.internal.Intrinsics;

public final class ComponentDestination implements AppDestination {
    public final ComponentKey componentKey;

    public ComponentDestination(ComponentKey componentKey) {
        Intrinsics.checkNotNull(componentKey, "componentKey");
        this.componentKey = componentKey;
    }

    @Override // app.navigation.AppDestination
    public final String getPackageName() {
        // AppLauncher uses this package for its fallback launch when starting the component fails.
        return this.componentKey.packageName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComponentDestination)) {
            return false;
        }
        ComponentDestination componentDestination = (ComponentDestination) obj;
        if (!Intrinsics.areEqual(this.componentKey, componentDestination.componentKey)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Matches equals, which compares only componentKey, so equal destinations hash alike.
        return this.componentKey.hashCode();
    }

    public final String toString() {
        return "Component(componentKey=" + this.componentKey + ")";
    }
}
