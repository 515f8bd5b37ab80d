/*
 * Holds process-wide build, environment and project settings in a singleton; init must run before
 * buildType, envType or project are read, and only init can set those three.
 */
package eu.mirivo.coreconfig

object BoltKitConfig {

    var crashInDebug = true

    /**
     * Reading any of these lateinit properties before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var buildType: BuildType
        private set

    lateinit var envType: EnvType
        private set

    lateinit var project: Project
        private set

    fun init(project: Project, buildType: BuildType, envType: EnvType, crashInDebug: Boolean = true) {
        this.buildType = buildType
        this.envType = envType
        this.project = project
        this.crashInDebug = crashInDebug
    }

    enum class BuildType {
        DEBUG,
        RELEASE,
        ;

        val isDebug: Boolean get() = this == DEBUG
    }

    enum class EnvType {
        LIVE,
        PRELIVE,
    }

    enum class Project {
        RIDER,
        DRIVER,
    }
}
