package eu.mirivo.android.rib.lifecycle

/**
 * A lifecycle event of the activity (or fragment) that hosts RIBs. The create event carries the
 * saved instance state the host was created with.
 */
open class ActivityLifecycleEvent protected constructor(
    val type: Type,
    val savedInstanceState: android.os.Bundle? = null,
) {

    enum class Type {
        CREATE,
        START,
        RESUME,
        PAUSE,
        STOP,
        DESTROY,
    }

    /**
     * True for the events after which the host is visible to the user (started or resumed).
     */
    fun isForegroundEvent(): Boolean = type == Type.START || type == Type.RESUME

    override fun equals(other: Any?): Boolean =
        other is ActivityLifecycleEvent && other.type == type && other.savedInstanceState == savedInstanceState

    override fun hashCode(): Int = type.hashCode() * 31 + (savedInstanceState?.hashCode() ?: 0)

    override fun toString(): String = "ActivityLifecycleEvent($type)"

    companion object {
        fun create(type: Type): ActivityLifecycleEvent = ActivityLifecycleEvent(type)

        fun createOnCreateEvent(savedInstanceState: android.os.Bundle?): ActivityLifecycleEvent =
            ActivityLifecycleEvent(Type.CREATE, savedInstanceState)
    }
}
