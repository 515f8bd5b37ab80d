/*
 * Builds the objects that DynamicFeatureProvider returns. maxConcurrency is passed through
 * unchanged from its init call.
 */
package eu.mirivo.client.dynamic.di

import eu.mirivo.client.dynamic.DynamicFeatureDelegateProvider
import eu.mirivo.client.dynamic.DynamicFeatureRepository

interface DynamicFeatureRepositoryFactory {

    fun createFeatureRepository(maxConcurrency: Int): DynamicFeatureRepository

    fun createDelegateProvider(): DynamicFeatureDelegateProvider

}
