/*
 * Declares a builder whose build call may return no face-features repository.
 */
package eu.mirivo.verification.face

import eu.mirivo.verification.face.domain.repository.FaceFeaturesRepository

interface FaceFeaturesRepositoryBuilder {
    fun build(): FaceFeaturesRepository?
}
