package framework.config

/**
 * Builder for Firebase projects
 */
class FirebaseProjectsBuilder {
    internal val projects = mutableListOf<FirebaseProjectConfig>()
    
    /**
     * Register the primary Firebase project
     */
    fun primaryProject(block: FirebaseProjectBuilder.() -> Unit) {
        // Defaults to "primary" but the block may overwrite it; calling this twice adds two
        // entries.
        val builder = FirebaseProjectBuilder("primary")
        builder.block()
        projects.add(builder.build())
    }

    /**
     * Register an additional Firebase project
     */
    fun additionalProject(block: FirebaseProjectBuilder.() -> Unit) {
        // The empty ID is rejected by build() unless the block assigns projectId.
        val builder = FirebaseProjectBuilder("")
        builder.block()
        projects.add(builder.build())
    }
}
