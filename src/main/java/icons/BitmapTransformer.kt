package icons

import android.graphics.Bitmap

/** The last step applied to an icon bitmap before it is shown. */
fun interface BitmapTransformer {
    fun transform(bitmap: Bitmap): Bitmap
}
