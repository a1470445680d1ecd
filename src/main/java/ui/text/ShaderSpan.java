/*
 * Character span that draws its text with the shader held in shaderState, applying the span's
 * alpha to the paint first; shaderState is a LazyValue over a SharedFunction built with this span,
 * and the span's size sits in a separate mutable state.
 */
package ui.text;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.text.platform.AndroidTextPaint_androidKt;

import state.Composables;
import state.LazyValue;
import state.RequestSource;

import lambdas.SharedFunction;

import runtime.SharedValue;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {
    public final ShaderBrush shaderBrush;
    public final float alpha;
    public final MutableState size$delegate;
    public final State shaderState;

    public ShaderSpan(ShaderBrush shaderBrush, float alpha) {
        this.shaderBrush = shaderBrush;
        this.alpha = alpha;
        // starts out holding the unspecified packed value
        this.size$delegate = RequestSource.stateOf(new Size(9205357640488583168L));
        SharedFunction calculation = new SharedFunction(12, this);
        SharedValue current = Composables.current;
        this.shaderState = new LazyValue(calculation);
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        AndroidTextPaint_androidKt.setAlpha(textPaint, this.alpha);
        // The state's value must be a Shader or null, else the cast throws; each draw reads the
        // state again rather than caching the shader in the span.
        textPaint.setShader((Shader) this.shaderState.getValue());
    }
}
