/*
 * Character span that applies a PaintStyle to the text paint when the text is drawn. The FillStyle
 * singleton sets fill. A StrokeStyle sets stroke plus its width, miter, join and cap. Any other
 * style, or a null paint, leaves the paint unchanged.
 */
package app.text;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import drawing.FillStyle;
import drawing.PaintStyle;
import drawing.StrokeStyle;

import util.Checks;

public final class PaintStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final PaintStyle style;

    public PaintStyleSpan(PaintStyle style) {
        this.style = style;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        if (textPaint != null) {
            // The fill case returns early, so the stroke settings below are never applied to
            // filled text.
            if (Checks.areEqual(this.style, FillStyle.INSTANCE)) {
                textPaint.setStyle(Paint.Style.FILL);
                return;
            }
            if (this.style instanceof StrokeStyle) {
                textPaint.setStyle(Paint.Style.STROKE);
                textPaint.setStrokeWidth(((StrokeStyle) this.style).width);
                textPaint.setStrokeMiter(((StrokeStyle) this.style).miter);
                // Join codes 0, 1 and 2 map to miter, round and bevel; any other code falls back
                // to miter, so a code of 7 gives MITER.
                textPaint.setStrokeJoin(((StrokeStyle) this.style).join == 0 ? Paint.Join.MITER : ((StrokeStyle) this.style).join == 1 ? Paint.Join.ROUND : ((StrokeStyle) this.style).join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
                // Cap codes 0, 1 and 2 map to butt, round and square; any other code gives butt.
                textPaint.setStrokeCap(((StrokeStyle) this.style).cap == 0 ? Paint.Cap.BUTT : ((StrokeStyle) this.style).cap == 1 ? Paint.Cap.ROUND : ((StrokeStyle) this.style).cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
                ((StrokeStyle) this.style).getClass();
                // Any path effect already on the paint is removed when the text is stroked.
                textPaint.setPathEffect(null);
            }
        }
    }
}
