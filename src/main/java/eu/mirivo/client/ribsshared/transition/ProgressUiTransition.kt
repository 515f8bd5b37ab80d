/*
 * Sets up the shared generic RIB transition for a progress screen: the router's view uses the
 * EaseOut animation on attach and EaseIn on detach.
 */
package eu.mirivo.client.ribsshared.transition

import android.view.ViewGroup
import eu.mirivo.android.rib.RouterNavigatorState
import eu.mirivo.android.rib.ViewRouter
import eu.mirivo.android.rib.transition.RibGenericTransition
import eu.mirivo.android.rib.transition.RibTransitionAnimation

class ProgressUiTransition<State : RouterNavigatorState>(
    container: ViewGroup,
    routerFactory: () -> ViewRouter<*>,
) : RibGenericTransition<State>(
    container,
    routerFactory,
) {

    /**
     * This pairs EaseOut with attach and EaseIn with detach, and both are set once at
     * construction.
     */
    init {
        withAttachAnimation(RibTransitionAnimation.EaseOut)
        withDetachAnimation(RibTransitionAnimation.EaseIn)
    }
}
