package framework.managers

import android.content.Context

import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.functions.FirebaseFunctions

import framework.config.FirebaseProjectConfig

import kotlinx.coroutines.tasks.await

/**
 * Manages Firebase projects and their associated services (Auth, Functions, etc.)
 * Provides a centralized way to access different Firebase projects in the app.
 */
class FirebaseProjectManager(
    private val context: Context,
    private val projects: List<FirebaseProjectConfig>
) {
    
    /**
     * All three maps are keyed by projectId and filled together in initializeProject.
     */
    private val firebaseApps = mutableMapOf<String, FirebaseApp>()
    private val authInstances = mutableMapOf<String, FirebaseAuth>()
    private val functionInstances = mutableMapOf<String, FirebaseFunctions>()
    
    companion object {
        private const val TAG = "FirebaseProjectManager"
    }
    
    /**
     * Initializes all configured Firebase projects.
     */
    suspend fun initializeProjects() {
        // One project failing does not stop the rest; failed projects simply have no map entries.
        for (project in projects) {
            try {
                initializeProject(project)
                
                // Perform anonymous authentication if configured
                if (project.anonymousAuth) {
                    // Runs only after initializeProject succeeded, since it reads the Auth
                    // instance from the map.
                    authenticateAnonymously(project.projectId)
                }
            } catch (e: Exception) {
                // Failed to initialize project
            }
        }
    }
    
    /**
     * Gets the Firebase App instance for the specified project ID.
     */
    fun getFirebaseApp(projectId: String): FirebaseApp? {
        return firebaseApps[projectId]
    }
    
    /**
     * Gets the Firebase Auth instance for the specified project ID.
     */
    fun getFirebaseAuth(projectId: String): FirebaseAuth? {
        return authInstances[projectId]
    }
    
    /**
     * Gets the Firebase Functions instance for the specified project ID.
     */
    fun getFirebaseFunctions(projectId: String): FirebaseFunctions? {
        return functionInstances[projectId]
    }
    
    /**
     * Gets all configured projects.
     */
    fun getAllProjects(): List<FirebaseProjectConfig> = projects
    
    /**
     * Gets the primary project configuration.
     */
    fun getPrimaryProject(): FirebaseProjectConfig? {
        // The id "primary" is the marker for the project backed by the default Firebase app.
        return projects.find { it.projectId == "primary" }
    }
    
    /**
     * Checks if a project is initialized and ready for use.
     */
    fun isProjectInitialized(projectId: String): Boolean {
        // True once the app is stored, even if the Auth or Functions setup for it later threw.
        return firebaseApps.containsKey(projectId)
    }
    
    /**
     * Checks if the user is currently authenticated for the specified project.
     */
    fun isUserAuthenticated(projectId: String): Boolean {
        return authInstances[projectId]?.currentUser != null
    }
    
    /**
     * Clears the cached Firebase app, Auth and Functions instances.
     */
    fun cleanup() {
        firebaseApps.clear()
        authInstances.clear()
        functionInstances.clear()
    }
    
    private suspend fun initializeProject(project: FirebaseProjectConfig) {
        // The primary project reuses whatever default app exists, whose options may differ from
        // project.firebaseOptions.
        val app = if (project.projectId == "primary") {
            // For primary project, use the default Firebase app
            val apps = FirebaseApp.getApps(context)
            if (apps.none { it.name == FirebaseApp.DEFAULT_APP_NAME }) {
                // Initialize default app
                FirebaseApp.initializeApp(context, project.firebaseOptions, FirebaseApp.DEFAULT_APP_NAME)
            } else {
                FirebaseApp.getInstance()
            }
        } else {
            // For secondary projects, create a named instance
            try {
                // getInstance throws IllegalStateException when no app has that name; that is the
                // cue to create it, so repeated calls reuse one named app.
                FirebaseApp.getInstance(project.projectId)
            } catch (e: IllegalStateException) {
                // App doesn't exist, create it
                FirebaseApp.initializeApp(context, project.firebaseOptions, project.projectId)
            }
        }
        
        // Stored before Auth, Functions and App Check, so a later failure leaves the app cached.
        firebaseApps[project.projectId] = app
        
        // Initialize Firebase Auth for the project
        val auth = FirebaseAuth.getInstance(app)
        authInstances[project.projectId] = auth
        
        // Initialize Firebase Functions for the project
        val functions = FirebaseFunctions.getInstance(app, project.region)
        functionInstances[project.projectId] = functions
        
        // Initialize Firebase App Check if configured
        if (project.appCheck) {
            initializeAppCheck(app)
        }
    }
    
    private suspend fun authenticateAnonymously(projectId: String) {
        // Returns quietly when the project was never initialized.
        val auth = authInstances[projectId] ?: return
        
        try {
            // Skips sign-in when a user already exists, so an existing session is kept.
            if (auth.currentUser == null) {
                val result = auth.signInAnonymously()
                result.await()
            }
        } catch (e: Exception) {
            // Anonymous authentication failed
        }
    }
    
    private fun initializeAppCheck(app: FirebaseApp) {
        // Attempt App Check initialization; failures are ignored so the app keeps running without it.
        try {
            val appCheck = FirebaseAppCheck.getInstance(app)
            appCheck.installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance())
        } catch (_: Exception) {
            // App Check not available; continue without it
        }
    }
}
