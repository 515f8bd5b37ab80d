/*
 * Binds the confirmation view to its interactor and adds no routing of its own.
 */
package eu.mirivo.client.ribsshared.confirmation

import eu.mirivo.android.rib.ViewRouter

class ConfirmationRouter(
    view: ConfirmationView,
    interactor: ConfirmationRibInteractor,
) : ViewRouter<ConfirmationView>(view, interactor)
