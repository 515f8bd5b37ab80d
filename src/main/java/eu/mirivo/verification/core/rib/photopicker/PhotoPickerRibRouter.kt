/*
 * Binds PhotoPickerView to PhotoPickerRibInteractor through the dynamic base router and adds no
 * routing of its own.
 */
package eu.mirivo.verification.core.rib.photopicker

import eu.mirivo.android.rib.dynamic.BaseDynamicRouter

internal class PhotoPickerRibRouter(
    view: PhotoPickerView,
    interactor: PhotoPickerRibInteractor,
) : BaseDynamicRouter<PhotoPickerView>(
    view = view,
    interactor = interactor,
)
