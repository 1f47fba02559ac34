package app.billing

import android.content.Context
import billing.PurchaseSummary
import device.androidId
import java.util.Calendar

/** True when this device is one the licence metadata lists as verified. */
fun isDeviceVerified(context: Context, state: PurchaseSummary): Boolean = androidId(context) in state.verifiedDevices

/** The hour of the day (0-23) a report is made in, sent with the purchase report. */
fun timeBucket(): String = Calendar.getInstance().get(Calendar.HOUR_OF_DAY).toString()
