/*
 * A value type for the status bar and navigation bar heights in dp, with Float.compare equality
 * and matching hashes.
 */
package app.display;

public final class WindowInsets {
	/**
	 * The default is a 24 dp status bar and a 16 dp navigation bar.
	 */
	public static final WindowInsets DEFAULT_INSETS = new WindowInsets(24, 16);
	public final float statusBarHeight;
	public final float navigationBarHeight;

	public WindowInsets(float statusBarHeight, float navigationBarHeight) {
		this.statusBarHeight = statusBarHeight;
		this.navigationBarHeight = navigationBarHeight;
	}
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof WindowInsets)) {
			return false;
		}
		WindowInsets another = (WindowInsets) other;
		float oStatus = this.statusBarHeight;
		float anStatus = another.statusBarHeight;
		// Float.compare treats NaN as equal to itself, and 0.0 as different from -0.0.
		if (Float.compare(oStatus, anStatus) != 0) {
			return false;
		}
		float oNav = this.navigationBarHeight;
		float anNav = another.navigationBarHeight;
		return Float.compare(oNav, anNav) == 0;
	}
	public final int hashCode() {
		// floatToIntBits matches Float.compare, so equal values always give equal hashes.
		return Float.floatToIntBits(statusBarHeight) * 31
				+ Float.floatToIntBits(navigationBarHeight);
	}
	public final String toString() {
		StringBuilder sb = new StringBuilder("WindowInsets(statusBarHeight=");
		// Appends ".dp" to the float text, so 24 prints as "24.0.dp".
		String f1 = statusBarHeight + ".dp";
		sb.append(f1);
		sb.append(", navigationBarHeight=");
		String f2 = navigationBarHeight + ".dp";
		sb.append(f2);
		sb.append(")");
		return sb.toString();
	}
}
