/*
 * Declares a synchronous use case producing Unit, run only for its side effect.
 */
package eu.mirivo.client.carsharing.domain.interactor.radar

import eu.mirivo.client.core.base.usecase.SynchronousUseCase

interface ClearRadarDataUseCase : SynchronousUseCase<Unit>
