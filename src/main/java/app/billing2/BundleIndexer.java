package app.billing2;

import app.ijp.billing_library_appbundle.model.BundleDataRemoteConfig;
import app.ijp.billing_library_appbundle.model.BundleRC;

import java.util.Iterator;

import continuations.Continuation2;
import core.Unit;
import coroutine.CoroutineSingletons;
import coroutines.CoroutineScope;
import functions.Function2;
import results.CoroutineUtils;
import suspension.ContinuationImpl2;

/**
 * Coroutine body that walks the bundles of the given remote config.
 */
public final class BundleIndexer extends ContinuationImpl2 implements Function2 {
    public final BundleDataRemoteConfig $config;

    public BundleIndexer(BundleDataRemoteConfig bundleDataRemoteConfig, Continuation2 $completion) {
        super(2, $completion);
        this.$config = bundleDataRemoteConfig;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // A new instance per start keeps the same config; the value argument is ignored.
        return new BundleIndexer(this.$config, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BundleIndexer indexer = (BundleIndexer) create((CoroutineScope) obj, (Continuation2) obj2);
        indexer.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume result before the walk starts.
        CoroutineUtils.throwOnFailure($result);
        BundleDataRemoteConfig bundleDataRemoteConfig = this.$config;

        // Walks the bundles by index; nothing is done with each bundle
        if (!(bundleDataRemoteConfig == null)) {
            Iterator<BundleRC> iterator$iv$iv = bundleDataRemoteConfig.getBundles().iterator();
            int i = 0;
            while (iterator$iv$iv.hasNext()) {
                Object item$iv$iv = iterator$iv$iv.next();
                int i2 = i + 1;
                // The index counter wrapping past the int range is reported as an overflow rather
                // than going negative.
                if (i < 0) {
                    CoroutineUtils.throwIndexOverflow();
                    throw null;
                }
                BundleRC bundle = (BundleRC) item$iv$iv;
                i = i2;
            }
        }
        return Unit.INSTANCE;
    }
}
