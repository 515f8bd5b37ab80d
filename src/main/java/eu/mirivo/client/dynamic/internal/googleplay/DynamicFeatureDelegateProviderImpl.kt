/*
 * Supplies a loading delegate for each Activity, and every delegate it creates shares the same
 * repository instance.
 */
package eu.mirivo.client.dynamic.internal.googleplay

import android.app.Activity
import eu.mirivo.client.dynamic.DynamicFeatureDelegateProvider
import eu.mirivo.client.dynamic.DynamicFeatureLoadingDelegate
import eu.mirivo.client.dynamic.DynamicFeatureRepository

class DynamicFeatureDelegateProviderImpl(
    private val dynamicFeatureRepository: DynamicFeatureRepository,
) : DynamicFeatureDelegateProvider {

    /**
     * Builds a new delegate on every call, bound to the given activity.
     */
    override fun dynamicFeatureLoadingDelegate(activity: Activity): DynamicFeatureLoadingDelegate =
        FeatureLoadingDelegateImpl(activity, dynamicFeatureRepository)
}
