package eu.mirivo.client.core.domain.interactor.orders

import eu.mirivo.client.core.base.usecase.FlowUseCase

/**
 * Returns a flow that emits true/false values whether the current user has an active rentals order or not.
 */
interface ObserveHasActiveRentalsOrderUseCase : FlowUseCase<Boolean>
