package eu.mirivo.client.locationcore.domain.interactor

import eu.mirivo.client.core.base.usecase.ObservableUseCase
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.tools.utils.optional.Optional

/**
 * ObserveFallbackLocationModelUseCase - Used to be notified about fallback location
 */
interface ObserveFallbackLocationModelUseCase : ObservableUseCase<Optional<LatLngModel>>
