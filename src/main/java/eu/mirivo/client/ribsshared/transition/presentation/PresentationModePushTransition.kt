/*
 * Builds a RIB transition in which the attached view slides in from the right edge and slides back
 * out to the right when it is detached. These animations are the only difference from the generic
 * transition.
 */
package eu.mirivo.client.ribsshared.transition.presentation

import android.view.ViewGroup
import eu.mirivo.android.rib.RouterNavigatorState
import eu.mirivo.android.rib.ViewRouter
import eu.mirivo.android.rib.transition.RibGenericTransition
import eu.mirivo.android.rib.transition.RibTransitionAnimation

/**
 * Used for push presentation mode
 */
class PresentationModePushTransition<State : RouterNavigatorState>(
    container: ViewGroup,
    routerFactory: () -> ViewRouter<*>
) : RibGenericTransition<State>(container, routerFactory) {
    /**
     * Both animations are registered in init, so every instance has them from construction and
     * callers need no separate setup call.
     */
    init {
        withAttachAnimation(RibTransitionAnimation.SlideFrom(RibTransitionAnimation.Direction.RIGHT))
        withDetachAnimation(RibTransitionAnimation.SlideTo(RibTransitionAnimation.Direction.RIGHT))
    }
}
