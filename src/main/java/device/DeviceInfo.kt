/*
 * Returns Build.MODEL, so all devices of one model share an id.
 */
package device

import android.os.Build

/**
 * The device as licences count it: licences are sold per device model, so the id is the model name.
 */
class DeviceInfo {
    fun getDeviceId(): String = Build.MODEL
}
