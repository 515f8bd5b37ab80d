package eu.mirivo.android.rib

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import eu.mirivo.android.rib.xray.XRay

/**
 * Builds a RIB that has a view: [createView] makes the view inside the parent's context, and the
 * subclass builds the router with it and the interactor.
 */
abstract class ViewBuilder<V : View, D>(dependency: D) : Builder<D>(dependency) {

    /**
     * Creates the RIB's view for [parentViewGroup] without adding it; the transition adds it.
     */
    fun createView(parentViewGroup: ViewGroup): V {
        val inflater = LayoutInflater.from(parentViewGroup.context)
        val view = inflateView(inflater, parentViewGroup)
        if (XRay.shouldAttach) {
            XRay.addOverlay(this, view)
        }
        return view
    }

    protected abstract fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): V
}
