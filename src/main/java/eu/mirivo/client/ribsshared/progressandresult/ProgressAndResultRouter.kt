/*
 * Binds the progress-and-result view to its interactor, with no child routing.
 */
package eu.mirivo.client.ribsshared.progressandresult

import eu.mirivo.android.rib.ViewRouter

class ProgressAndResultRouter(
    view: ProgressAndResultView,
    interactor: ProgressAndResultRibInteractor,
) : ViewRouter<ProgressAndResultView>(view, interactor)
