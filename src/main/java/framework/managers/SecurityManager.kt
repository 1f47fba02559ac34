package framework.managers

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.core.content.edit
import app.ijp.billing_library.db.BillingLibraryModuleDB
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.functions.FirebaseFunctions
import framework.config.RemoteConfigSettings
import framework.config.SecuritySettings
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.ECGenParameterSpec
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Arrays
import java.util.TimeZone
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * Manages the device ECDH key pair, the key exchange through a Firebase callable function, and
 * AES-256-GCM encryption with the AES key it receives. When settings.encryptionEnabled is false,
 * most methods pass values through unchanged or return early.
 */
class SecurityManager(
    private val context: Context,
    private val settings: SecuritySettings,
    private val remoteConfigSettings: RemoteConfigSettings,
    private val firebaseFunctions: FirebaseFunctions,
    private val referrerDataProvider: suspend () -> Map<String, Any> = { emptyMap() }
) {
    
    /**
     * Suspending version of decryptValue that loads the stored key first.
     */
    suspend fun decryptValue(ciphertext: String): String? {
        val key = getStoredDecryptionKey() ?: return null
        return decryptValue(ciphertext, key)
    }

    /**
     * Hook for releasing resources; currently does nothing
     */
    fun cleanup() {
    }
    
    /**
     * Decrypts a value using the provided AES decryption key
     */
    fun decryptValue(ciphertext: String, aesKey: ByteArray): String? {
        // With encryption disabled the input comes back unchanged. Values written while it was
        // enabled would then be returned still encrypted.
        if (!settings.encryptionEnabled) {
            return ciphertext
        }
        
        return try {
            val fullCiphertext = android.util.Base64.decode(ciphertext, android.util.Base64.NO_WRAP)
            val iv = fullCiphertext.sliceArray(0..11) // GCM IV is 12 bytes
            // The expected layout is IV (12 bytes), then ciphertext, then the 16-byte GCM tag. For
            // a 5-byte plaintext the decoded input is 12 + 5 + 16 = 33 bytes, and this slice is
            // bytes 12..16. Input shorter than 28 bytes makes a slice throw, so the method returns
            // null.
            val encrypted = fullCiphertext.sliceArray(12 until fullCiphertext.size - 16)
            val tag = fullCiphertext.sliceArray(fullCiphertext.size - 16 until fullCiphertext.size)

            // Create cipher with GCM mode
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            val spec = GCMParameterSpec(128, iv)
            val keySpec = SecretKeySpec(aesKey, "AES")
            cipher.init(Cipher.DECRYPT_MODE, keySpec, spec)

            // Decrypt the data
            val plaintext = cipher.doFinal(encrypted + tag)
            String(plaintext, Charsets.UTF_8)
        } catch (e: Exception) {
            null
        }
    }
    
    /**
     * Decrypts the AES key received from the server using the derived key
     */
    private fun decryptAESKey(encryptedAesKey: String, derivedKey: ByteArray): ByteArray? {
        return try {
            val fullCiphertext = android.util.Base64.decode(encryptedAesKey, android.util.Base64.NO_WRAP)
            val iv = fullCiphertext.sliceArray(0..11) // GCM IV is 12 bytes
            // The tag is left at the end of this slice because doFinal checks it there. This
            // method reads the same IV | ciphertext | tag layout as decryptValue.
            val encrypted = fullCiphertext.sliceArray(12 until fullCiphertext.size)

            // Create cipher with GCM mode
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            val spec = GCMParameterSpec(128, iv)
            val keySpec = SecretKeySpec(derivedKey, "AES")
            cipher.init(Cipher.DECRYPT_MODE, keySpec, spec)

            // Decrypt the AES key
            cipher.doFinal(encrypted)
        } catch (e: Exception) {
            null
        }
    }
    
    /**
     * Decrypt private key from persistent storage
     */
    private fun decryptPrivateKeyFromStorage(encryptedPrivateKeyBase64: String, androidId: String): ByteArray {
        return try {
            val encryptedData = android.util.Base64.decode(encryptedPrivateKeyBase64, android.util.Base64.NO_WRAP)
            
            // Data under 12 bytes cannot hold an IV, so the raw decoded bytes are returned. PKCS8
            // parsing later rejects them if they are not a key.
            if (encryptedData.size < 12) {
                // Too short to hold an IV, return as-is
                return encryptedData
            }
            
            // Derive encryption key from androidId
            val keyBytes = androidId.toByteArray(Charsets.UTF_8)
            // The storage key is the UTF-8 bytes of androidId, zero-padded or cut to 32 bytes. A
            // 16-character id gives 16 id bytes followed by 16 zero bytes. In debug builds
            // getAndroidId adds an app-name prefix, so debug and release builds derive different
            // keys.
            val paddedKey = Arrays.copyOf(keyBytes, 32) // AES-256
            val secretKey = SecretKeySpec(paddedKey, "AES")
            
            // Extract IV and ciphertext
            val iv = encryptedData.sliceArray(0..11) // GCM IV is 12 bytes
            val ciphertext = encryptedData.sliceArray(12 until encryptedData.size)
            
            // Decrypt private key
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            val spec = GCMParameterSpec(128, iv)
            cipher.init(Cipher.DECRYPT_MODE, secretKey, spec)
            
            // If decryption or the tag check fails, the catch treats the stored string as plain
            // Base64. This matches the unencrypted fallback in encryptPrivateKeyForStorage.
            cipher.doFinal(ciphertext)
        } catch (_: Exception) {
            // Fallback: decode as unencrypted Base64
            android.util.Base64.decode(encryptedPrivateKeyBase64, android.util.Base64.NO_WRAP)
        }
    }
    
    /**
     * Derives AES key from shared secret using HKDF
     */
    private fun deriveAESKeyFromSharedSecret(sharedSecret: ByteArray): ByteArray? {
        return try {
            deriveAESKey(sharedSecret)
        } catch (e: Exception) {
            null
        }
    }
    
    /**
     * Derives an AES-256 key from the ECDH shared secret using HKDF
     */
    fun deriveAESKey(sharedSecret: ByteArray): ByteArray {
        val salt = settings.hkdfSalt.toByteArray(Charsets.UTF_8) // Use configured salt
        val info = settings.hkdfInfo.toByteArray(Charsets.UTF_8) // Use configured info
        
        // The output is 32 bytes, so the HKDF loop runs exactly once. The server must use the same
        // salt and info strings to reach the same key.
        return hkdf(sharedSecret, 32, salt, info) // 32 bytes = 256 bits
    }
    
    /**
     * Encrypts a plaintext value using AES-256-GCM
     *
     * @param plaintext The plaintext to encrypt
     * @return Base64-encoded ciphertext with IV and authentication tag
     */
    fun encryptValue(plaintext: String, aesKey: ByteArray): String {
        if (!settings.encryptionEnabled) {
            return plaintext
        }

        // Generate random IV (12 bytes for GCM)
        val iv = ByteArray(12)
        // Each call uses a fresh random IV, so encrypting the same plaintext twice gives different
        // output.
        java.security.SecureRandom().nextBytes(iv)

        // Create cipher with GCM mode
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val spec = GCMParameterSpec(128, iv) // 128-bit authentication tag
        val keySpec = SecretKeySpec(aesKey, "AES")
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, spec)

        // Encrypt the data
        val ciphertext = cipher.doFinal(plaintext.toByteArray(Charsets.UTF_8))

        // Combine IV + ciphertext + tag
        val combined = iv + ciphertext

        // Return Base64-encoded result (no line breaks)
        return android.util.Base64.encodeToString(combined, android.util.Base64.NO_WRAP)
    }
    
    fun generateECDHKeyPairIfNeeded() {
        if (!settings.encryptionEnabled) return
        
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        val ecdhKeyAlias = settings.ecdhKeyAlias
        
        // Check if keys already exist
        if (keyStore.containsAlias(ecdhKeyAlias)) {
            // On API 31+ an existing alias is kept without checking that it can do ECDH.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Existing keystore key is kept on API 31+
                return
            } else {
                // On API 30 and below, verify the key supports ECDH
                if (isKeyCompatibleWithECDH(ecdhKeyAlias)) {
                    return
                }
                // Key exists but doesn't support ECDH, delete it and regenerate
                try {
                    keyStore.deleteEntry(ecdhKeyAlias)
                } catch (_: Exception) {
                    // Continue with regeneration
                }
            }
        }
        
        // The AndroidKeyStore generator is only used for API 31+
        val keyPairGenerator = KeyPairGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_EC,
            "AndroidKeyStore"
        )
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // API 31+: key agreement key in the Android Keystore
            val parameterSpec = KeyGenParameterSpec.Builder(
                ecdhKeyAlias,
                KeyProperties.PURPOSE_AGREE_KEY
            )
                .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
                .build()
            
            keyPairGenerator.initialize(parameterSpec)
            keyPairGenerator.generateKeyPair()
        } else {
            // API 30 and below: software key pair kept in SharedPreferences
            generateSoftwareECDHKeyPair(ecdhKeyAlias)
        }
    }
    
    fun getAndroidId(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        
        if (isDebugBuild(context)) {
            // Prefix the first word of the application name only in debug builds
            val appName = getApplicationName(context)
            // In debug builds the first word of the app label is prefixed, so "My App" with id abc
            // becomes "My_abc". Release builds return the raw id.
            return "${appName.split(" ").firstOrNull() ?: ""}_$androidId"
        } else {
            // Use original Android ID in release builds
            return androidId
        }
    }
    
    fun getECPublicKeyBase64(): String? {
        if (!settings.encryptionEnabled) return null
        
        return try {
            val ecdhKeyAlias = settings.ecdhKeyAlias
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // API 31+ keystore keys
                val keyStore = KeyStore.getInstance("AndroidKeyStore")
                keyStore.load(null)
                
                // Ensure keys exist before trying to get the public key
                if (!keyStore.containsAlias(ecdhKeyAlias)) {
                    // Key generation can fail quietly, so the alias is checked again before it is
                    // read.
                    generateECDHKeyPairIfNeeded()
                    
                    // Check again after generation attempt
                    if (!keyStore.containsAlias(ecdhKeyAlias)) {
                        return null
                    }
                }
                
                // If the entry is not a PrivateKeyEntry, the cast throws and the method returns
                // null.
                val keyEntry = keyStore.getEntry(ecdhKeyAlias, null) as KeyStore.PrivateKeyEntry
                val publicKey = keyEntry.certificate.publicKey
                android.util.Base64.encodeToString(publicKey.encoded, android.util.Base64.NO_WRAP)
            } else {
                // API 30 and below software keys
                val sharedPrefs = context.getSharedPreferences("framework_security_keys", Context.MODE_PRIVATE)
                // Software keys are stored as "<alias>_public" and "<alias>_private". These names
                // must match storeSoftwareKeyPair.
                var publicKeyBase64 = sharedPrefs.getString("${ecdhKeyAlias}_public", null)
                
                // If keys don't exist, try to generate them
                if (publicKeyBase64 == null) {
                    generateECDHKeyPairIfNeeded()
                    publicKeyBase64 = sharedPrefs.getString("${ecdhKeyAlias}_public", null)
                }
                
                publicKeyBase64
            }
        } catch (_: Exception) {
            null
        }
    }
    
    /**
     * Get stored decryption key - read on the IO dispatcher
     * Returns the stored AES key that can be used to decrypt encrypted data
     */
    suspend fun getStoredDecryptionKey(): ByteArray? = withContext(Dispatchers.IO) {
        try {
            val securityPrefs = context.getSharedPreferences("framework_security", Context.MODE_PRIVATE)
            securityPrefs.getString("aes_key", null)?.let {
                android.util.Base64.decode(it, android.util.Base64.NO_WRAP)
            }
        } catch (_: Exception) {
            null
        }
    }
    
    /**
     * Get stored module name - returns the module name that was set during initialization
     */
    suspend fun getStoredModuleName(): String? = withContext(Dispatchers.IO) {
        try {
            val securityPrefs = context.getSharedPreferences("framework_security", Context.MODE_PRIVATE)
            securityPrefs.getString("module_name", null)
        } catch (_: Exception) {
            null
        }
    }
    
    /**
     * Check if we have stored decryption key
     */
    suspend fun hasStoredDecryptionKey(): Boolean {
        return getStoredDecryptionKey() != null
    }
    
    /**
     * Check if we have stored module name
     */
    suspend fun hasStoredModuleName(): Boolean {
        return getStoredModuleName() != null
    }
    
    /**
     * Performs the ECDH initialization flow by:
     * 1. Generating ECDH key pair if needed
     * 2. Sending public key to server
     * 3. Receiving server's public key and encrypted AES key
     * 4. Performing ECDH key agreement
     * 5. Deriving AES key using HKDF
     * 6. Decrypting the AES key using the derived key
     * 7. Storing the AES key for future use
     */
    suspend fun initializeWithKeyExchange(): Boolean {
        // With encryption disabled this reports success without contacting the server.
        if (!settings.encryptionEnabled) return true
        
        // Check if we already have a decryption key stored (check on IO dispatcher)
        if (hasStoredDecryptionKey()) return true
        
        return try {
            // Generate ECDH key pair if needed
            generateECDHKeyPairIfNeeded()
            
            // Get our public key
            val publicKey = getECPublicKeyBase64() ?: return false
            
            // Get Android ID for server
            val androidId = getAndroidId(context)
            
            // Check authentication state - if no user is logged in, we can't make the call
            val firebaseAuth = FirebaseAuth.getInstance()
            // With no signed-in Firebase user the method returns false before any network call.
            if (firebaseAuth.currentUser == null) {
                return false // No authenticated user available
            }
            
            // Get referrer data using the provided callback
            val referrerData = try {
                // A failing referrer provider does not stop the exchange. Only the "params" entry
                // is left out.
                referrerDataProvider()
            } catch (_: Exception) {
                // If referrer data retrieval fails, continue with empty map
                emptyMap<String, Any>()
            }
            
            val currentLocale = context.resources.configuration.locales[0]
            val currentTimezone = TimeZone.getDefault().id
            val formatter = DateTimeFormatter.ISO_INSTANT
            val currentInstant = Instant.now().atZone(ZoneOffset.UTC).format(formatter)

            val referrerDict = hashMapOf<String, Any>(
                "deviceModel" to Build.DEVICE,
                "androidIDs" to androidId,
                "sdkVersion" to Build.VERSION.SDK_INT,
                "locale" to currentLocale.toLanguageTag(),
                "timezone" to currentTimezone,
                "installTime" to currentInstant,
                "sourceApp" to context.packageName,
            ).apply {
                if (referrerData.isNotEmpty()) {
                    put("params", referrerData)
                }
            }
            
            // Get stored user email from billing library database
            val database = BillingLibraryModuleDB.getInstance(context)
            val userEmail = withContext(Dispatchers.IO) {
                // Only the first emission of the user flow is read. A missing user gives an empty
                // email.
                val billingLibraryUser = database.dao().getUser().firstOrNull()
                billingLibraryUser?.email ?: ""
            }
            
            // Prepare data for Firebase function call
            val functionData = hashMapOf<String, Any>(
                "appEcPublicKey" to publicKey,
                "androidId" to androidId,
                "deviceModel" to Build.DEVICE,
                "packageName" to context.packageName,
                "referrerData" to referrerDict
            ).apply {
                // The literal text "null" is also treated as no email.
                if (userEmail.isNotBlank() && userEmail != "null") {
                    put("email", userEmail)
                }
            }
            
            val functionRegion = remoteConfigSettings.functionRegion
            val function = FirebaseFunctions.getInstance(FirebaseApp.getInstance(), functionRegion)
                .getHttpsCallable(remoteConfigSettings.initializationFunction)
            
            // Call the Firebase function
            val task = function.call(functionData)
            val result = task.await()
            
            // A response that is not a map, or lacks either key field, ends with false. moduleName
            // is optional.
            val responseData = result.data as? Map<*, *> ?: return false
            
            val serverPublicKeyBase64 = responseData["serverEcPublicKey"] as? String
            val encryptedAesKey = responseData["encryptedAesKey"] as? String
            val moduleName = responseData["moduleName"] as? String
            
            if (serverPublicKeyBase64 == null || encryptedAesKey == null) return false
            
            // Perform ECDH key agreement
            val sharedSecret = performKeyAgreement(serverPublicKeyBase64) ?: return false
            
            // Derive AES key using HKDF
            val derivedKey = deriveAESKeyFromSharedSecret(sharedSecret) ?: return false
            
            // Decrypt the AES key received from server
            val aesKey = decryptAESKey(encryptedAesKey, derivedKey) ?: return false
            
            // Store the AES key
            storeDecryptionKey(android.util.Base64.encodeToString(aesKey, android.util.Base64.NO_WRAP))
            
            // Store the module name if provided
            moduleName?.let { storeModuleName(it) }
            
            true
        } catch (_: Exception) {
            false
        }
    }
    
    /**
     * HKDF extract and expand with HMAC-SHA256
     */
    private fun hkdf(sharedSecret: ByteArray, keyLength: Int, salt: ByteArray, info: ByteArray): ByteArray {
        val hmac = Mac.getInstance("HmacSHA256")
        // SecretKeySpec throws on an empty key. An empty hkdfSalt therefore makes
        // deriveAESKeyFromSharedSecret return null.
        val hmacKey = SecretKeySpec(salt, "HmacSHA256")
        hmac.init(hmacKey)
        
        // Extract: HMAC-SHA256(salt, sharedSecret)
        val prk = hmac.doFinal(sharedSecret)
        
        // Expand: T(i) = HMAC-SHA256(prk, T(i-1) || info || i)
        hmac.init(SecretKeySpec(prk, "HmacSHA256"))
        
        // This is ceiling division by the 32-byte HMAC-SHA256 output. A keyLength of 32 gives 1
        // block and 33 gives 2.
        val n = (keyLength + 32 - 1) / 32 // Number of iterations needed
        val okm = ByteArray(keyLength)
        var previousBlock = byteArrayOf()
        
        for (i in 1..n) {
            hmac.reset()
            hmac.update(previousBlock)
            hmac.update(info)
            // The block counter is a single byte, starting at 1 as in RFC 5869. This limits output
            // to 255 blocks of 32 bytes.
            hmac.update(i.toByte())
            previousBlock = hmac.doFinal()
            
            // Only the last block can be partial. With keyLength 40, block 2 copies 8 bytes.
            val bytesToCopy = minOf(previousBlock.size, keyLength - (i - 1) * 32)
            System.arraycopy(previousBlock, 0, okm, (i - 1) * 32, bytesToCopy)
        }
        
        return okm
    }

    /**
     * Checks if key is compatible with ECDH operations
     * On API 31+ tries to initialize ECDH with the keystore key
     * On API 30 and below, checks if the software key exists
     */
    private fun isKeyCompatibleWithECDH(keyAlias: String): Boolean {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val keyStore = KeyStore.getInstance("AndroidKeyStore")
                keyStore.load(null)
                val keyEntry = keyStore.getEntry(keyAlias, null) as KeyStore.PrivateKeyEntry
                val privateKey = keyEntry.privateKey
                
                // Test ECDH compatibility
                val keyAgreement = javax.crypto.KeyAgreement.getInstance("ECDH")
                keyAgreement.init(privateKey)
                true
            } else {
                // API 30 and below: Check if software key exists in SharedPreferences
                val softwarePrivateKey = getSoftwarePrivateKey(keyAlias)
                softwarePrivateKey != null
            }
        } catch (_: Exception) {
            // Key is not ECDH compatible
            false
        }
    }
    
    /**
     * Checks if the app is running in debug mode
     */
    private fun isDebugBuild(context: Context): Boolean {
        return (context.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }

    /**
     * Performs key agreement using Android Keystore (API 31+)
     */
    private fun performKeystoreKeyAgreement(serverPublicKey: PublicKey): ByteArray? {
        return try {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            
            val keyEntry = keyStore.getEntry(settings.ecdhKeyAlias, null) as KeyStore.PrivateKeyEntry
            val ourPrivateKey = keyEntry.privateKey
            
            // Perform ECDH key agreement
            val keyAgreement = javax.crypto.KeyAgreement.getInstance("ECDH")
            keyAgreement.init(ourPrivateKey)
            keyAgreement.doPhase(serverPublicKey, true)
            
            // Generate shared secret
            keyAgreement.generateSecret()
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Performs key agreement using software keys (API 30 and below)
     */
    private fun performSoftwareKeyAgreement(serverPublicKey: PublicKey): ByteArray? {
        return try {
            val softwarePrivateKey = getSoftwarePrivateKey(settings.ecdhKeyAlias)
                ?: return null
            
            // Perform ECDH key agreement using software key
            val keyAgreement = javax.crypto.KeyAgreement.getInstance("ECDH")
            keyAgreement.init(softwarePrivateKey)
            keyAgreement.doPhase(serverPublicKey, true)
            
            // Generate shared secret
            keyAgreement.generateSecret()
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Performs ECDH key agreement with the server's public key
     */
    fun performKeyAgreement(serverPublicKeyBase64: String): ByteArray? {
        if (!settings.encryptionEnabled) return null
        
        return try {
            val serverKeyBytes = android.util.Base64.decode(serverPublicKeyBase64, android.util.Base64.NO_WRAP)
            
            // Create server public key
            val keyFactory = KeyFactory.getInstance("EC")
            val serverKeySpec = X509EncodedKeySpec(serverKeyBytes)
            val serverPublicKey = keyFactory.generatePublic(serverKeySpec)
            
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // API 31+: Use Android Keystore, falling back to software keys
                performKeystoreKeyAgreement(serverPublicKey) ?: performSoftwareKeyAgreement(serverPublicKey)
            } else {
                // API 30 and below: Use software keys
                performSoftwareKeyAgreement(serverPublicKey)
            }
        } catch (_: Exception) {
            null
        }
    }
    
    /**
     * Encrypts private key for persistent storage using device-specific key
     */
    private fun encryptPrivateKeyForStorage(privateKeyBytes: ByteArray, androidId: String): String {
        return try {
            // Derive encryption key from androidId (deterministic)
            val keyBytes = androidId.toByteArray(Charsets.UTF_8)
            // This derivation must stay byte-for-byte the same as in decryptPrivateKeyFromStorage.
            // Otherwise stored private keys can no longer be read.
            val paddedKey = Arrays.copyOf(keyBytes, 32) // AES-256
            val secretKey = SecretKeySpec(paddedKey, "AES")
            
            // Generate random IV
            val iv = ByteArray(12) // GCM IV is 12 bytes
            SecureRandom().nextBytes(iv)
            
            // Encrypt private key
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            val spec = GCMParameterSpec(128, iv)
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, spec)
            val ciphertext = cipher.doFinal(privateKeyBytes)
            
            // Combine IV + ciphertext
            val combined = iv + ciphertext
            android.util.Base64.encodeToString(combined, android.util.Base64.NO_WRAP)
        } catch (_: Exception) {
            // Fallback: store as-is Base64 (less secure but functional)
            android.util.Base64.encodeToString(privateKeyBytes, android.util.Base64.NO_WRAP)
        }
    }

    /**
     * Gets the application name from the package manager
     */
    private fun getApplicationName(context: Context): String {
        return context.packageManager.getApplicationLabel(context.applicationInfo).toString()
    }

    /**
     * Generates and stores software ECDH key pair for API 30 and below
     */
    private fun generateSoftwareECDHKeyPair(keyAlias: String) {
        try {
            // Generate ECDH key pair using standard Java crypto
            val keyPairGenerator = java.security.KeyPairGenerator.getInstance("EC")
            keyPairGenerator.initialize(ECGenParameterSpec("secp256r1"))
            val keyPair = keyPairGenerator.generateKeyPair()
            
            // Store the key pair in SharedPreferences with encryption
            storeSoftwareKeyPair(keyAlias, keyPair)
            
        } catch (_: Exception) {
            // Key generation failures are ignored
        }
    }

    /**
     * Retrieves software private key for API 30 and below
     */
    private fun getSoftwarePrivateKey(keyAlias: String): PrivateKey? {
        return try {
            val sharedPrefs = context.getSharedPreferences("framework_security_keys", Context.MODE_PRIVATE)
            val privateKeyBase64 = sharedPrefs.getString("${keyAlias}_private", null) ?: return null
            
            // Always decrypt the private key from storage
            val androidId = getAndroidId(context)
            val privateKeyBytes = decryptPrivateKeyFromStorage(privateKeyBase64, androidId)
            
            // Recreate the private key
            val keyFactory = KeyFactory.getInstance("EC")
            val privateKeySpec = PKCS8EncodedKeySpec(privateKeyBytes)
            keyFactory.generatePrivate(privateKeySpec)
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Stores software key pair for API 30 and below
     */
    private fun storeSoftwareKeyPair(keyAlias: String, keyPair: KeyPair) {
        try {
            // Store public key in plain text (not sensitive)
            val sharedPrefs = context.getSharedPreferences("framework_security_keys", Context.MODE_PRIVATE)
            val publicKeyBase64 = android.util.Base64.encodeToString(keyPair.public.encoded, android.util.Base64.NO_WRAP)
            
            // Both entries are written in one edit, so the public and private key are saved
            // together. androidId is read at save time, and later reads must get the same value.
            sharedPrefs.edit {
                putString("${keyAlias}_public", publicKeyBase64)
                
                // Always encrypt the private key for storage using androidId
                val privateKeyBytes = keyPair.private.encoded
                // If encryption fails, encryptPrivateKeyForStorage returns plain Base64, which
                // decryptPrivateKeyFromStorage also accepts.
                val androidId = getAndroidId(context)
                val encryptedPrivateKey = encryptPrivateKeyForStorage(privateKeyBytes, androidId)
                putString("${keyAlias}_private", encryptedPrivateKey)
            }
        } catch (_: Exception) {
            // If storage fails, we'll regenerate keys when needed
        }
    }
    
    /**
     * Store decryption key in SharedPreferences for future use
     * This should be called after successful key exchange
     */
    suspend fun storeDecryptionKey(key: String) {
        withContext(Dispatchers.IO) {
            val securityPrefs = context.getSharedPreferences("framework_security", Context.MODE_PRIVATE)
            // The androidx edit call applies the change asynchronously by default. A read made
            // right after this on the same preferences object still sees the new value.
            securityPrefs.edit { putString("aes_key", key) }
        }
    }

    /**
     * Store module name for future use
     * This should be called after successful key exchange
     */
    suspend fun storeModuleName(moduleName: String) {
        withContext(Dispatchers.IO) {
            // Store module name in SharedPreferences
            val securityPrefs = context.getSharedPreferences("framework_security", Context.MODE_PRIVATE)
            securityPrefs.edit { putString("module_name", moduleName) }
        }
    }
    
    /**
     * Check if the security manager is properly initialized with encryption keys
     */
    suspend fun isSecurityInitialized(): Boolean {
        // With encryption enabled, the only check is whether an AES key is stored. The module name
        // is not checked.
        return if (settings.encryptionEnabled) {
            hasStoredDecryptionKey()
        } else {
            true // No encryption needed
        }
    }
}
