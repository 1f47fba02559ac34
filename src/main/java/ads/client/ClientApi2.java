/*
 * Binder interface listing the factory calls a client can make on the remote client API; each
 * returns a manager, builder or delegate for one kind of ad object. Most calls take the caller's
 * context wrapped in an IObjectHandle, an adapter creator and an int client version. The sized
 * variants also take an AdSizeParcelable and an ad unit id. ClientApiStub decodes incoming
 * transactions into these calls, so each signature must match the argument order that stub reads.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbga;
import com.google.android.gms.internal.ads.zzbko;
import com.google.android.gms.internal.ads.zzbkr;
import com.google.android.gms.internal.ads.zzbpe;
import com.google.android.gms.internal.ads.zzbsx;
import com.google.android.gms.internal.ads.zzbte;
import com.google.android.gms.internal.ads.zzbwp;
import com.google.android.gms.internal.ads.zzbyu;

import wrapper.IObjectHandle;

public interface ClientApi2 extends IInterface {
   AdLoaderBuilder createAdLoaderBuilder(IObjectHandle context, String adUnitId, zzbpe adapterCreator, int clientVersion) throws RemoteException;

   AdManager createBannerAdManager(IObjectHandle context, AdSizeParcelable adSize, String adUnitId, zzbpe adapterCreator, int clientVersion) throws RemoteException;

   zzbyu createNativeAdViewDelegate(IObjectHandle context, zzbpe adapterCreator, int clientVersion) throws RemoteException;

   AdManager createInterstitialAdManager(IObjectHandle context, AdSizeParcelable adSize, String adUnitId, zzbpe adapterCreator, int clientVersion) throws RemoteException;

   /**
    * Takes two object handles and no version, unlike the other factory calls.
    */
   zzbga createAdViewDelegate(IObjectHandle first, IObjectHandle second) throws RemoteException;

   OutOfContextTester createOutOfContextTester(IObjectHandle context, zzbpe adapterCreator, int clientVersion) throws RemoteException;

   AdManager createSearchAdManager(IObjectHandle context, AdSizeParcelable adSize, String adUnitId, zzbpe adapterCreator, int clientVersion) throws RemoteException;

   /**
    * The only call that takes a callback, passed after the client version.
    */
   zzbkr createNativeAdManager(IObjectHandle context, zzbpe adapterCreator, int clientVersion, zzbko callback) throws RemoteException;

   /**
    * Unlike the other sized managers, this receives no adapter creator.
    */
   AdManager createInAppPurchaseManager(IObjectHandle context, AdSizeParcelable adSize, String adUnitId, int clientVersion) throws RemoteException;

   zzbsx createAdViewDelegateBuilder(IObjectHandle context, zzbpe adapterCreator, int clientVersion) throws RemoteException;

   MobileAdsSettings createMobileAdsSettings(IObjectHandle context, int clientVersion) throws RemoteException;

   zzbwp createRewardedAdManager(IObjectHandle context, String adUnitId, zzbpe adapterCreator, int clientVersion) throws RemoteException;

   AdViewDelegateBuilder createAdOverlayManager(IObjectHandle context, zzbpe adapterCreator, int clientVersion) throws RemoteException;

   /**
    * Takes a wrapped activity instead of a context; AdOverlayCreator calls it.
    */
   zzbte zzn(IObjectHandle activity) throws RemoteException;
}
