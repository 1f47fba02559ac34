package repository

/** The purchase screen's repository of the all-Compose main screen; nothing in this program makes one (see flows.NavigationHost). */
class PurchaseRepository
