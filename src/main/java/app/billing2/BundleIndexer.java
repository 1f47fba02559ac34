/*
 * A suspend body that walks the bundle list of a remote-config object while counting a position
 * index. A null config ends it at once with Unit.
 */
package app.billing2;

import app.ijp.billing_library_appbundle.model.BundleDataRemoteConfig;
import app.ijp.billing_library_appbundle.model.BundleRC;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BundleIndexer extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * May be null; invokeSuspend checks for that before reading the bundles.
     */
    public final BundleDataRemoteConfig config;

    public BundleIndexer(BundleDataRemoteConfig bundleDataRemoteConfig, Continuation completion) {
        super(2, completion);
        this.config = bundleDataRemoteConfig;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BundleIndexer(this.config, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh copy bound to the given continuation; the scope argument is only cast, not
        // kept.
        BundleIndexer indexer = (BundleIndexer) create((CoroutineScope) obj, (Continuation) obj2);
        indexer.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        BundleDataRemoteConfig bundleDataRemoteConfig = this.config;

        // Walks the bundles by index; nothing is done with each bundle
        if (!(bundleDataRemoteConfig == null)) {
            Iterator<BundleRC> iterator = bundleDataRemoteConfig.getBundles().iterator();
            int i = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int i2 = i + 1;
                // i goes negative only after wrapping past Integer.MAX_VALUE, so the index
                // overflow error fires only for a list longer than that many items.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Each element is cast to BundleRC, so an element of another type throws
                // ClassCastException.
                BundleRC bundle = (BundleRC) item;
                i = i2;
            }
        }
        return Unit.INSTANCE;
    }
}
