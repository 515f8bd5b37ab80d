package com.alvaria

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import eu.mirivo.android.rib.ViewRouter
import eu.mirivo.android.rib.dynamic.BaseDynamicRouter

/**
 * The root RIB of the launcher. Its view holds the React root; over it lie the full-screen and VoIP
 * containers that the RIBs attached under this root show in (the app's RibDependencyProvider hands
 * them out as rootContainer, fullscreenContainer and fullscreenVoipContainer).
 */
class MainRootRouter(view: FrameLayout, interactor: MainRootInteractor) :
    BaseDynamicRouter<FrameLayout>(view, interactor) {

    override val fullscreenContainer: FrameLayout = container(view)

    val fullscreenVoipContainer: FrameLayout = container(view)

    override val defaultContainer: ViewGroup
        get() = fullscreenContainer

    private val fullscreenChildren = mutableListOf<ViewRouter<*>>()

    /** Attaches [child] with its view in the full-screen container, over the React view. */
    fun attachFullscreen(child: ViewRouter<*>) {
        fullscreenContainer.addView(child.view)
        fullscreenChildren += child
        attachChild(child)
    }

    /** Detaches [child] and takes its view out of the full-screen container. */
    fun detachFullscreen(child: ViewRouter<*>) {
        fullscreenChildren -= child
        detachChild(child)
        fullscreenContainer.removeView(child.view)
    }

    /** Back presses go to the full-screen children first, the last attached first, then to the stacks. */
    override fun handleBackPress(): Boolean =
        fullscreenChildren.asReversed().any { it.handleBackPress() } || super.handleBackPress()

    private fun container(parent: FrameLayout) = FrameLayout(parent.context).apply {
        id = View.generateViewId()
        parent.addView(this, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }
}
