/*
 * Loads an app entry's icon into a list row through Glide. Stored icon bytes are used when
 * present; an empty array falls back to the installed package's icon from PackageManager. Either
 * way the Glide request is built on the caller's dispatcher and handed to a job that runs on the
 * main thread with the target view holder.
 */
package app.dots.startup

import android.content.pm.PackageManager
import com.bumptech.glide.Glide
import data.AppEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppIconLoadJob(private val appData: AppEntry?, private val host: AppListAdapter, private val target: AppViewHolder) {
    suspend fun run() {
        // A null entry or null iconBytes throws NullPointerException here instead of falling back;
        // only a zero-length array takes the PackageManager path.
        val size = appData?.iconBytes?.size ?: throw NullPointerException()
        if (size > 0) {
            val requestBuilder = Glide.with(host.context).load(appData.iconBytes)
            withContext(Dispatchers.Main) { LoadLogoJob(requestBuilder, target, null).invoke(this, null) }
        } else {
            try {
                val packageManager = host.context.packageManager
                val applicationInfo = packageManager.getApplicationInfo(appData.packageName, 128)
                val applicationIcon = packageManager.getApplicationIcon(applicationInfo)
                val requestBuilder = Glide.with(host.context).load(applicationIcon)
                withContext(Dispatchers.Main) { LoadIconJob(requestBuilder, target, null).invoke(this, null) }
            } catch (e: PackageManager.NameNotFoundException) {
                // The app is no longer installed; its icon stays unset
            }
        }
    }
}
