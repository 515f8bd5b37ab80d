/*
 * Callback contract through which the loading flow reports one of three outcomes: ready, cancelled
 * or failed. Only completion carries the DynamicFeature.
 */
package eu.mirivo.client.dynamic.rib.shared

import eu.mirivo.client.dynamic.DynamicFeature

interface FeatureLoadingInteractionListener {
    /** Called when [DynamicFeature], is successfully loaded and ready to use */
    fun onFeatureLoadingComplete(feature: DynamicFeature)

    /** Called when the feature loading is cancelled */
    fun onFeatureLoadingCancelled()

    /** Called when an error happens while loading the feature */
    fun onFeatureLoadingError()
}
