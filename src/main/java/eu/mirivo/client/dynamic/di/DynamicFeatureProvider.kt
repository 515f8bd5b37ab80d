/*
 * Singleton that returns one shared DynamicFeatureRepository and a new delegate provider on each
 * call. One init overload must run before use. Giving a repository directly means the factory is
 * never used for the repository, but delegateProvider still needs the factory.
 */
package eu.mirivo.client.dynamic.di

import eu.mirivo.client.dynamic.DynamicFeatureDelegateProvider
import eu.mirivo.client.dynamic.DynamicFeatureRepository

object DynamicFeatureProvider : DynamicFeatureProviderContract {

    private lateinit var factory: DynamicFeatureRepositoryFactory
    private var maxConcurrency: Int = 0
    private var repository: DynamicFeatureRepository? = null

    @Synchronized
    override fun dynamicKitRepository(): DynamicFeatureRepository {
        // The factory is asked only once, and the repository it returns is cached for all later
        // calls.
        return repository ?: factory.createFeatureRepository(maxConcurrency).also {
            repository = it
        }
    }

    fun init(factory: DynamicFeatureRepositoryFactory, maxConcurrency: Int) {
        this.factory = factory
        this.maxConcurrency = maxConcurrency
    }

    /**
     * A repository set here is returned as it is and replaces any cached one.
     */
    fun init(repository: DynamicFeatureRepository) {
        this.repository = repository
    }

    override fun delegateProvider(): DynamicFeatureDelegateProvider {
        return factory.createDelegateProvider()
    }
}
