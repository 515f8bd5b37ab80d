package eu.mirivo.android.rib.lifecycle

/**
 * Lifecycle events of a RIB interactor: attached (ACTIVE), its stack got or lost the focus, and
 * detached (INACTIVE).
 */
enum class InteractorEvent {
    ACTIVE,
    STACK_FOCUS_RECEIVED,
    STACK_FOCUS_LOST,
    INACTIVE,
}
