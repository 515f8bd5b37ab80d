/*
 * A stateless object that can be passed wherever a transition-configuring function is expected;
 * applying it makes a rib fade in on attach and fade out on detach.
 */
package eu.mirivo.client.ribsshared.error

import eu.mirivo.android.rib.dynamic.BaseDynamicRouter
import eu.mirivo.android.rib.transition.RibGenericTransition
import eu.mirivo.android.rib.transition.RibTransitionAnimation

internal object FullScreenTransition : (RibGenericTransition<BaseDynamicRouter.DynamicState>) -> Unit {
    override fun invoke(genericTransition: RibGenericTransition<BaseDynamicRouter.DynamicState>) {
        genericTransition.withAttachAnimation(RibTransitionAnimation.FadeIn)
        genericTransition.withDetachAnimation(RibTransitionAnimation.FadeOut)
    }
}
