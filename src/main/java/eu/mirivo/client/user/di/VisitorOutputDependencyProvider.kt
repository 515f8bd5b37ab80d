/*
 * The only binding that other code can obtain from the visitor component.
 */
package eu.mirivo.client.user.di

import eu.mirivo.client.user.domain.repo.IntegrityTokenRepository

interface VisitorOutputDependencyProvider {

    fun integrityTokenRepository(): IntegrityTokenRepository
}
