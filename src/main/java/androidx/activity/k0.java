/*
 * Implements many one-argument functions in a single Function1 class, with the integer kind in
 * field a choosing the branch that invoke runs. The branches cover a resources flag check, view
 * lookups (the parent view and a tagged j0_2), conversions in both directions between packed value
 * types (colors, origins, offsets, dimensions, positions) and animation vectors, fixed animation
 * specs, and callbacks that do nothing. The static constants are shared instances for most kinds,
 * and kind 4 is reused as the forward half of the converter that kind 5 builds. An instance holds
 * nothing but its final kind, so the shared constants carry no mutable state.
 */
package androidx.activity;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewParent;

import animation.AnimationSpec;
import animation.Converters;
import animation.Segment;
import animation.TwoWayConverter;
import animation.Vector;
import animation.Vector1;
import animation.Vector2;
import animation.Vector4;
import colorspaces.ColorSpace;
import colorspaces.ColorSpaces;
import core.Unit;
import drawing.ColorValue;
import drawing.Origin;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lambdas.Lambda;
import packing.IntPairs;
import specs.Specs;
import support.Failures;
import transforms.ColorSpaceFunction;
import units.Dimension;
import units.DimensionOffset;
import units.IntDimensions;
import units.IntPosition;

/** Shared single-argument lambdas; {@link #a} selects which one this instance is. */
public final class k0 extends Lambda implements Function1 {
    public static final k0 b = new k0(0);
    public static final k0 c = new k0(1);
    public static final k0 d = new k0(2);
    public static final k0 e = new k0(3);
    public static final k0 f = new k0(4);
    public static final k0 s = new k0(5);
    public static final k0 I = new k0(6);
    public static final k0 J = new k0(7);
    public static final k0 K = new k0(8);
    public static final k0 L = new k0(9);
    public static final k0 M = new k0(10);
    public static final k0 N = new k0(11);
    public static final k0 O = new k0(12);
    public static final k0 P = new k0(15);
    public static final k0 Q = new k0(18);
    public static final k0 R = new k0(19);
    public static final k0 S = new k0(21);
    public static final k0 T = new k0(22);
    public static final k0 U = new k0(23);
    public static final k0 V = new k0(24);
    public static final k0 W = new k0(25);
    public static final k0 X = new k0(26);
    public static final k0 Y = new k0(27);
    public static final k0 Z = new k0(28);
    public static final k0 a0_3 = new k0(29);
    /**
     * Branch selector for invoke and for a(int), fixed at construction.
     */
    public final int a;

    public k0(int kind) {
        super(1);
        this.a = kind;
    }

    // Zero for kinds 9 and 11, otherwise minus half of the given size.
    public final Integer a(int size) {
        // Division truncates toward zero, so for a size of 7 the result is -3, and for -7 it is 3.
        switch (this.a) {
            case 9:
            case 11:
                return Integer.valueOf(0);
            case 13:
                return Integer.valueOf(-size / 2);
            default:
                return Integer.valueOf(-size / 2);
        }
    }

    @Override // Function1
    public final Object invoke(Object value) {
        // Packed (0, 0) size, returned by kinds 10 and 12 whatever the input size is.
        long zeroSize = IntPairs.pack(0, 0);
        int kind = this.a;
        Object result = null;
        switch (kind) {
            case 0:
                Resources resources = (Resources) value;
                // Masks the configuration's uiMode bits and compares them with one value; for
                // example, uiMode 33 gives 33 & 48 = 32, which is true.
                return Boolean.valueOf((resources.getConfiguration().uiMode & 48) == 32);
            case 1:
                View view = (View) value;
                // Only a parent that is itself a View is returned, so a non-View parent or a
                // detached view gives null.
                ViewParent parent = view.getParent();
                if (parent instanceof View) {
                    result = (View) parent;
                }
                return (View) result;
            case 2:
                View viewWithTag = (View) value;
                // Gives null when the tag is absent or holds an object of another type.
                Object tag = viewWithTag.getTag(you.R.id.view_tree_on_back_pressed_dispatcher_owner);
                if (tag instanceof j0_2) {
                    result = (j0_2) tag;
                }
                return (j0_2) result;
            case 3:
                // Unboxes and reboxes the same Boolean, so this kind is an identity function.
                return ((Boolean) value).booleanValue();
            case 4:
                long packedColor = ((ColorValue) value).packedValue;
                // The color is converted into the animation color space before its channels are
                // read, so the vector components are in that space's units.
                long converted = ColorValue.convert(packedColor, ColorSpaces.animationSpace);
                return new Vector4(ColorValue.alpha(converted), ColorValue.red(converted), ColorValue.green(converted), ColorValue.blue(converted));
            case 5:
                ColorSpace space = (ColorSpace) value;
                ColorSpaceFunction fromVector = new ColorSpaceFunction(space, 4);
                // Ensures the shared converters are initialized before building this one.
                TwoWayConverter defaultConverter = Converters.DEFAULT;
                // The forward direction is the shared kind 4 instance (color to Vector4), and the
                // reverse direction maps vectors back to colors in the given space.
                return new TwoWayConverter(f, fromVector);
            case 6:
                long origin = ((Origin) value).packedValue;
                return new Vector2(Origin.xOf(origin), Origin.yOf(origin));
            case 7:
                Vector2 originVector = (Vector2) value;
                return new Origin(androidx.compose.ui.graphics.a_2.i(originVector.v1, originVector.v2));
            case 8: {
                Segment segment = (Segment) value;
                AnimationSpec spec;
                // The kind is already known here, so kind 8 always gets the spec built by
                // createSpec and kind 15 always gets the shared spec constant.
                switch (kind) {
                    case 8:
                        spec = Specs.createSpec(0.0f, null, 7);
                        break;
                    default:
                        spec = androidx.compose.animation.a_2.c;
                        break;
                }
                return spec;
            }
            case 9:
                return a(((Number) value).intValue());
            case 10: {
                long previousSize = ((IntDimensions) value).packedValue;
                // The previous size is read but ignored; the result is always the zero size.
                return new IntDimensions(zeroSize);
            }
            case 11:
                return a(((Number) value).intValue());
            case 12: {
                long previousSize = ((IntDimensions) value).packedValue;
                return new IntDimensions(zeroSize);
            }
            case 13:
                return a(((Number) value).intValue());
            case 14:
                return a(((Number) value).intValue());
            case 15: {
                Segment segment = (Segment) value;
                AnimationSpec spec;
                switch (kind) {
                    case 8:
                        spec = Specs.createSpec(0.0f, null, 7);
                        break;
                    default:
                        spec = androidx.compose.animation.a_2.c;
                        break;
                }
                return spec;
            }
            case 16: {
                Vector vector = (Vector) value;
                // Accepts a vector and does nothing else; kinds 16 to 18 all behave this way.
                return Unit.INSTANCE;
            }
            case 17: {
                Vector vector = (Vector) value;
                return Unit.INSTANCE;
            }
            case 18: {
                Vector vector = (Vector) value;
                return Unit.INSTANCE;
            }
            case 19:
                ((Function0) value).invoke();
                return Unit.INSTANCE;
            case 20:
                Failures.unexpected(value);
                // Failures.unexpected is expected to throw, and the throw keeps the branch from
                // falling through if it returns.
                throw null;
            case 21:
                long packedDimensions = ((DimensionOffset) value).packedValue;
                // The high 32 bits hold the first float's raw bits and the low 32 bits the
                // second's; the mask keeps only the low half.
                return new Vector2(Float.intBitsToFloat((int) (packedDimensions >> 32)), Float.intBitsToFloat((int) (packedDimensions & 4294967295L)));
            case 22:
                Vector2 dimensionVector = (Vector2) value;
                long high = Float.floatToRawIntBits(dimensionVector.v1);
                // The mask stops sign extension: any negative float v2 has its top bit set, and
                // without the mask its high 32 bits of ones would overwrite v1's bits.
                long packed = (Float.floatToRawIntBits(dimensionVector.v2) & 4294967295L) | (high << 32);
                return new DimensionOffset(packed);
            case 23:
                return new Vector1(((Dimension) value).value);
            case 24:
                return new Dimension(((Vector1) value).value);
            case 25:
                float floatValue = ((Number) value).floatValue();
                return new Vector1(floatValue);
            case 26:
                return Float.valueOf(((Vector1) value).value);
            case 27:
                long position = ((IntPosition) value).packedValue;
                // The arithmetic shift and cast yield the x coordinate stored in the high 32 bits.
                return new Vector2((int) (position >> 32), IntPosition.yOf(position));
            case 28:
                Vector2 positionVector = (Vector2) value;
                // Math.round maps each component to the nearest int, so 2.5 becomes 3 and -2.5
                // becomes -2, before the pair is passed on.
                return new IntPosition(com.bumptech.glide.c_2.g(Math.round(positionVector.v1), Math.round(positionVector.v2)));
            default:
                // Reached by kind 29 and by any kind that has no case; it reads the width from the
                // high 32 bits and the height through heightOf.
                long size = ((IntDimensions) value).packedValue;
                return new Vector2((int) (size >> 32), IntDimensions.heightOf(size));
        }
    }
}
