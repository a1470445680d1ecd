package icons

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable

/** Draws icons into bitmaps [iconSize] pixels a side; its normalizer measures at up to twice that. */
class PaletteSource(
    @JvmField val resources: Resources,
    private val iconSize: Int,
    @JvmField val bitmapTransformer: BitmapTransformer
) {
    @JvmField val normalizer = ShapeNormalizer(iconSize * 2)

    /** The drawable centred in an icon bitmap at its aspect ratio, shrunk by [scale] about the centre. */
    fun createIconBitmap(drawable: Drawable, scale: Float): Bitmap {
        val bitmap = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val oldBounds = drawable.copyBounds()
        var width = iconSize
        var height = iconSize
        val intrinsicWidth = drawable.intrinsicWidth
        val intrinsicHeight = drawable.intrinsicHeight
        if (intrinsicWidth > 0 && intrinsicHeight > 0) {
            val ratio = intrinsicWidth.toFloat() / intrinsicHeight
            if (intrinsicWidth > intrinsicHeight) height = (width / ratio).toInt() else width = (height * ratio).toInt()
        }
        val left = (iconSize - width) / 2
        val top = (iconSize - height) / 2
        drawable.setBounds(left, top, left + width, top + height)
        canvas.scale(scale, scale, iconSize / 2f, iconSize / 2f)
        drawable.draw(canvas)
        drawable.bounds = oldBounds
        return bitmap
    }
}
