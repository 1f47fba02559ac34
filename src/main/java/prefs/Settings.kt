package prefs

/** The billing preferences' support-dialog setting: whether a purchase first offers the support dialog. */
fun supportDialogSetting(preferences: Map<String, Any?>): Any? = preferences["support_dialog"]

/** A stored on/off setting; unset is off. */
fun readSetting(value: Any?): Boolean = value as? Boolean ?: false
