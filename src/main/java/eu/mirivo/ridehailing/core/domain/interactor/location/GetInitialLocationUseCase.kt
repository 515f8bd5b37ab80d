/*
 * Contract for a use case that yields an InitialChoseOnMapLocation through the SingleUseCase base.
 */
package eu.mirivo.ridehailing.core.domain.interactor.location

import eu.mirivo.client.core.base.usecase.SingleUseCase
import eu.mirivo.ridehailing.core.domain.model.InitialChoseOnMapLocation

interface GetInitialLocationUseCase : SingleUseCase<InitialChoseOnMapLocation>
