/*
 * Declares a flow use case whose emissions are lists of navigation options, each typed by a route
 * alternative action.
 */
package eu.mirivo.client.carsharing.domain.interactor.route

import eu.mirivo.client.carsharing.domain.model.action.CarsharingRouteAlternativeAction
import eu.mirivo.client.carsharing.domain.model.navigation.CarsharingNavigationOption
import eu.mirivo.client.core.base.usecase.FlowUseCase

interface ObserveAlternativeNavigationOptionsUseCase :
    FlowUseCase<List<CarsharingNavigationOption<CarsharingRouteAlternativeAction>>>
