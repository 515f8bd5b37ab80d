/*
 * Adds empty destination placeholders to the pre-order destination list, choosing where they go
 * from a DestinationStub. execute reads the current destinations once. addStubs then either
 * replaces the whole list through SetPreOrderDestinationsUseCase or hands off to addStub. addStub
 * edits the destinations inside the repository's params-update callback.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import eu.mirivo.ridehailing.core.domain.interactor.destination.DestinationStub
import eu.mirivo.ridehailing.core.domain.interactor.destination.ObserveDestinationUseCase
import eu.mirivo.ridehailing.core.domain.model.Destination
import eu.mirivo.ridehailing.core.domain.model.Destinations
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.awaitFirst

class AddPreorderEmptyDestinationUseCase @Inject constructor(
    private val preOrderRepository: PreOrderRepository,
    private val setPreOrderDestinationsUseCase: SetPreOrderDestinationsUseCase,
    private val observeDestinationUseCase: ObserveDestinationUseCase,
) : SuspendingUseCaseWithArgs<AddPreorderEmptyDestinationUseCase.Args, Unit> {

    private val logger: Logger = Loggers.RideHailing.preOrder

    override suspend fun execute(args: Args) {
        // Runs in NonCancellable so the update completes even if the caller is cancelled
        withContext(NonCancellable) {
            // Takes a single snapshot of the destinations; only the Multiple branch decides based
            // on this snapshot.
            val destinations = observeDestinationUseCase.execute().awaitFirst()
            addStubs(destinations, args.stub)
        }
    }

    private fun addStubs(existingDestinations: Destinations, stub: DestinationStub) {
        when (stub) {
            is DestinationStub.Multiple -> {
                when {
                    // When no destination has content, the list is replaced by
                    // destinationsStubCount empty entries, so a count of 3 gives [EMPTY, EMPTY,
                    // EMPTY].
                    existingDestinations.nonEmptyItems.isEmpty() ->
                        setPreOrderDestinationsUseCase.execute(
                            SetPreOrderDestinationsUseCase.Args(
                                Destinations.create(List(stub.destinationsStubCount) { Destination.EMPTY }),
                            ),
                        )

                    // A single filled destination gets one empty slot in front of it, so [Home]
                    // becomes [EMPTY, Home]; for any other shape, Multiple changes nothing.
                    existingDestinations.items.size == 1 && existingDestinations.items.first().isNotEmpty ->
                        addStub(DestinationStub.First)
                }
            }

            is DestinationStub.First,
            is DestinationStub.BeforeLast,
            is DestinationStub.Last,
            -> addStub(stub)
        }
    }

    /**
     * The transform works on the params passed into updatePreorderParams, not on the snapshot read
     * in execute. It always writes back a freshly created Destinations.
     */
    private fun addStub(stub: DestinationStub) = preOrderRepository.updatePreorderParams { params ->
        val stubs = params.destinations.items.toMutableList()
        when (stub) {
            is DestinationStub.First -> {
                logger.i("Add empty destination to the start")
                stubs.add(0, Destination.EMPTY)
            }

            is DestinationStub.BeforeLast -> {
                logger.i("Add empty destination to the end")
                // Inserted right before the last destination
                stubs.add(stubs.lastIndex, Destination.EMPTY)
            }

            is DestinationStub.Last -> {
                logger.i("Add empty destination to the end")
                stubs.add(Destination.EMPTY)
            }

            else -> {}
        }

        // A Multiple stub reaching this point falls into the else branch above, so the list is
        // rewritten unchanged.
        return@updatePreorderParams params.copy(destinations = Destinations.create(stubs))
    }

    class Args(val stub: DestinationStub)
}
