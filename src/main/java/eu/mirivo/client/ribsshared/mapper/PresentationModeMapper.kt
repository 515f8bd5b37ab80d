/*
 * Maps a presentation-mode string to a PresentationMode, then maps that mode to the matching
 * screen transition for a router.
 */
package eu.mirivo.client.ribsshared.mapper

import android.view.ViewGroup

import eu.mirivo.android.rib.RouterNavigatorState
import eu.mirivo.android.rib.ViewRouter
import eu.mirivo.android.rib.transition.RibGenericTransition
import eu.mirivo.client.ribsshared.transition.presentation.PresentationMode
import eu.mirivo.client.ribsshared.transition.presentation.PresentationModeModalTransition
import eu.mirivo.client.ribsshared.transition.presentation.PresentationModePushTransition

import javax.inject.Inject

class PresentationModeMapper @Inject constructor() {

    /**
     * The match is exact and case-sensitive. "modal" gives Modal, while "Modal" or an unknown
     * value gives null, which the caller must handle.
     */
    fun map(from: String): PresentationMode? = when (from) {
        MODE_MODAL -> PresentationMode.Modal
        MODE_PUSH -> PresentationMode.Push
        else -> null
    }

    /**
     * The when covers every mode, so a new PresentationMode value must be handled here before this
     * compiles. Both transitions receive the same container and router factory.
     */
    fun <State : RouterNavigatorState> map(
        from: PresentationMode,
        container: ViewGroup,
        routerFactory: () -> ViewRouter<*>,
    ): RibGenericTransition<State> = when (from) {
        PresentationMode.Modal -> PresentationModeModalTransition(
            container = container,
            routerFactory = routerFactory,
        )
        PresentationMode.Push -> PresentationModePushTransition(
            container = container,
            routerFactory = routerFactory,
        )
    }

    /**
     * These strings are the only accepted inputs of the string overload.
     */
    private companion object {
        const val MODE_MODAL = "modal"
        const val MODE_PUSH = "push"
    }
}
