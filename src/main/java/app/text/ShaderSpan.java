/*
 * Character span that draws text with a shader and a fixed alpha. The shader is read from a
 * derived state built from this span. colorState holds a packed size that starts out unspecified.
 * Each draw sets the alpha and the current shader on the paint.
 */
package app.text;

import admanager.AdManagerBase;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import extensions.Extensions;

import geometry.PackedSize;

import graphics.ShaderSource;

import resources.ImageResources;

import state.DerivedStateHolder;
import state.MutableStateHolder;

public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {
    public final float alpha;
    public final MutableStateHolder colorState;
    public final DerivedStateHolder shader;
    public final ShaderSource source;

    public ShaderSpan(ShaderSource source, float alpha) {
        this.source = source;
        this.alpha = alpha;
        // both packed floats are NaN: no size known yet
        this.colorState = ImageResources.mutableStateOf(new PackedSize(9205357640488583168L));
        this.shader = ImageResources.derivedStateOf(new AdManagerBase(this, 8));
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        Extensions.setAlpha(textPaint, this.alpha);
        // If the derived value is null, setShader removes any shader the paint already had.
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
