/*
 * Routes the update app screen by pairing its view with its interactor.
 */
package eu.mirivo.client.updateapp.rib

import eu.mirivo.android.rib.ViewRouter

class UpdateAppRibRouter(
    view: UpdateAppRibView,
    interactor: UpdateAppRibInteractor,
) : ViewRouter<UpdateAppRibView>(
    view,
    interactor,
)
