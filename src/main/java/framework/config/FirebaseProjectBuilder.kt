package framework.config

import com.google.firebase.FirebaseOptions

/**
 * Builder for a Firebase project
 */
class FirebaseProjectBuilder(var projectId: String) {
    
    /**
     * Options for the Firebase app
     */
    var firebaseOptions: FirebaseOptions? = null
    
    /**
     * Whether to sign in anonymously
     */
    var anonymousAuth: Boolean = true

    /**
     * Whether to enable App Check
     */
    var appCheck: Boolean = false

    /**
     * Firebase region
     */
    var region: String = "us-central1"

    /**
     * Build the Firebase project configuration
     */
    fun build(): FirebaseProjectConfig {
        // Checked before the !! below, so a missing options object fails with this message instead
        // of a null pointer error.
        require(firebaseOptions != null) { "Firebase options must be provided" }
        // Blank means empty or whitespace only; additional projects start with an empty ID, so the
        // block must set one.
        require(projectId.isNotBlank()) { "Project ID must be provided" }
        return FirebaseProjectConfig(
            projectId = projectId,
            firebaseOptions = firebaseOptions!!,
            anonymousAuth = anonymousAuth,
            appCheck = appCheck,
            region = region
        )
    }
}
