/*
 * Builds the Google Play repository over the app's SplitInstallManager, and delegate providers over
 * the one repository DynamicFeatureProvider shares.
 */
package eu.mirivo.client.dynamic.internal.googleplay

import android.content.Context
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import eu.mirivo.client.dynamic.DynamicFeatureDelegateProvider
import eu.mirivo.client.dynamic.DynamicFeatureRepository
import eu.mirivo.client.dynamic.di.DynamicFeatureProvider
import eu.mirivo.client.dynamic.di.DynamicFeatureRepositoryFactory

class DynamicFeatureRepositoryFactoryImpl(
    private val context: Context,
) : DynamicFeatureRepositoryFactory {

    /**
     * Each call builds a new repository with its own SplitInstallManager and its own semaphore, so
     * the concurrency limit holds only within that one instance. maxConcurrency must be at least
     * 1, or the semaphore throws.
     */
    override fun createFeatureRepository(maxConcurrency: Int): DynamicFeatureRepository =
        DynamicFeatureRepositoryImpl(SplitInstallManagerFactory.create(context), maxConcurrency)

    /**
     * This provider does not use a repository made by createFeatureRepository; it takes the one
     * dynamicKitRepository returns.
     */
    override fun createDelegateProvider(): DynamicFeatureDelegateProvider =
        DynamicFeatureDelegateProviderImpl(DynamicFeatureProvider.dynamicKitRepository())
}
