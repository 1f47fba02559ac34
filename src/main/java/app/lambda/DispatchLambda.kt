/*
 * Bundles many small parameterless callbacks into one function object: invoke switches on the
 * integer kind, casts the single captured value to the type that kind expects, and then either
 * returns a value directly or hands off to runAction, computeBoolean, computeFloat or holderOf.
 * Each of those helpers switches on kind again. The kind fixes both the branch and the expected
 * type of captured, so a mismatched pair fails with a ClassCastException at the cast. Nothing is
 * stored between calls, and every effect lands on the captured object, such as a recomposer,
 * change observer, focus node or text node. Kinds with no branch of their own in invoke, such as 6
 * and 23, fall through to the final branch of runAction.
 */
package app.lambda

import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import app.animation.ConverterSpec
import app.callbacks.FocusCallbacks
import app.collections.EmptyValues
import app.element.ElementNode
import app.focus.FocusableNode
import app.foundation.SourceState
import app.geometry.Dimensions
import app.geometry.PackedDimensions
import app.geometry.UnitConverter
import app.gestures.FocusSearchNode
import app.gestures.PrimaryActionNode
import app.gestures.ScrollMode
import app.gestures.ScrollNode
import app.gestures.SecondaryActionNode
import app.input.InputConnectionHost
import app.input.InputMethodHost
import app.interaction.IdleState
import app.interaction.InteractionHost
import app.layout.LayoutStateOwner
import app.layout.Slot
import app.locals.LocalKey
import app.locals.LocalUpdater
import app.material.MaterialNode
import app.material.ToggleHost
import app.model.Element
import app.node.DelegatingElementNode
import app.node.LocalConsumerNode
import app.node.UiNode
import app.nodes.HolderNode
import app.nodes.LazyHolderNode
import app.platform.CompositionLocals
import app.pointer.CounterHost
import app.runtime.CompoundKey
import app.runtime.GroupedItems
import app.runtime.KeyedItem
import app.runtime.KeyedItems
import app.runtime.Recomposer
import app.runtime.RecomposerState
import app.snapshot.ChangeObserver
import app.snapshot.ObservedScope
import app.source.Source
import app.state.ValueHolder
import app.text.OffsetState
import app.text.TextValue
import app.text.layout.CachedTextNode
import app.text.layout.StyledTextNode
import app.util.RuntimeHelpers
import app.util.ValueLists
import app.util.collections.ObjectMap
import app.util.vector.ObjectVector
import app.widget.AnimatedNode
import app.widget.WidgetOwner
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda

/**
 * Both fields are fixed at construction, so a given instance always runs the same branch on the
 * same captured object.
 */
class DispatchLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Action kinds run runAction through apply, which yields Unit after the side effect. Value
     * kinds return an object, a Boolean or a possibly null Float, so the declared result is Any?.
     */
    override fun invoke(): Any? {
        val unit = Unit
        return when (kind) {
            0 -> computeFloat()
            1 -> computeBoolean()
            2 -> computeBoolean()
            3 -> computeBoolean()
            4 -> computeFloat()
            5 -> unit.apply { runAction() }
            // Pairs the captured source with EmptyValues.INSTANCE as the initial values of the new
            // state.
            7 -> SourceState(captured as Source, EmptyValues.INSTANCE)
            8 -> captured as Element
            9 -> unit.apply { runAction() }
            10 -> (captured as TextValue).current()
            11 -> OffsetState(captured as WidgetOwner, 0.0f)
            12 -> {
                val c = captured as Dimensions
                // The width and height are combined by c_2.g, and its result is wrapped in
                // PackedDimensions.
                val f = com.bumptech.glide.c_2.g(c.width, c.height)
                PackedDimensions(f)
            }
            13 -> {
                // Looks up the platform service through the host view's context. On Android the
                // "input_method" name returns an InputMethodManager, which the cast relies on.
                val systemService = (captured as InputMethodHost).view.getContext().getSystemService("input_method")
                systemService as InputMethodManager
            }
            // Passing false as fullEditor creates the connection without full editor behaviour.
            14 -> BaseInputConnection((captured as InputConnectionHost).view, false)
            15 -> computeBoolean()
            16 -> computeBoolean()
            17 -> unit.apply { runAction() }
            18 -> unit.apply { runAction() }
            19 -> computeFloat()
            20 -> {
                // groups the items by key; a key seen more than once maps to a list of its items
                val t = captured as KeyedItems
                val listSize = t.items.size
                // The map is sized to the item count, which is the most distinct keys the loop can
                // add.
                val hashMap = ObjectMap(listSize)
                val list = t.items
                val listSize2 = list.size
                for (i in 0 until listSize2) {
                    val pair = list.get(i) as KeyedItem
                    var value: Any? = pair
                    val b = pair.data
                    val obj = pair.key
                    // Non-null data is combined with the key, so two items with the same key but
                    // different data land in separate groups. With null data the bare key is used.
                    val key: Any = if (b != null) CompoundKey(obj, pair.data) else obj
                    // findIndex gives the slot of an existing key, or a negative value whose
                    // inverse is the free slot. z records the miss.
                    val index = hashMap.findIndex(key)
                    val z = index < 0
                    val obj2 = if (z) null else hashMap.values[index]
                    // For keys a, b, a: the first a and b are stored as the bare items. The second
                    // a finds a lone item and replaces it with ValueLists.of(first, second). If
                    // that stored value is a MutableList, a later a is appended to it in place.
                    if (obj2 != null) {
                        if (obj2 is MutableList<*>) {
                            val list2 = obj2 as MutableList<Any?>
                            list2.add(value)
                            value = list2
                        } else {
                            value = ValueLists.of(obj2, value)
                        }
                    }
                    if (z) {
                        // inv turns the negative miss result into the slot index; for example, -4
                        // becomes 3.
                        val n = index.inv()
                        hashMap.keys[n] = key
                        hashMap.values[n] = value
                    } else {
                        hashMap.values[index] = value
                    }
                }
                GroupedItems(hashMap)
            }
            21 -> unit.apply { runAction() }
            22 -> unit.apply { runAction() }
            24 -> unit.apply { runAction() }
            25 -> holderOf()
            26 -> holderOf()
            27 -> unit.apply { runAction() }
            else -> unit.apply { runAction() }
        }
    }

    private fun holderOf(): ValueHolder = when (kind) {
        // Kind 25 reads the holder field directly. Kind 26 goes through requireHolder on the lazy
        // node.
        25 -> (captured as HolderNode).holder
        else -> (captured as LazyHolderNode).requireHolder()
    }

    fun runAction() {
        when (kind) {
            5 -> {
                val node = captured as AnimatedNode
                // The converter comes from d_2.P applied to the node and the composition-local
                // unit converter. The node's animation spec is then replaced with one built around
                // that converter.
                val converter = com.bumptech.glide.d_2.P(node, CompositionLocals.unitConverter) as UnitConverter
                node.specHolder.spec = SpecWrapper(ConverterSpec(converter))
                return
            }
            9 -> {
                (captured as InteractionHost).state.setValue(IdleState.INSTANCE)
                return
            }
            17 -> {
                val host = captured as ToggleHost
                // The read and the write are separate calls, so two invocations in a row restore
                // the original value.
                host.toggled.setValue(!(host.toggled.getValue() as Boolean))
                return
            }
            18 -> {
                com.bumptech.glide.d_2.s0(captured as MaterialNode)
                return
            }
            21 -> {
                val recomposer = captured as Recomposer
                // The awaiter is taken and the state is checked under stateLock, so both reflect a
                // single moment of the recomposer.
                val continuation = synchronized(recomposer.stateLock) {
                    val awaiter = recomposer.takeFrameAwaiter()
                    // A state ordered at or before ShuttingDown throws an exception carrying
                    // closeCause instead of returning the awaiter.
                    if ((recomposer.state.getValue() as RecomposerState).compareTo(RecomposerState.ShuttingDown) <= 0) {
                        throw RuntimeHelpers.createException("Recomposer shutdown; frame clock awaiter will never resume", recomposer.closeCause)
                    }
                    awaiter
                }
                // resume is called after the lock is released. A null awaiter means nobody was
                // waiting, and nothing happens.
                continuation?.resume(Unit)
                return
            }
            22 -> {
                // The whole notification pass repeats for as long as processChanges reports more
                // work.
                do {
                    val observer = captured as ChangeObserver
                    synchronized(observer.scopes) {
                        // isNotifying blocks a nested pass on the same observer. In that case the
                        // block is skipped and only processChanges runs.
                        if (!observer.isNotifying) {
                            observer.isNotifying = true
                            try {
                                val e = observer.scopes
                                val i2 = e.size
                                if (i2 > 0) {
                                    val list = e.items
                                    var m = 0
                                    do {
                                        val t = list.get(m) as ObservedScope
                                        val g = t.changedValues
                                        val targets = g.elements
                                        val metadata = g.metadata
                                        // i3 is the index of the last metadata word scanned. A
                                        // metadata array shorter than two words makes i3 negative,
                                        // and the scan is skipped.
                                        val i3 = metadata.size - 2
                                        if (i3 >= 0) {
                                            val start = 0
                                            var i4 = 0
                                            // each metadata byte below 0x80 marks an occupied slot
                                            while (true) {
                                                var j2 = metadata[i4]
                                                if (j2.inv() shl 7 and j2 and -0x7f7f7f7f7f7f7f80L != -9187201950435737472L) {
                                                    // count is 8 for every word before i3 and 7 for word
                                                    // i3, because (i4 - i3).inv() is negative only when
                                                    // i4 equals i3. For example, with i3 = 1, word 0
                                                    // checks 8 slots and word 1 checks 7.
                                                    val count = 8 - (i4 - i3).inv().ushr(31)
                                                    for (i5 in start until count) {
                                                        if ((j2 and 255L) < 128L) {
                                                            // The element index is the word index times 8 plus
                                                            // the byte position, so word 1, byte 2 is element
                                                            // 10.
                                                            val any = targets[(i4 shl 3) + i5]
                                                            t.onChanged.invoke(any)
                                                        }
                                                        // Shifting brings the next slot's byte into the low
                                                        // 8 bits for the test above.
                                                        j2 = j2 shr 8
                                                    }
                                                    // A short count only occurs in word i3, so the scan
                                                    // ends there.
                                                    if (count != 8) break
                                                }
                                                if (i4 == i3) break
                                                i4++
                                            }
                                        }
                                        // Each scope's changed set is emptied after its callbacks
                                        // run, so the next pass sees only values changed since.
                                        g.clear()
                                        m++
                                    } while (m < i2)
                                }
                            } finally {
                                // The flag is reset even if an onChanged callback throws, so later
                                // passes are not blocked.
                                observer.isNotifying = false
                            }
                        }
                    }
                } while (ChangeObserver.processChanges(captured as ChangeObserver))
                return
            }
            24 -> {
                val host = captured as CounterHost
                // The counter only advances when lastCount has caught up with it. With lastCount 3
                // and counter 3, the counter becomes 4, and a second call leaves it at 4.
                if (host.lastCount == host.counter.readInt()) {
                    host.counter.writeInt(host.counter.readInt() + 1)
                }
                return
            }
            27 -> {
                val owner = captured as LayoutStateOwner
                val state = owner.layoutState()
                val root = state.root
                // Work is done only when the recorded child count disagrees with the root's actual
                // children.
                if (state.childCount != root.children().size) {
                    val it = state.slots.entries.iterator()
                    while (it.hasNext()) {
                        (it.next().value as Slot).needsUpdate = true
                    }
                    // Checking remeasurePending avoids queuing a second remeasure while one is
                    // already pending.
                    if (!root.requests.remeasurePending) {
                        UiNode.requestRemeasure(root, false, 7)
                    }
                }
                return
            }
            else -> {
                val updater = captured as LocalUpdater
                // The scheduled flag is cleared before the queued entries are processed.
                updater.scheduled = false
                // Collecting into a set means a consumer reached through several keys is notified
                // only once.
                val hashSet = HashSet<LocalConsumerNode>()
                val c2 = updater.layoutNodes
                val i1 = c2.size
                val c = updater.layoutKeys
                if (i1 > 0) {
                    var m = 0
                    do {
                        // layoutNodes and layoutKeys are parallel vectors, so entry m of one pairs
                        // with entry m of the other.
                        val layoutNode = c2.items[m] as UiNode
                        val key = c.items[m] as LocalKey
                        val n = layoutNode.chain.head
                        // Detached nodes are skipped, but their entries are still cleared below.
                        if (n.isAttached) {
                            LocalUpdater.collectConsumers(n, key, hashSet)
                        }
                        m++
                    } while (m < i1)
                }
                c2.clear()
                c.clear()
                val c3 = updater.consumerNodes
                val i2 = c3.size
                val c4 = updater.consumerKeys
                if (i2 > 0) {
                    var m = 0
                    do {
                        val consumer = c3.items[m] as LocalConsumerNode
                        val consumerKey = c4.items[m] as LocalKey
                        if (consumer.isAttached) {
                            LocalUpdater.collectConsumers(consumer, consumerKey, hashSet)
                        }
                        m++
                    } while (m < i2)
                }
                c3.clear()
                c4.clear()
                // Notification waits until both queues are drained and cleared.
                for (node in hashSet) {
                    node.onLocalsChanged()
                }
                return
            }
        }
    }

    /**
     * Kinds 1, 2, 15 and 16 always return true. Kind 3 returns the outcome of the focus search.
     */
    fun computeBoolean(): Boolean {
        when (kind) {
            1 -> {
                (captured as PrimaryActionNode).onClick.invoke()
                return true
            }
            2 -> {
                (captured as SecondaryActionNode).optionalAction?.invoke()
                return true
            }
            3 -> {
                val searchNode = captured as FocusSearchNode
                var current: ElementNode? = searchNode.node
                var delegates: ObjectVector<ElementNode>? = null
                var target: FocusableNode? = null
                // the node itself and its delegates are searched first
                while (current != null) {
                    if (current is FocusableNode) {
                        target = current
                        break
                    }
                    // For a delegating node flagged 0x400, its delegate chain, linked through
                    // child, is scanned for flagged delegates. Exactly one flagged delegate
                    // becomes current, and the loop continues with it. Two or more are gathered
                    // into delegates together with the first one, and current is cleared.
                    if ((current.kindFlags and 0x400) != 0 && current is DelegatingElementNode) {
                        var delegate = current.firstDelegate
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.kindFlags and 0x400) != 0) {
                                count++
                                if (count == 1) {
                                    current = delegate
                                } else {
                                    if (delegates == null) {
                                        delegates = ObjectVector<ElementNode>(arrayOfNulls(16))
                                    }
                                    if (current != null) {
                                        delegates.add(current)
                                        current = null
                                    }
                                    delegates.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    // When no single delegate was followed, the next node comes from d_2.C applied
                    // to delegates, which may still be null. The loop ends once current is null.
                    current = com.bumptech.glide.d_2.C(delegates)
                }
                if (target == null) {
                    // then the children, depth first
                    val root = searchNode.node
                    // check throws IllegalStateException for a detached root before any child is
                    // visited.
                    check(root.isAttached) { "visitChildren called on an unattached node" }
                    val branches = ObjectVector<ElementNode>(arrayOfNulls(16))
                    var parent: ElementNode = root
                    val firstChild = root.child
                    var addChildren: Boolean
                    // With no direct child, the first pass calls z with the root as parent.
                    // Otherwise the first child is the initial branch.
                    if (firstChild == null) {
                        addChildren = true
                    } else {
                        branches.add(firstChild)
                        addChildren = false
                    }
                    search@ while (true) {
                        if (addChildren) {
                            com.bumptech.glide.d_2.z(branches, parent)
                            addChildren = false
                            continue
                        }
                        // An empty stack means every branch was searched without a focusable node,
                        // so the result is false.
                        if (!branches.isNotEmpty()) {
                            return false
                        }
                        // Taking from the end makes branches a stack, so the most recently added
                        // branch is searched first.
                        val next = branches.removeAt(branches.size - 1) as ElementNode
                        // When bit 0x400 is missing from childKindFlags, next's chain is not
                        // examined. z is called next with next as the parent.
                        if ((next.childKindFlags and 0x400) == 0) {
                            parent = next
                            addChildren = true
                            continue
                        }
                        // Otherwise the chain from next is walked through child to its first node
                        // flagged 0x400. Only that node is searched, with the same delegate walk
                        // used for the root.
                        var chainNode: ElementNode? = next
                        while (chainNode != null) {
                            if ((chainNode.kindFlags and 0x400) != 0) {
                                var candidate: ElementNode? = chainNode
                                var nested: ObjectVector<ElementNode>? = null
                                while (candidate != null) {
                                    if (candidate is FocusableNode) {
                                        target = candidate
                                        break@search
                                    }
                                    if ((candidate.kindFlags and 0x400) != 0 && candidate is DelegatingElementNode) {
                                        var delegate = candidate.firstDelegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kindFlags and 0x400) != 0) {
                                                count++
                                                if (count == 1) {
                                                    candidate = delegate
                                                } else {
                                                    if (nested == null) {
                                                        nested = ObjectVector<ElementNode>(arrayOfNulls(16))
                                                    }
                                                    if (candidate != null) {
                                                        nested.add(candidate)
                                                        candidate = null
                                                    }
                                                    nested.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    candidate = com.bumptech.glide.d_2.C(nested)
                                }
                                // If that node yields no target, the search returns to the stack
                                // without calling z on next, so nothing below next is added.
                                continue@search
                            }
                            chainNode = chainNode.child
                        }
                    }
                }
                val focusTarget = target ?: return false
                // A target whose properties allow focus is passed to a_2.D. Otherwise a_2.i is
                // called with 7 and FocusCallbacks.onFound. Either result is returned as is.
                return if (focusTarget.focusProperties().canFocus) {
                    androidx.compose.ui.focus.a_2.D(focusTarget)
                } else {
                    androidx.compose.ui.focus.a_2.i(focusTarget, 7, FocusCallbacks.onFound)
                }
            }
            15 -> {
                val node = captured as CachedTextNode
                // The cached layout is dropped before u0, t0 and s0 run on the node, in that
                // order.
                node.layoutCache = null
                com.bumptech.glide.d_2.u0(node)
                com.bumptech.glide.d_2.t0(node)
                com.bumptech.glide.d_2.s0(node)
                return true
            }
            else -> {
                val node = captured as StyledTextNode
                // Kind 16 performs the same steps on a StyledTextNode, which is why it shares the
                // else branch.
                node.layoutCache = null
                com.bumptech.glide.d_2.u0(node)
                com.bumptech.glide.d_2.t0(node)
                com.bumptech.glide.d_2.s0(node)
                return true
            }
        }
    }

    /**
     * Only kind 4 can return null. Kinds 0 and 19 always produce a value.
     */
    fun computeFloat(): Float? {
        when (kind) {
            0 -> {
                return RuntimeHelpers.boxFloat((captured as ValueHolder).readValue())
            }
            4 -> {
                val scroll = captured as ScrollNode
                // The result is null when the target does not exceed the current value, or when
                // the mode kind is 1 and enabled is false (&& binds before ||). Otherwise it is
                // the target plus baseOffset; for example, target 10, current 4 and offset 2 give
                // 12f.
                return if (scroll.targetValue() <= scroll.currentValue() ||
                    (scroll.mode.getValue() as ScrollMode).kind == 1 &&
                    !(scroll.enabled.getValue() as Boolean)
                ) {
                    null
                } else {
                    (scroll.targetValue() + scroll.baseOffset()).toFloat()
                }
            }
            else -> {
                // Reached by kind 19, which converts the fixed value 125 through the captured
                // converter.
                return (captured as UnitConverter).convert(125)
            }
        }
    }
}
