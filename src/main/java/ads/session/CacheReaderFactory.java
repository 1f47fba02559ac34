/*
 * Returns a new CacheReader on every zzb call, so no two callers share an instance.
 */
package ads.session;

import com.google.android.gms.internal.ads.zzher;

public final class CacheReaderFactory implements zzher {

    public CacheReaderFactory() {
    }

    @Override
    public Object zzb() {
        return new CacheReader();
    }

}
