/*
 * A Kotlin object implements the builder by creating a new repository on every build call.
 */
package eu.mirivo.verification.face

import eu.mirivo.verification.face.domain.repository.FaceFeaturesRepository
import eu.mirivo.verification.face.domain.repository.FaceFeaturesRepositoryImpl

object VerificationFaceBuilder : FaceFeaturesRepositoryBuilder {
    /**
     * Returns a non-null repository even though the interface allows null.
     */
    override fun build(): FaceFeaturesRepository = FaceFeaturesRepositoryImpl()
}
