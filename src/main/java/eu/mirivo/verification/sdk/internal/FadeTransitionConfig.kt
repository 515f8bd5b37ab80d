/*
 * Configures a dynamic-state transition so a child router fades in when attached and fades out
 * when detached; DialogErrorRouter passes it by reference.
 */
package eu.mirivo.verification.sdk.internal

import eu.mirivo.android.rib.dynamic.BaseDynamicRouter
import eu.mirivo.android.rib.transition.RibGenericTransition
import eu.mirivo.android.rib.transition.RibTransitionAnimation

internal object FadeTransitionConfig {
    fun configure(genericTransition: RibGenericTransition<BaseDynamicRouter.DynamicState>) {
        genericTransition.withAttachAnimation(RibTransitionAnimation.FadeIn)
        genericTransition.withDetachAnimation(RibTransitionAnimation.FadeOut)
    }
}
