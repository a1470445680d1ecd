package ui.text;

import typography.AlphaHelper;

import state.ColorState;
import state.Composables;
import state.LazyValue;
import state.RequestSource;

import geometry.PackedColor;

import brush.ShaderBrush;

import lambdas.SharedFunction;

import runtime.SharedValue;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Span that paints the text it covers with a shader from the brush, at a fixed alpha.
 */
public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {
    public final ShaderBrush brush;
    public final float alpha;
    public final ColorState colorState;
    public final LazyValue shader;

    public ShaderSpan(ShaderBrush shaderBrush, float alpha) {
        this.brush = shaderBrush;
        this.alpha = alpha;
        // starts out holding the unspecified packed value
        this.colorState = RequestSource.stateOf(new PackedColor(9205357640488583168L));
        SharedFunction calculation = new SharedFunction(12, this);
        SharedValue current = Composables.current;
        this.shader = new LazyValue(calculation);
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        AlphaHelper.setAlpha(textPaint, this.alpha);
        // The shader is read from the shared value on every draw pass, so each pass uses that
        // value's current result.
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
