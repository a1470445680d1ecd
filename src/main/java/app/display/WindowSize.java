/*
 * A value type for the device size in dp and in whole pixels. Equality covers all four values, and
 * hashing combines them in field order.
 */
package app.display;

import kotlin.math.MathKt;

public final class WindowSize {
	/**
	 * The default is 360 × 820 dp and 720 × 1640 px; the pixel sizes come from rounding float
	 * literals.
	 */
	public static final WindowSize DEFAULT = new WindowSize(360, 820, MathKt.roundToInt(720.0F), MathKt.roundToInt(1640.0F));
	public final float deviceWidth;
	public final float deviceHeight;
	public final int deviceWidthPx;
	public final int deviceHeightPx;

	public WindowSize(float deviceWidth, float deviceHeight, int deviceWidthPx, int deviceHeightPx) {
		this.deviceWidth = deviceWidth;
		this.deviceHeight = deviceHeight;
		this.deviceWidthPx = deviceWidthPx;
		this.deviceHeightPx = deviceHeightPx;
	}
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof WindowSize)) {
			return false;
		}
		WindowSize another = (WindowSize) other;
		float ow = this.deviceWidth;
		float anW = another.deviceWidth;
		// Float.compare treats NaN as equal to itself, and 0.0 as different from -0.0.
		if (Float.compare(ow, anW) != 0) {
			return false;
		}
		float oH = this.deviceHeight;
		float anH = another.deviceHeight;
		if (Float.compare(oH, anH) != 0) {
			return false;
		}
		// Pixel sizes compare exactly, while the float sizes compare as Dp values do.
		if (this.deviceWidthPx != another.deviceWidthPx) {
			return false;
		}
		return this.deviceHeightPx == another.deviceHeightPx;
	}
	public final int hashCode() {
		// The values are combined as a base-31 polynomial in field order, so swapping width and
		// height changes the hash.
		return ((
			Float.floatToIntBits(deviceWidth) * 31 +
			Float.floatToIntBits(deviceHeight)) * 31 +
			deviceWidthPx) * 31 +
			deviceHeightPx;
	}
	public final String toString() {
		StringBuilder sb = new StringBuilder("WindowSize(deviceWidth=");
		// The default prints as "WindowSize(deviceWidth=360.0.dp, deviceHeight=820.0.dp,
		// deviceWidthPx=720, deviceHeightPx=1640)".
		String f1 = deviceWidth + ".dp";
		sb.append(f1);
		sb.append(", deviceHeight=");
		String f2 = deviceHeight + ".dp";
		sb.append(f2);
		sb.append(", deviceWidthPx=");
		sb.append(deviceWidthPx);
		sb.append(", deviceHeightPx=");
		sb.append(deviceHeightPx);
		sb.append(")");
		return sb.toString();
	}
}
