/*
 * Character span that copies a Compose DrawStyle onto the TextPaint used to draw its text: Fill
 * sets fill style, and a Stroke sets stroke style with its width, miter, join and cap.
 */
package ui.text;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.jvm.internal.Intrinsics;

public final class PaintStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final DrawStyle drawStyle;

    public PaintStyleSpan(DrawStyle paintStyle) {
        this.drawStyle = paintStyle;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        // A null paint is skipped without error.
        if (textPaint != null) {
            if (Intrinsics.areEqual(this.drawStyle, Fill.INSTANCE)) {
                textPaint.setStyle(Paint.Style.FILL);
                return;
            }
            // Any DrawStyle that is neither Fill nor Stroke leaves the paint untouched.
            DrawStyle paintStyle = this.drawStyle;
            if (paintStyle instanceof Stroke) {
                textPaint.setStyle(Paint.Style.STROKE);
                textPaint.setStrokeWidth(((Stroke) this.drawStyle).width);
                textPaint.setStrokeMiter(((Stroke) this.drawStyle).miter);
                Stroke strokeStyle = (Stroke) paintStyle;
                int join = strokeStyle.join;
                // Join codes map 0 to MITER, 1 to ROUND and 2 to BEVEL; any other code falls back
                // to MITER.
                textPaint.setStrokeJoin(join == 0 ? Paint.Join.MITER : join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
                int cap = strokeStyle.cap;
                // Cap codes map 0 to BUTT, 1 to ROUND and 2 to SQUARE; any other code falls back
                // to BUTT.
                textPaint.setStrokeCap(cap == 0 ? Paint.Cap.BUTT : cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
                textPaint.setPathEffect(null);
            }
        }
    }
}
