package eu.mirivo.android.rib

import eu.mirivo.android.rib.lifecycle.InteractorEvent

/**
 * What a router drives on the interactor of its RIB: attach and detach, the focus of its stack,
 * back presses and saving its state.
 */
interface RibLifecycleSubject {

    fun dispatchAttach(savedInstanceState: Bundle?)

    fun dispatchStackFocusReceived()

    fun dispatchStackFocusLost()

    fun dispatchDetach()

    /**
     * @return true if the back press was consumed.
     */
    fun handleBackPress(hasChildren: Boolean): Boolean

    /** Called after the first attach of the router (no saved state). */
    fun onRouterFirstAttach()

    /** Called after an attach that restores saved state. */
    fun onRouterReattach()

    /** Called after every attach of the router, after [onRouterFirstAttach] or [onRouterReattach]. */
    fun onRouterAttached()

    fun onSaveInstanceState(outState: Bundle)

    fun flipperAttachAttributes(): Map<String, Any>

    fun peekLifecycle(): InteractorEvent?
}
