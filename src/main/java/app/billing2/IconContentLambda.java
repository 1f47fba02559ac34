/*
 * Composable content lambda that captures a modifier, an animation file name, a scale and two flag
 * ints. On each invocation it passes them with the composer to c_2.i, the same call
 * SupportCardContent makes for its animations.
 */
package app.billing2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import util.AndroidUtils;

public final class IconContentLambda extends Lambda implements Function2 {
    public final Modifier modifier;
    public final String animationFile;
    public final float scale;
    public final int changedFlags;
    public final int extraFlags;

    public IconContentLambda(Modifier modifier, String animationFile, float scale, int changedFlags, int extraFlags) {
        super(2);
        this.modifier = modifier;
        this.animationFile = animationFile;
        this.scale = scale;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();

        // The captured changedFlags get bit 1 set and go through updateChangedFlags before the
        // call. extraFlags is passed unchanged, and the changed argument given to invoke is read
        // but not forwarded.
        com.bumptech.glide.c_2.i(
                modifier,
                animationFile,
                scale,
                composer,
                AndroidUtils.updateChangedFlags(changedFlags | 1),
                extraFlags);
        return Unit.INSTANCE;
    }
}
