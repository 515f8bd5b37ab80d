/*
 * Dynamic router that binds the preview view to its interactor. It declares no child screens.
 */
package eu.mirivo.client.ribsshared.fullscreenscrollableimage

import eu.mirivo.android.rib.dynamic.BaseDynamicRouter

class FullScreenScrollableImageRibRouter(
    view: FullScreenScrollableImageRibView,
    interactor: FullScreenScrollableImageRibInteractor,
) : BaseDynamicRouter<FullScreenScrollableImageRibView>(
    view = view, interactor = interactor
)
