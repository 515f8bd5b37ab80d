/*
 * Lazily creates one face-features repository and caches it. The builder is found by reflection,
 * so this provider never references the builder object directly.
 */
package eu.mirivo.verification.face

import eu.mirivo.client.utils.ReflectionUtil
import eu.mirivo.verification.face.domain.repository.FaceFeaturesRepository

object VerificationFaceProvider {

    private var faceFeaturesRepository: FaceFeaturesRepository? = null

    /**
     * Synchronized so concurrent first calls build only once. A null result is not cached, so
     * every later call retries the lookup until a repository is built.
     */
    @Synchronized
    fun get(): FaceFeaturesRepository? = faceFeaturesRepository ?: run {
        val faceFeaturesRepository = build()
        this.faceFeaturesRepository = faceFeaturesRepository
        faceFeaturesRepository
    }

    // The builder is looked up by its class name through reflection
    private fun build(): FaceFeaturesRepository? {
        val builder = ReflectionUtil.findAndCastKotlinObject(
            "eu.mirivo.verification.face.VerificationFaceBuilder",
            FaceFeaturesRepositoryBuilder::class.java,
        )
        // If the reflective lookup yields null, nothing is built and null is returned.
        return builder?.build()
    }
}
