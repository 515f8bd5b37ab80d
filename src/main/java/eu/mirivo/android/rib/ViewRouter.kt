package eu.mirivo.android.rib

import android.view.View

/**
 * A [Router] of a RIB that has a view. The parent (or its transition) puts [view] into the
 * hierarchy and takes it out again.
 */
abstract class ViewRouter<V : View>(
    val view: V,
    interactor: RibInteractor<*>,
) : Router(interactor)
