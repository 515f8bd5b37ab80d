/*
 * Sets up the shared generic RIB transition so the router's view fades in when attached and fades
 * out when detached, without adding any behaviour of its own.
 */
package eu.mirivo.client.ribsshared.transition

import android.view.ViewGroup
import eu.mirivo.android.rib.RouterNavigatorState
import eu.mirivo.android.rib.ViewRouter
import eu.mirivo.android.rib.transition.RibGenericTransition
import eu.mirivo.android.rib.transition.RibTransitionAnimation

class DialogErrorTransition<State : RouterNavigatorState>(
    container: ViewGroup,
    routerFactory: () -> ViewRouter<*>,
) : RibGenericTransition<State>(
    container,
    routerFactory,
) {

    /**
     * Both animations are set once, in the constructor, before any attach or detach can happen.
     */
    init {
        withAttachAnimation(RibTransitionAnimation.FadeIn)
        withDetachAnimation(RibTransitionAnimation.FadeOut)
    }
}
