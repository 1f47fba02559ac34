/*
 * Binder proxy tied to the correlation id provider descriptor; it adds no calls beyond its
 * constructor.
 */
package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.zzaya;

public final class CorrelationIdProviderProxy extends zzaya {
   public CorrelationIdProviderProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
   }
}
