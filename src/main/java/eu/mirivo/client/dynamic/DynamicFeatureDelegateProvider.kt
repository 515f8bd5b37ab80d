/*
 * Supplies a DynamicFeatureLoadingDelegate for the given Activity.
 */
package eu.mirivo.client.dynamic

import android.app.Activity

interface DynamicFeatureDelegateProvider {

    fun dynamicFeatureLoadingDelegate(activity: Activity): DynamicFeatureLoadingDelegate

}
