/*
 * Checks keys from remote config against the app's locally known SKU and plan ids and returns a
 * ValidationResult of errors and warnings. validate gathers a combined set from
 * BundleRemoteConfigManager, a bundle set through BundleConfigReader and a known set from SkuLists
 * and BillingPlans, then runs duplicate, format, mismatch and naming checks. Any error makes the
 * result invalid, while warnings do not. refreshIfStale caches that result behind a mutex, sharing
 * cachedResult and lastFetchTime. Load failures become empty sets, which validate reports as
 * errors instead of throwing.
 */
package config.validation

import app.billing.BillingPlans
import app.billing.SkuLists
import app.billing.remoteconfig.BundleRemoteConfigManager
import bundleconfig.BundleConfigReader
import kotlinx.coroutines.sync.Mutex

object ConfigKeyValidator {
    
    /**
     * Last result and the time it was taken; read and written only while mutex is held in
     * refreshIfStale.
     */
    private var cachedResult: ValidationResult? = null
    private var lastFetchTime: Long = 0
    private val mutex = Mutex()
    /**
     * 300_000 ms is five minutes.
     */
    private const val CACHE_TTL_MS: Long = 300_000
    
    /**
     * Unions the bundle list with the bundle summary; any exception from either call yields an
     * empty set.
     */
    suspend fun loadCombinedKeys(): Set<String> {
        return try {
            val blacklist = BundleRemoteConfigManager.getBundleList()
            val whitelist = BundleRemoteConfigManager.getBundleSummary()
            (blacklist + whitelist).toSet()
        } catch (e: Exception) {
            emptySet()
        }
    }
    
    // Waits for the remote config once if it has not been loaded yet.
    suspend fun loadBundleKeys(): Set<String> {
        return try {
            var config = BundleRemoteConfigManager.config
            if (config == null) {
                BundleRemoteConfigManager.awaitRemoteConfig()
                // Reads config a second time after waiting; if it is still null, the result is an
                // empty set.
                config = BundleRemoteConfigManager.config
            }
            if (config == null) {
                emptySet()
            } else {
                val extrasJsons = BundleConfigReader.getExtraKeys(config)
                (extrasJsons + BundleConfigReader.getBundleKeys(config)).toSet()
            }
        } catch (e: Exception) {
            emptySet()
        }
    }
    
    suspend fun validate(): ValidationResult {
        val errors = mutableListOf<ValidationError>()
        val warnings = mutableListOf<ValidationWarning>()
        
        val combinedKeys = loadCombinedKeys()
        val skuKeys = SkuLists.thisDeviceOrUnlimitedSkus + BillingPlans.planIds
        val subKeys = SkuLists.supportDevSkus + skuKeys
        val knownKeys = (SkuLists.donationSkus + subKeys).toSet()
        val bundleKeys = try {
            loadBundleKeys()
        } catch (e: Exception) {
            emptySet<String>()
        }
        
        if (combinedKeys.isEmpty()) {
            errors.add(ConfigKeyIssue.NO_COMBINED_KEYS)
        }
        
        if (bundleKeys.isEmpty()) {
            errors.add(ConfigKeyIssue.NO_BUNDLE_KEYS)
        }
        
        val allKeys = combinedKeys.toList() + knownKeys
        // Both inputs are sets, so a key counts twice only when it is both a remote combined key
        // and a local known key, e.g. a plan id also listed remotely.
        val duplicateKeys = allKeys.groupBy { it }.filterValues { it.size > 1 }.keys
        if (duplicateKeys.isNotEmpty()) {
            errors.add(DuplicateKeysRule(duplicateKeys))
        }
        
        val allRelevantKeys = allKeys + bundleKeys
        // Valid keys: 3..100 chars of lowercase letters, digits and inner single underscores.
        val keyPattern = java.util.regex.Pattern.compile("^[a-z0-9_]+$")
        // For example, "ab" fails the length check and "a__b" fails the double-underscore check,
        // while "pro_yearly" passes.
        val invalidFormat = allRelevantKeys.filter { 
            !keyPattern.matcher(it).matches() || 
            it.isBlank() || 
            it.length < 3 || 
            it.length > 100 || 
            it.startsWith("_") || 
            it.endsWith("_") || 
            it.contains("__")
        }.toSet()
        if (invalidFormat.isNotEmpty()) {
            errors.add(InvalidFormatRule(invalidFormat))
        }
        
        // Example: combined {a_b, c_d} and bundle {c_d, e_f} give unknown {a_b}, an error, and
        // bundle-only {e_f}, only a warning.
        val unknownKeys = combinedKeys - bundleKeys
        val bundleOnlyKeys = bundleKeys - combinedKeys
        
        if (unknownKeys.isNotEmpty()) {
            errors.add(UnknownKeysRule(unknownKeys))
        }
        
        if (bundleOnlyKeys.isNotEmpty()) {
            warnings.add(MixedCaseRule(bundleOnlyKeys))
        }
        
        val oldPrefixes = listOf("old_", "legacy_", "deprecated_")
        val oldSuffixes = listOf("_old", "_legacy", "_deprecated")
        val reservedPrefixes = setOf("csa_wk", "csa_yr")
        // Prefixes and suffixes match by start or end, but reservedPrefixes entries match only
        // whole keys: "csa_wk" is flagged, "csa_wk_2" is not.
        val keysWithReservedPrefixes = allRelevantKeys.filter { key ->
            oldPrefixes.any { key.startsWith(it) } ||
            oldSuffixes.any { key.endsWith(it) } ||
            reservedPrefixes.contains(key)
        }.toSet()
        if (keysWithReservedPrefixes.isNotEmpty()) {
            warnings.add(ReservedPrefixRule(keysWithReservedPrefixes))
        }
        
        // Union of keys that contain uppercase letters and keys that contain both a dash and an
        // underscore; the LinkedHashSet copy keeps that insertion order.
        val keysWithDashesAndUnderscores = (
            allRelevantKeys.filter { it != it.lowercase() }.toSet() +
            allRelevantKeys.filter { it.contains("-") && it.contains("_") }.toSet()
        )
        if (keysWithDashesAndUnderscores.isNotEmpty()) {
            warnings.add(DashUnderscoreRule(LinkedHashSet(keysWithDashesAndUnderscores)))
        }
        
        return ValidationResult(
            isValid = errors.isEmpty(),
            errors = errors,
            warnings = warnings,
            combinedKeys = combinedKeys,
            subscriptionKeys = knownKeys,
            bundleKeys = bundleKeys,
            missingInBundle = unknownKeys,
            missingInCombined = bundleOnlyKeys
        )
    }
    
    // Returns the cached result while it is younger than CACHE_TTL_MS, otherwise validates again.
    suspend fun refreshIfStale(): ValidationResult {
        // The lock is held across validate, so concurrent callers wait and then reuse the fresh
        // result instead of validating in parallel.
        mutex.lock()
        try {
            val now = System.currentTimeMillis()
            if (cachedResult != null && (now - lastFetchTime) < CACHE_TTL_MS) {
                return cachedResult!!
            }
            
            val result = validate()
            cachedResult = result
            // now is taken before validate runs, so the cache age counts from the start of
            // validation.
            lastFetchTime = now
            
            if (!result.isValid) {
                for (error in result.errors) {
                }
            }
            
            for (warning in result.warnings) {
            }
            
            return result
        } finally {
            // Releases the lock on the cached early return and also when validate throws; in that
            // case the old cache stays unchanged.
            mutex.unlock()
        }
    }
}
