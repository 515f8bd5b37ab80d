package eu.mirivo.android.rib.dynamic

import android.view.ViewGroup
import eu.mirivo.android.rib.Router
import eu.mirivo.android.rib.dynamic.controller.DynamicStateController

/**
 * What a transition factory of a dynamic state gets: the view the child goes into, a factory that
 * builds the child's router, and the controller of the state (to detach it on close).
 */
class DynamicTransitionFactoryArgs(
    val parentView: ViewGroup,
    val routerFactory: () -> Router,
    val controller: DynamicStateController,
)
