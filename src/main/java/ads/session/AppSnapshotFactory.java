/*
 * Builds an AppSnapshot on each zzb call from a Context taken from one zzhfj provider and a
 * SessionConfig taken from the other. The constructor takes zzche and zzchs but stores them as
 * zzhfj fields.
 */
package ads.session;

import android.content.Context;

import com.google.android.gms.internal.ads.zzche;
import com.google.android.gms.internal.ads.zzchs;
import com.google.android.gms.internal.ads.zzher;
import com.google.android.gms.internal.ads.zzhfj;
import config.SessionConfig;

public final class AppSnapshotFactory implements zzher {

    public final zzhfj contextProvider;
    public final zzhfj snapshotInfoProvider;

    public AppSnapshotFactory(zzche contextProvider, zzchs snapshotInfoProvider) {
        this.contextProvider = contextProvider;
        this.snapshotInfoProvider = snapshotInfoProvider;
    }

    @Override
    public Object zzb() {
        // Both casts throw ClassCastException if a provider returns another type. Nothing is
        // cached, so every call builds a fresh snapshot.
        Context ctx = (Context) contextProvider.zzb();
        SessionConfig info = (SessionConfig) snapshotInfoProvider.zzb();
        return new AppSnapshot(ctx, info);
    }

}
