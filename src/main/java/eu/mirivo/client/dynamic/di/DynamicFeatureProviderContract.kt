/*
 * Internal contract for the two accessors that DynamicFeatureProvider implements.
 */
package eu.mirivo.client.dynamic.di

import eu.mirivo.client.dynamic.DynamicFeatureDelegateProvider
import eu.mirivo.client.dynamic.DynamicFeatureRepository

internal interface DynamicFeatureProviderContract {

    fun dynamicKitRepository(): DynamicFeatureRepository

    fun delegateProvider(): DynamicFeatureDelegateProvider

}
