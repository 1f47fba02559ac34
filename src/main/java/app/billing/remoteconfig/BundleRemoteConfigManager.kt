package app.billing.remoteconfig

import android.content.Context
import android.os.Build
import app.ijp.billing_library_appbundle.model.AppInfoRC
import app.ijp.billing_library_appbundle.model.BundleDataRemoteConfig
import app.ijp.billing_library_appbundle.model.BundleRC
import billing.AppBilling
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.JsonElement
import donation.DonationChecker
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout

/**
 * Manages remote configuration for app bundles and billing.
 * This singleton handles fetching, validating, and accessing remote config data from Firebase.
 *
 * Key responsibilities:
 * - Fetch and validate remote config from Firebase
 * - Handle config retries and timeouts
 * - Provide access to bundle and billing data
 * - Track config state and errors
 */
object BundleRemoteConfigManager {

    private var lastFetchTime: Long = 0L

    /** Lazy initialization of Firebase Remote Config */
    val remoteConfig: FirebaseRemoteConfig by lazy {
        FirebaseRemoteConfig.getInstance()
    }

    suspend fun awaitRemoteConfig(): FirebaseRemoteConfig {
        fetchConfigWithTimeout()
        return remoteConfig
    }

    /** State for managing Config data responses */
    private val _configState = MutableStateFlow<BundleDataRemoteConfig?>(null)

    var config: BundleDataRemoteConfig? = null

    suspend fun shouldUseOldBilling(context: Context): Boolean {
        // Without a loaded config or mapping, or when the package is absent from the mapping, the
        // new billing path is used.
        val config = config ?: return false
        val mapping = config.useOldBilling ?: return false
        val packageName = context.packageName
        if (!mapping.getOrDefault(packageName, false)) return false
        // The old billing path is chosen only when the donation check fails.
        return !DonationChecker.check(context)
    }

    suspend fun getBundleList(): List<String> {
        fetchConfigWithTimeout()
        // An empty list stands in for a missing config, so callers never receive null from here.
        return config?.let { it.bundles.flatMap { bundle -> bundleSkus(bundle) } } ?: emptyList()
    }

    suspend fun getBundleSummary(): List<String> {
        fetchConfigWithTimeout()
        return config?.let { it.bundles.map { bundle -> bundle.name } } ?: emptyList()
    }

    private fun bundleSkus(bundle: BundleRC): List<String> = listOf(
        bundle.products.inApps.currentDevice,
        bundle.products.inApps.currentDeviceExtra,
        bundle.products.inApps.unlimitedDevice,
        bundle.products.subscription.shortTermPlan,
        bundle.products.subscription.annualPlan
    ).map { it.skuId }

    /**
     * Finds the bundle name that contains the specified SKU.
     * Checks all products in all bundles including in-apps and subscriptions.
     *
     * @param skuId The SKU identifier to search for
     * @return The bundle name if found, "none" if not found, or "error" on failure
     */
    fun findBundleNameBySku(skuId: String): String {
        // "none" and "error" are returned as plain names, so callers cannot tell them from a
        // bundle actually named that way.
        return try {
            // The first bundle holding the SKU wins, so a SKU listed in several bundles returns
            // the earliest bundle's name.
            config?.bundles?.firstNotNullOfOrNull { bundle ->
                val allProducts = listOf(
                    bundle.products.inApps.currentDevice,
                    bundle.products.inApps.currentDeviceExtra,
                    bundle.products.inApps.unlimitedDevice,
                    bundle.products.subscription.shortTermPlan,
                    bundle.products.subscription.annualPlan
                )

                val isFound = allProducts.any { it.skuId == skuId }

                if (isFound) {
                    bundle.name
                } else null
            } ?: "none" // Return "none" if no matching bundle is found
        } catch (e: Exception) {
            "error"
        }
    }

    /**
     * Retrieves the localized supporting text for a bundle based on the device's language.
     * Falls back to the default text if the localized text is not available.
     *
     * @param context The application context to get the locale from
     * @param bundle The bundle data to extract supporting text from
     * @return The localized supporting text, or null if not found
     */
    fun getLocalizedSupportingText(config: BundleDataRemoteConfig, context: Context, bundle: BundleRC?): String? {
        if (bundle == null) return null

        // Only the language part of the first locale is matched, so "pt-BR" and "pt-PT" both look
        // up "pt".
        val languageCode = context.resources.configuration.locales[0].language

        // Try to get localized text
        val localizedText = bundle.supportingTexts.appBundle[languageCode]

        // If not found, fall back to default
        val defaultText = localizedText ?: bundle.supportingTexts.appBundle["default"]

        // If we still don't have text, return null
        if (defaultText.isNullOrEmpty()) return null

        // Select a random text from the list, an empty one counts as none
        return defaultText.randomOrNull()?.takeUnless { it.isEmpty() }
    }


    fun getLocalizedBottomSheetTitle(config: BundleDataRemoteConfig, context: Context): String? {
        // Get the current device language code
        val languageCode = context.resources.configuration.locales[0].language

        // Try to get the title in current language, fallback to default
        return config.bottomSheetTitle[languageCode]
            ?: config.bottomSheetTitle["default"]
    }

    fun getLocalizedDescription(bundle: AppInfoRC, context: Context): String? {
        val languageCode = context.resources.configuration.locales[0].language
        val localizedDescription = bundle.description[languageCode]
        val description = localizedDescription ?: bundle.description["default"]
        // An empty localized description does not fall back to "default"; it yields null.
        return description.takeUnless { it.isNullOrEmpty() }
    }

    /**
     * Gets a random localized text from the donation's supporting texts list.
     * If no specific locale is found, it falls back to the 'default' locale.
     *
     * @param context The context to get the device's language from.
     * @param bundle The specific bundle for which to get the text.
     * @return A localized text string, or null.
     */
    fun getLocalizedDonationText(config: BundleDataRemoteConfig, context: Context, bundle: BundleRC?): String? {
        if (bundle == null) return null

        val languageCode = context.resources.configuration.locales[0].language

        // Try to get texts for the specific language
        val textListForLang = bundle.supportingTexts.donation[languageCode]

        // If no text for the specific language, fall back to default
        val textList = textListForLang ?: bundle.supportingTexts.donation["default"]

        // If still no text, return null
        if (textList.isNullOrEmpty()) return null

        // Choose a random text from the list, an empty one counts as none
        return textList.random().takeUnless { it.isEmpty() }
    }

    private var retryCount = 0

    /** Job managing the config fetch operation */
    private var fetchJob: CompletableDeferred<Unit> = CompletableDeferred()

    /** Mutex for thread-safe config fetching */
    internal val fetchMutex = Mutex()

    /**
     * Applies the remote config settings, fetches and activates the config,
     * then parses and validates the bundle config.
     *
     */
    private suspend fun initialize() {
        val configSettings = remoteConfigSettings {
            // Fetches within an hour of the last one are served from the cache, so server changes
            // can take up to an hour to appear.
            minimumFetchIntervalInSeconds = 3600
        }
        remoteConfig.setConfigSettingsAsync(configSettings).await()
        val fetchResult = remoteConfig.fetchAndActivate().await()

        // A blank string is treated the same as no value, so an empty config always throws and
        // never replaces a previously loaded config.
        config = remoteConfig.getString("bconfig")
            .takeUnless(String::isBlank)
            ?.let { configJson ->
                when {
                    // The structural check runs first so JSON lacking "enabled" or "bundles" fails
                    // with a clear message before Gson maps it into the model.
                    !isValidConfigJson(configJson) -> throw RuntimeException("Invalid JSON structure")
                    else -> Gson().fromJson(configJson, BundleDataRemoteConfig::class.java)
                        ?.takeIf(::isValidConfig)
                        ?: throw RuntimeException("Invalid or null config data")
                }
            } ?: run {
            // The message depends on whether fetchAndActivate reported newly activated values,
            // which separates an empty server value from no value at all.
            throw RuntimeException(
                if (fetchResult) "Empty config received despite successful fetch"
                else "Remote Config fetch returned false and no cached config available"
            )
        }

        try {
            val productDetailsResult = AppBilling.queryProductDetails()

            if (!productDetailsResult.isSuccessful) {
                productDetailsResult.items.forEach { details ->
                }
            }
        } catch (e: Exception) {
        }


        // State and error reset happen only after parsing succeeds; any throw above leaves config,
        // retryCount and errorState as they were.
        _configState.update { config }
        retryCount = 0
        errorState.value = null
    }

    private fun isValidConfigJson(json: String): Boolean =
        try {
            val element = Gson().fromJson(json, JsonElement::class.java)
            element.isJsonObject && element.asJsonObject.has("enabled") && element.asJsonObject.has("bundles")
        } catch (e: Exception) {
            false
        }

    /**
     * Validates the config data structure and required fields.
     *
     * @param data The config data to validate
     * @return true if the config is valid, false otherwise
     */
    private fun isValidConfig(data: BundleDataRemoteConfig): Boolean =
        try {
            // Validation covers only the fields later code relies on; a missing nested object in
            // the Gson result throws, which is caught and counts as invalid.
            data.bundles.isNotEmpty() &&
                    data.bundles.all { bundle ->
                        bundle.name.isNotBlank() &&
                                bundle.hostApps.isNotEmpty() &&
                                bundle.products.inApps.currentDevice.skuId.isNotBlank() &&
                                bundle.products.subscription.annualPlan.skuId.isNotBlank()
                    }
        } catch (e: Exception) {
            // Any exception during validation, such as a null field Gson left unset, rejects the
            // config instead of crashing the fetch.
            false
        }

    /** Mutable state flow for remote config errors */
    private val errorState: MutableStateFlow<Exception?> = MutableStateFlow(null)


    /**
     * Fetches the remote config under the fetch mutex with a 30 second timeout.
     * Failures are recorded in the error state and counted for retries.
     */
    suspend fun fetchConfigWithTimeout() {
        // Callers queue here, so a slow fetch of up to 30 seconds delays every other caller;
        // unlock stays in finally so a thrown error cannot leave the mutex held.
        fetchMutex.lock()
        try {
            // While the job is complete, callers skip fetching and take the job's early path; only
            // an incomplete job lets a fetch run.
            if (fetchJob.isCompleted) {
                fetchJob.await()
            } else {
                try {
                    // A timeout is reported as its own RuntimeException rather than the
                    // cancellation, so it is recorded and counted like any other failure.
                    withTimeout(30_000L) {
                        // Directly fetch and activate - this handles both online and cached scenarios
                        initialize()
                    }
                } catch (e: TimeoutCancellationException) {
                   handleError(RuntimeException("Remote config fetch timeout"))
                } catch (e: Exception) {
                    handleError(e)
                }
            }
        } finally {
            fetchMutex.unlock()
        }
    }

    // Records the error and renews the fetch job for up to three retries
    private fun handleError(e: Exception) {
        errorState.value = e
        // The counter is reset only by a successful initialize, so three failures in a row, spread
        // over any number of calls, exhaust the retries.
        if (retryCount < 3) {
            retryCount++
            fetchJob = CompletableDeferred()
        } else {
            // After three counted failures the job is completed, so later calls stop fetching
            // until something renews the job.
            fetchJob.complete(Unit)
        }
    }

    suspend fun isBundleAvailable(context: Context): Boolean {
        return try {
            fetchConfigWithTimeout()
            // An app entry only counts when the host list also contains that app's package; empty
            // or null device and brand lists match any device.
            val bundlesForCurrentApp = config?.bundles?.filter { bundle ->
                bundle.hostApps.contains(context.packageName) && bundle.apps.any { app ->
                    bundle.hostApps.contains(app.packageName) &&
                            (app.supportedDevices.isNullOrEmpty() || app.supportedDevices?.contains(Build.DEVICE) == true) &&
                            (app.supportedBrands.isNullOrEmpty() || app.supportedBrands?.any { brand ->
                                brand.equals(Build.BRAND, ignoreCase = true)
                            } == true) &&
                            Build.VERSION.SDK_INT >= app.minSdk
                }
            }
            // Bundles with no matching host are already excluded by the filter, so the final
            // condition alone decides availability once the config is enabled.
            config?.enabled == true &&
                    !config?.bundles.isNullOrEmpty() &&
                    config?.bundles?.any { bundle -> bundle.hostApps.contains(context.packageName) } == true &&
                    !bundlesForCurrentApp.isNullOrEmpty()
        } catch (e: Exception) {
            // Any failure, including during the fetch, reports no bundle available instead of
            // propagating.
            false
        }
    }
}
