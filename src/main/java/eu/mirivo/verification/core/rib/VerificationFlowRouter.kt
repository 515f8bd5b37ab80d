package eu.mirivo.verification.core.rib

import android.view.ViewGroup
import eu.mirivo.android.rib.dynamic.BaseDynamicRouter

/**
 * The verification flow RIB's router, as its host activity sees it.
 */
abstract class VerificationFlowRouter(
    view: ViewGroup,
    interactor: VerificationFlowRibInteractor<*>,
) : BaseDynamicRouter<ViewGroup>(view, interactor) {

    /** Shows the story with this id over the flow. */
    abstract fun openStory(storyId: String)
}
