/*
 * Binds FilePickerView to FilePickerRibInteractor through the base dynamic router, adding no
 * routing of its own.
 */
package eu.mirivo.verification.core.rib.filepicker

import eu.mirivo.android.rib.dynamic.BaseDynamicRouter

class FilePickerRibRouter internal constructor(
    view: FilePickerView,
    interactor: FilePickerRibInteractor,
) : BaseDynamicRouter<FilePickerView>(
    view,
    interactor,
)
