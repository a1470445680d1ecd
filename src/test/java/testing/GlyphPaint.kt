package testing

import android.graphics.Paint
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowPaint

/** A Paint with a glyph for every character, as a device's fonts have for app labels. */
@Implements(Paint::class)
class GlyphPaint : ShadowPaint() {
    @Implementation
    protected fun hasGlyph(string: String?) = true
}
