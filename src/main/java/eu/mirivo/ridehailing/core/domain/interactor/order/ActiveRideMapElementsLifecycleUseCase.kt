/*
 * Ties a map elements component's presence to a cancellable side effect. Running it pushes the
 * given component onto ActiveRideMapElementsComponentsRepository, and cancelling pops the
 * component that was pushed.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order

import eu.mirivo.client.core.base.usecase.CancellableSideEffectUseCaseWithArgs
import eu.mirivo.ridehailing.core.data.repo.ActiveRideMapElementsComponentsRepository
import eu.mirivo.ridehailing.core.data.repo.ActiveRideMapElementsComponentsRepository.MapElementsComponent
import javax.inject.Inject

class ActiveRideMapElementsLifecycleUseCase @Inject constructor(
    private val activeRideMapElementsComponentsRepository: ActiveRideMapElementsComponentsRepository,
) : CancellableSideEffectUseCaseWithArgs<MapElementsComponent, MapElementsComponent>() {

    /**
     * The value pushComponent returns becomes the side effect result, so cancelSideEffect pops
     * that returned entry rather than the original argument.
     */
    override fun performSideEffect(args: MapElementsComponent): MapElementsComponent {
        return activeRideMapElementsComponentsRepository.pushComponent(args)
    }

    override fun cancelSideEffect(sideEffectResult: MapElementsComponent) {
        activeRideMapElementsComponentsRepository.popComponent(sideEffectResult)
    }
}
