package flows

/**
 * The navigation host of the all-Compose main screen (ContentComposable's modes 1 and 2). This program's pages are
 * fragments in the activity's container, so nothing makes one and those modes draw nothing.
 */
class NavigationHost
