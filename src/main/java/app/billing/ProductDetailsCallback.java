/*
 * Acts either as a product-details listener that turns a billing response into a map from product
 * id to a pair of price label and product name for a price callback, or as a success continuation
 * that forwards a config-cache write. Which fields mean what depends on the interface method that
 * runs. In a, flag chooses between scanning each product's offer list for the cheapest first
 * pricing phase, with a period suffix, and taking the single offer from details.a().
 */
package app.billing;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One class backs two callbacks, and target and payload hold different types in each. For
 * billing, target is the price callback and payload is the BillingViewModel. For config, they are
 * the cache client and the container. A mismatch fails with ClassCastException. (Its native-ad
 * listener part, merged in by R8, is listeners.NativeAdListener.)
 */
public final class ProductDetailsCallback implements r7.q_2, SuccessContinuation {
    public final Object target;
    /**
     * In a, selects the offer-list path or the single-offer path; in then, it is passed unchanged
     * as the boolean argument of ConfigCacheClient.b.
     */
    public final boolean flag;
    public final Object payload;

    public ProductDetailsCallback(Object target, boolean flag, Object payload) {
        this.target = target;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public final void a(r7.i_2 billingResult, ArrayList productDetailsList) {
        gi.k_2 onPriceFound = (gi.k_2) this.target;
        BillingViewModel viewModel = (BillingViewModel) this.payload;
        nc.a_2.i(onPriceFound, "$onPriceFound");
        nc.a_2.i(viewModel, "this$0");
        nc.a_2.i(billingResult, "billingResult");
        int responseCode = billingResult.a;
        uh.x_2 emptyMap = uh.x_2.a;
        // Codes 3 and 2 launch NetworkErrorCloser through b2.t0_2.Z and then fall through to
        // report an empty map; any other nonzero code reports the empty map without launching
        // anything.
        if (responseCode != 3 && responseCode != 2) {
            if (responseCode == 0) {
                // LinkedHashMap keeps the order of the iteration below; a repeated productId
                // overwrites the value but keeps the position of its first insertion.
                Map prices = new LinkedHashMap();
                if (this.flag) {
                    // The list first goes through uh.u_2.U1 with a2.k_2(7). A product with no
                    // offer list, no offers, or no first phase in its chosen offer is left out of
                    // the map.
                    Iterator it = uh.u_2.U1(new a2.k_2(7), productDetailsList).iterator();
                    while (it.hasNext()) {
                        r7.p_2 details = (r7.p_2) it.next();
                        String productId = details.c;
                        nc.a_2.h(productId, "productDetails.productId");
                        String name = details.f;
                        nc.a_2.h(name, "productDetails.name");
                        Iterable offers = details.i;
                        r7.o_2 cheapestOffer;
                        if (offers != null) {
                            // Pick the offer whose first pricing phase is cheapest.
                            Iterator offerIterator = offers.iterator();
                            Object best = null;
                            if (!offerIterator.hasNext()) {
                                best = null;
                            } else {
                                Object first = offerIterator.next();
                                // With one offer the loop is skipped and that offer is chosen. An
                                // offer whose first phase comes back null counts as
                                // Long.MAX_VALUE. The comparison is strict, so ties keep the
                                // earlier offer: amounts 5000000, 3000000, 3000000 choose the
                                // second.
                                if (offerIterator.hasNext()) {
                                    ArrayList phases = ((r7.o_2) first).b.a;
                                    nc.a_2.h(phases, "offer.pricingPhases.pricingPhaseList");
                                    r7.n_2 firstPhase = (r7.n_2) uh.u_2.y1(phases);
                                    long lowest = firstPhase != null ? firstPhase.b : Long.MAX_VALUE;
                                    do {
                                        Object candidate = offerIterator.next();
                                        ArrayList candidatePhases = ((r7.o_2) candidate).b.a;
                                        nc.a_2.h(candidatePhases, "offer.pricingPhases.pricingPhaseList");
                                        r7.n_2 candidatePhase = (r7.n_2) uh.u_2.y1(candidatePhases);
                                        long amount = candidatePhase != null ? candidatePhase.b : Long.MAX_VALUE;
                                        if (lowest > amount) {
                                            first = candidate;
                                            lowest = amount;
                                        }
                                    } while (offerIterator.hasNext());
                                }
                                best = first;
                            }
                            cheapestOffer = (r7.o_2) best;
                        } else {
                            cheapestOffer = null;
                        }
                        if (cheapestOffer != null) {
                            ArrayList offerPhases = cheapestOffer.b.a;
                            nc.a_2.h(offerPhases, "offer.pricingPhases.pricingPhaseList");
                            r7.n_2 phase = (r7.n_2) uh.u_2.y1(offerPhases);
                            if (phase != null) {
                                String formattedPrice = phase.a;
                                nc.a_2.h(formattedPrice, "phase.formattedPrice");
                                String billingPeriod = phase.c;
                                nc.a_2.h(billingPeriod, "phase.billingPeriod");
                                String suffix;
                                // Only these three exact period strings add a suffix: "4.99" with
                                // "P1M" becomes "4.99 / mo", while "P3M" or any other period
                                // leaves the price bare.
                                switch (billingPeriod) {
                                    case "P1M":
                                        suffix = " / mo";
                                        break;
                                    case "P1W":
                                        suffix = " / wk";
                                        break;
                                    case "P1Y":
                                        suffix = " / yr";
                                        break;
                                    default:
                                        suffix = "";
                                        break;
                                }
                                prices.put(productId, new th.i_2(formattedPrice.concat(suffix), name));
                            }
                        }
                    }
                } else {
                    // This path orders with a2.k_2(8) instead, omits each product whose
                    // details.a() is null, and adds no period suffix.
                    Iterator it = uh.u_2.U1(new a2.k_2(8), productDetailsList).iterator();
                    while (it.hasNext()) {
                        r7.p_2 details = (r7.p_2) it.next();
                        String productId = details.c;
                        nc.a_2.h(productId, "productDetails.productId");
                        String name = details.f;
                        nc.a_2.h(name, "productDetails.name");
                        r7.m_2 offer = details.a();
                        if (offer != null) {
                            String formattedPrice = offer.a;
                            nc.a_2.h(formattedPrice, "offer.formattedPrice");
                            prices.put(productId, new th.i_2(formattedPrice, name));
                        }
                    }
                }
                // Success reports the map, possibly empty, and returns, so the empty-map call
                // below runs only for nonzero codes and onPriceFound is invoked once per call of
                // a.
                onPriceFound.invoke(prices);
                return;
            }
        } else {
            b2.t0_2.Z(b2.t0_2.c(cl.n_2.a), null, 0, new NetworkErrorCloser(viewModel, null), 3);
        }
        onPriceFound.invoke(emptyMap);
    }

    @Override
    public final Task then(Object obj) {
        ConfigCacheClient cacheClient = (ConfigCacheClient) this.target;
        ConfigContainer container = (ConfigContainer) this.payload;
        Void unused = (Void) obj;
        return ConfigCacheClient.b(cacheClient, this.flag, container, unused);
    }
}
