/*
 * Optional color overrides for the native ad template. Each is a nullable color int, and null
 * leaves the layout's own color in place. The constructor takes the primary text, secondary text,
 * call-to-action background and call-to-action text colors. The main background and tertiary text
 * colors are always null.
 */
package app.nativeads;

import kotlin.jvm.internal.Intrinsics;

public final class NativeTemplateStyle {
    public final Integer callToActionBackgroundColor;
    public final Integer callToActionTextColor;
    public final Integer mainBackgroundColor = null;
    public final Integer primaryTextColor;
    public final Integer secondaryTextColor;
    public final Integer tertiaryTextColor;

    public NativeTemplateStyle(Integer num, Integer num2, Integer num3, Integer num4) {
        this.primaryTextColor = num;
        this.secondaryTextColor = num2;
        this.tertiaryTextColor = null;
        this.callToActionBackgroundColor = num3;
        this.callToActionTextColor = num4;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeTemplateStyle)) {
            return false;
        }
        NativeTemplateStyle other = (NativeTemplateStyle) obj;
        // Compares all six fields null-safely, so two fields that are both null match.
        if (!Intrinsics.areEqual(this.mainBackgroundColor, other.mainBackgroundColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primaryTextColor, other.primaryTextColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondaryTextColor, other.secondaryTextColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tertiaryTextColor, other.tertiaryTextColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callToActionBackgroundColor, other.callToActionBackgroundColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callToActionTextColor, other.callToActionTextColor)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each null field adds 0. With only primaryTextColor = 1, the running value is 1 after
        // primary, 31 after secondary, 961 after tertiary and 29791 after the call-to-action
        // background. Times 31 that gives 923521, plus 0 for the call-to-action text.
        int hashCode = mainBackgroundColor == null ? 0 : mainBackgroundColor.hashCode();
        Integer num = primaryTextColor;
        // Multiplications can overflow and wrap, as Java int arithmetic does; the result still
        // agrees with equals.
        int hashCode2 = (((((hashCode * 31) + (num == null ? 0 : num.hashCode())) * 31) + (secondaryTextColor == null ? 0 : secondaryTextColor.hashCode())) * 31) + (tertiaryTextColor == null ? 0 : tertiaryTextColor.hashCode());
        Integer num2 = callToActionBackgroundColor;
        int hashCode3 = ((hashCode2 * 31) + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = callToActionTextColor;
        return hashCode3 + (num3 != null ? num3.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "NativeTemplateStyle(mainBackgroundColor=" + mainBackgroundColor + ", primaryTextColor=" + primaryTextColor + ", secondaryTextColor=" + secondaryTextColor + ", tertiaryTextColor=" + tertiaryTextColor + ", callToActionBackgroundColor=" + callToActionBackgroundColor + ", callToActionTextColor=" + callToActionTextColor + ")";
    }
}
