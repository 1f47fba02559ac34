package framework.config

import com.google.firebase.FirebaseOptions

/**
 * Configuration for a Firebase project
 */
data class FirebaseProjectConfig(
    val projectId: String,
    val firebaseOptions: FirebaseOptions,
    val anonymousAuth: Boolean = true,
    val appCheck: Boolean = false,
    val region: String = "us-central1"
)
