/*
 * Captures a context with its package name and the session config's token, all read once in the
 * constructor and kept in final fields.
 */
package ads.session;

import android.content.Context;

import config.SessionConfig;

public final class AppSnapshot {

    public final String packageName;
    public final String token;
    public final Context context;

    public AppSnapshot(Context context, SessionConfig sessionConfig) {
        this.context = context;
        this.packageName = context.getPackageName();
        this.token = sessionConfig.token;
    }
}
