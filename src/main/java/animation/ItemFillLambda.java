/*
 * Runs one of two per-item loops as a one-argument function, chosen by kind. Kind 0 places a
 * captured array of measured items inside a PlacementScope. Kind 1 records the keys of a lazy-list
 * interval's items that fall within the captured start..end index range, writing them into an
 * ObjectIntMap and a LazyItemCache. The two constructors differ in parameter order as well as
 * kind, and items and cache hold different types for each.
 */
package animation;

import base.Lambda;
import collections.ObjectIntMap;
import core.Unit;
import kotlin.jvm.functions.Function1;
import geometry.IntOffsets;
import lazy.IndexKey;
import lazy.LazyItemCache;
import lazy.LazyItemFactory;
import lazy.LazyListInterval;
import measure.PlaceableItem;
import measure.PlacementScope;
import unit.IntOffset;
import unit.LayoutDirection;

public final class ItemFillLambda extends Lambda implements Function1 {
    public final int kind;
    public final int start;
    public final int end;
    public final Object items;
    public final Object cache;

    public ItemFillLambda(int start, int end, ObjectIntMap objectIntMap, LazyItemCache lazyItemCache) {
        super(1);
        this.kind = 1;
        this.start = start;
        this.end = end;
        this.items = objectIntMap;
        this.cache = lazyItemCache;
    }

    public ItemFillLambda(PlaceableItem[] placeableItemArr, ClientApiBroker clientApiBroker, int start, int end) {
        super(1);
        this.kind = 0;
        this.items = placeableItemArr;
        this.cache = clientApiBroker;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        int end = this.end;
        int start = this.start;
        Object cache = this.cache;
        Object items = this.items;
        switch (kind) {
            case 0:
                PlacementScope placementScope = (PlacementScope) arg;
                PlaceableItem[] placeableItems = (PlaceableItem[]) items;
                ClientApiBroker clientApiBroker = (ClientApiBroker) cache;
                // Null slots are skipped. Each item's (x, y) is packed and passed, together with
                // start and end packed as a second pair, to the measurer's layout measure in
                // left-to-right direction. The returned long supplies x from its high 32 bits and
                // y through IntOffset.unpackY.
                for (PlaceableItem placeableItem : placeableItems) {
                    if (placeableItem != null) {
                        long size = IntOffsets.pack(placeableItem.x, placeableItem.y);
                        long position = clientApiBroker.measurer.layout.measure(size, IntOffsets.pack(start, end), LayoutDirection.Ltr);
                        PlacementScope.place(placementScope, placeableItem, (int) (position >> 32), IntOffset.unpackY(position));
                    }
                }
                break;
            default:
                LazyListInterval lazyListInterval = (LazyListInterval) arg;
                Function1 key = ((LazyItemFactory) lazyListInterval.content).getKey();
                int startIndex = lazyListInterval.startIndex;
                // Visits only the overlap of [start, end] with the interval's absolute indices
                // [startIndex, startIndex + size - 1]. For example, start 5, end 20, startIndex 10
                // and size 4 visit indices 10 to 13. With no overlap, the loop does not run.
                for (int index = Math.max(start, startIndex); index <= Math.min(end, (lazyListInterval.size + startIndex) - 1); index++) {
                    // The key function receives the index relative to the interval. If there is no
                    // function, or it returns null, the key falls back to IndexKey of the absolute
                    // index.
                    Object itemKey = key != null ? key.invoke(Integer.valueOf(index - startIndex)) : null;
                    if (itemKey == null) {
                        itemKey = new IndexKey(index);
                    }
                    ObjectIntMap objectIntMap = (ObjectIntMap) items;
                    int slot = objectIntMap.findIndex(itemKey);
                    // a negative slot encodes the insertion point
                    if (slot < 0) {
                        // XOR with all ones is bitwise NOT, so a result of -4 becomes slot 3.
                        slot ^= 0xffffffff;
                    }
                    objectIntMap.keys[slot] = itemKey;
                    objectIntMap.values[slot] = index;
                    LazyItemCache lazyItemCache = (LazyItemCache) cache;
                    // The cache array is indexed relative to its offset, so index must be at least
                    // lazyItemCache.offset and fit within entries, or the write throws
                    // ArrayIndexOutOfBoundsException.
                    lazyItemCache.entries[index - lazyItemCache.offset] = itemKey;
                }
                break;
        }
        return unit;
    }
}
