/*
 * Sets up the shared generic RIB transition so the router's view fades in on attach and fades out
 * on detach, with the same setup as the dialog error transition.
 */
package eu.mirivo.client.ribsshared.transition

import android.view.ViewGroup
import eu.mirivo.android.rib.RouterNavigatorState
import eu.mirivo.android.rib.ViewRouter
import eu.mirivo.android.rib.transition.RibGenericTransition
import eu.mirivo.android.rib.transition.RibTransitionAnimation

class FullScreenErrorTransition<State : RouterNavigatorState>(
    container: ViewGroup,
    routerFactory: () -> ViewRouter<*>,
) : RibGenericTransition<State>(
    container,
    routerFactory,
) {

    /**
     * Both animations are set once, in the constructor, before the transition is used.
     */
    init {
        withAttachAnimation(RibTransitionAnimation.FadeIn)
        withDetachAnimation(RibTransitionAnimation.FadeOut)
    }
}
