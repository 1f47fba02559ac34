/*
 * Holds a button's modifier, enabled and checked flags, click action, content and flag words, and
 * replays them later as a two-argument composable call that passes everything, together with the
 * composer, to d_2.f.
 */
package app.billing2;

public final class ButtonComposable2 extends support.LambdaBase implements functions.Fn2 {
    public final ui.UiModifier modifier;
    public final boolean enabled;
    public final boolean checked;
    public final functions.Fn0 onClick;

    public final functions.Fn3 content;
    public final int changed;
    public final int changedDefault;

    public ButtonComposable2(ui.UiModifier modifier, boolean enabled, boolean checked,
                      functions.Fn0 onClick, functions.Fn3 content,
                      int changed, int changedDefault) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.changedDefault = changedDefault;
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        runtime.ComposerApi composer = (runtime.ComposerApi) p1;
        ((Number) p2).intValue();
        // Bit 0 of the stored changed word is forced on before updateFlags, so a changed of 6 is
        // passed as 7. changedDefault is forwarded as it is.
        int updatedFlags = support.ComposeUtils.updateFlags(changed | 1);
        com.bumptech.glide.d_2.f(modifier, enabled, checked, onClick,
                content, composer, updatedFlags, changedDefault);
        return core.UnitValue.INSTANCE;
    }
}
