/*
 * Creates an out-of-context tester for a context by the ClientApiTask routes. The API and runtime
 * routes are gated by the same boolean setting from AdsGlobals. With the setting off, both return
 * null without any remote call, and the fallback only validates the "out_of_context_tester" type
 * and also yields null. The runtime route loads a creator by class name and asks it for the
 * tester, logging any failure.
 */
package ads.client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbcc;
import com.google.android.gms.internal.ads.zzbcl;
import com.google.android.gms.internal.ads.zzbpa;
import com.google.android.gms.internal.ads.zzbpe;
import com.google.android.gms.internal.ads.zzbuh;

import errors.DynamiteLoadException;
import functions.BinderMapper;
import loader.DynamiteLoader;
import wrapper.ObjectHandle;

public final class OutOfContextTesterCreator extends ClientApiTask {
   public final Context context;
   /**
    * Declared as zzbpe but assigned from a zzbpa constructor argument, so zzbpa must be assignable
    * to zzbpe.
    */
   public final zzbpe params;

   public OutOfContextTesterCreator(Context context, zzbpa params) {
      this.context = context;
      this.params = params;
   }

   @Override
   public final Object getFallback() {
      ClientApiBroker.validateAdType(this.context, "out_of_context_tester");
      return null;
   }

   @Override
   public final Object createFromApi(ClientApi2 api) throws RemoteException {
      Context context = this.context;
      ObjectHandle wrapped = new ObjectHandle(context);
      zzbcl.zza(context);
      zzbcc flag = zzbcl.zzjm;
      if ((Boolean) AdsGlobals.holder.settings.zza(flag)) {
         // Passes the same fixed constant that OutOfContextTesterCreatorProxy writes as the
         // version int.
         return api.createOutOfContextTester(wrapped, this.params, 244410000);
      } else {
         return null;
      }
   }

   @Override
   public final Object createFromDynamite() {
      Context context = this.context;
      ObjectHandle wrapped = new ObjectHandle(context);
      zzbcl.zza(context);
      zzbcc flag = zzbcl.zzjm;
      if ((Boolean) AdsGlobals.holder.settings.zza(flag)) {
         try {
            OutOfContextTester tester = ((OutOfContextTesterCreatorProxy) DynamiteLoader.loadCreator(context, "com.google.android.gms.ads.DynamiteOutOfContextTesterCreatorImpl", new BinderMapper(25))).createOutOfContextTester(wrapped, this.params);
            return tester;
         } catch (DynamiteLoadException e) {
            zzbuh.zza(context).zzh(e, "ClientApiBroker.getOutOfContextTester");
         } catch (RemoteException e) {
            zzbuh.zza(context).zzh(e, "ClientApiBroker.getOutOfContextTester");
         } catch (NullPointerException e) {
            zzbuh.zza(context).zzh(e, "ClientApiBroker.getOutOfContextTester");
         }
      }

      return null;
   }
}
