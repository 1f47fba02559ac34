/*
 * Groups plain mutable flags by owner: each Entry has its own marked and requested booleans, both
 * false when it is made.
 */
package component

/**
 * The holder that SettingsLazyFactory's kinds other than 0 flag: its owner's primary entry is marked and its
 * secondary entry, when there is one, requested.
 */
class ComponentHolder(val owner: Owner) {
    class Owner(val primary: Entry, val secondary: Entry?)

    class Entry {
        var marked = false
        var requested = false
    }
}
