/*
 * Router that links the progress view to its interactor and does no child routing.
 */
package eu.mirivo.client.ribsshared.progress.ui

import eu.mirivo.android.rib.ViewRouter

class ProgressUiRibRouter(
    view: ProgressUiRibView,
    interactor: ProgressUiRibInteractor,
) : ViewRouter<ProgressUiRibView>(view, interactor)
