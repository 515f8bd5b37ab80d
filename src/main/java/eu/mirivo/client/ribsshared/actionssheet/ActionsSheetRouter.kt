/*
 * Binds the actions sheet view to its interactor, with no child routing.
 */
package eu.mirivo.client.ribsshared.actionssheet

import eu.mirivo.android.rib.ViewRouter

class ActionsSheetRouter(
    view: ActionsSheetView,
    interactor: ActionsSheetRibInteractor
) : ViewRouter<ActionsSheetView>(view, interactor)
