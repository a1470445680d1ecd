package icons

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect

/**
 * Scratch space for measuring the visible shape of an icon drawn at most [maxSize] pixels a side:
 * an alpha-only bitmap, its pixels, and the left and right visible edge of each row. Its users hold
 * its lock while they use it.
 */
class ShapeNormalizer(@JvmField val maxSize: Int) {
    @JvmField val bitmap: Bitmap = Bitmap.createBitmap(maxSize, maxSize, Bitmap.Config.ALPHA_8)
    @JvmField val canvas = Canvas(bitmap)
    @JvmField val pixels = ByteArray(maxSize * maxSize)
    @JvmField val leftBorder = FloatArray(maxSize)
    @JvmField val rightBorder = FloatArray(maxSize)
    @JvmField val bounds = Rect()

    /** The scale and visible bounds of adaptive icons, measured once; 0 until then. */
    @JvmField var adaptiveIconScale = 0f
    @JvmField val adaptiveIconBounds = Rect()
}
