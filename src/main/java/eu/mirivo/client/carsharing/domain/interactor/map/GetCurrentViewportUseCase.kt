/*
 * Declares the contract for fetching the current map viewport in a suspending call.
 */
package eu.mirivo.client.carsharing.domain.interactor.map

import eu.mirivo.client.carsharing.domain.model.viewport.Viewport
import eu.mirivo.client.core.base.usecase.SuspendingUseCase

interface GetCurrentViewportUseCase : SuspendingUseCase<Viewport>
