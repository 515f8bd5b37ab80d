/*
 * Contract for a synchronous use case whose single result is a String.
 */
package eu.mirivo.client.core.domain.interactor.identity

import eu.mirivo.client.core.base.usecase.SynchronousUseCase

interface GetSessionIdUseCase : SynchronousUseCase<String>
