/*
 * Holds one untyped list that each method reads as its own element type: JSON entries, flat name
 * and value pairs, path trim items or decoder entries. A store must be filled with the type its
 * reading method casts to, since any other element makes that cast fail at run time. Pairs sit at
 * even and odd indexes, which removeByName relies on.
 */
package app.path

import android.graphics.Path
import app.graphics.PathUtils
import app.http.HeaderList
import app.json.JsonEntry
import app.registry.DecoderEntry
import imagecodec.PrioritizedDecoder
import org.json.JSONArray

public class PathValueStore {
    public val items: ArrayList<Any>

    public constructor() {
        items = ArrayList<Any>(20)
    }

    public constructor(pathValues: JSONArray?) {
        val arrayList = ArrayList<Any>()
        items = arrayList
        // A null array gives an empty store, and elements that are not JSON objects are skipped.
        if (pathValues != null) {
            for (i in 0 until pathValues.length()) {
                var `object` = pathValues.optJSONObject(i)
                if (`object` != null) {
                    items.add(JsonEntry(`object`))
                }
            }
        }
    }

    public fun put(name: String, value: String) {
        items.add(name)
        // Only the value is trimmed; names are stored as given.
        items.add(value.trim())
    }

    public fun applyToPath(path: Path) {
        var size = items.size
        // Items are applied from last to first, skipping hidden ones. Start and end are divided by
        // 100 and offset by 360, so 25, 75 and 90 become 0.25, 0.75 and 0.25.
        for (i in size - 1 downTo 0) {
            var pathItem = items.get(i) as PathItem?
            if (pathItem != null && !pathItem.hidden) {
                PathUtils.applyTrimPath(path, pathItem.start.floatValue() / 100.0f, pathItem.end.floatValue() / 100.0f, pathItem.offset.floatValue() / 360.0f)
            }
        }
    }

    public fun build(): HeaderList {
        @Suppress("UNCHECKED_CAST")
        val array = (items as List<String>).toTypedArray()
        return HeaderList(array)
    }

    public fun findByType(type: Class<*>): PrioritizedDecoder? {
        return synchronized(this) {
            for (item in items) {
                val entry = item as DecoderEntry
                // Under the store's lock, the first entry whose dataClass is the given type or a
                // supertype of it wins. The result is null when none matches.
                if (entry.dataClass.isAssignableFrom(type)) {
                    return entry.decoder
                }
            }
            null
        }
    }

    public fun removeByName(name: String) {
        var s = 0
        while (s < items.size) {
            // Names match ignoring case. After a pair is removed, s steps back 2 so the next pair,
            // now at the same index, is checked. For example, [a, 1, B, 2] with b leaves [a, 1].
            if (name.equals(items.get(s) as String, ignoreCase = true)) {
                items.removeAt(s)
                items.removeAt(s)
                s -= 2
            }
            s += 2
        }
    }

    public constructor(variant: Int) {
        // Every variant creates an empty list.
        when (variant) {
            2 -> {
                items = ArrayList<Any>()
            }

            3 -> {
                items = ArrayList<Any>()
            }

            else -> {
                items = ArrayList<Any>()
            }
        }
    }
}
