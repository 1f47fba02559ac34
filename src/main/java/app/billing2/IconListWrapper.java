/*
 * Redraws either an app row or a settings item from captured arguments. The settings constructor
 * fixes mode 2, while the row constructor takes its mode from the caller. render casts the shared
 * fields according to mode before calling the matching view.
 */
package app.billing2;

import app.ijp.billing_library_appbundle.model.AppInfoRC;

import java.util.List;

import app.settings.SettingsViewModel;
import com.bumptech.glide.BundleViews;
import core.Unit;
import functions.Function0;
import functions.Function2;
import lambdas.AndroidUtils;
import lambdas.Lambda;
import layouts.RowScope;
import runtime.Composer;
import settingsui.SettingsViews;
import ui.Modifier;

public final class IconListWrapper extends Lambda implements Function2 {
    /**
     * Must match the constructor used: modes 0 and 1 expect the row fields and any other value
     * expects the settings fields, or render's casts throw.
     */
    public final int mode;
    /**
     * Holds a RowScope or a Modifier depending on the constructor. payload and extra likewise hold
     * either icons and app info, or settings and a click callback.
     */
    public final Object content;
    public final Object payload;
    public final boolean $compact;
    public final Object extra;
    public final int flags;

    public IconListWrapper(Modifier modifier, SettingsViewModel settings, boolean compact, Function0 onClick, int flags) {
        super(2);
        this.mode = 2;
        this.content = modifier;
        this.payload = settings;
        this.$compact = compact;
        this.extra = onClick;
        this.flags = flags;
    }

    public IconListWrapper(RowScope rowScope, List icons, AppInfoRC appInfo, boolean compact, int flags, int mode) {
        super(2);
        this.mode = mode;
        this.content = rowScope;
        this.payload = icons;
        this.extra = appInfo;
        this.$compact = compact;
        this.flags = flags;
    }

    // Modes 0 and 1 draw the app row, any other mode the settings item
    public final void render(Composer composer, int changed) {
        int flags = this.flags;
        switch (this.mode) {
            case 0:
                // Each branch passes the stored flags or-ed with 1 through updateChangedFlags; for
                // example, flags of 4 become 5.
                BundleViews.appRow((RowScope) this.content, (List) this.payload, (AppInfoRC) this.extra, this.$compact, composer, AndroidUtils.updateChangedFlags(flags | 1));
                return;
            case 1:
                BundleViews.appRow((RowScope) this.content, (List) this.payload, (AppInfoRC) this.extra, this.$compact, composer, AndroidUtils.updateChangedFlags(flags | 1));
                return;
            default:
                SettingsViews.settingsItem((Modifier) this.content, (SettingsViewModel) this.payload, this.$compact, (Function0) this.extra, composer, AndroidUtils.updateChangedFlags(flags | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        render(composer, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
