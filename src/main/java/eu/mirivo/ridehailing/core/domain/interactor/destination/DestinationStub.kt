/*
 * Chooses where empty destinations are inserted: a batch, before the first unvisited stop, before
 * the last stop, or at the end.
 */
package eu.mirivo.ridehailing.core.domain.interactor.destination

sealed class DestinationStub {

    class Multiple(
        val destinationsStubCount: Int,
        val focusOnLast: Boolean,
    ) : DestinationStub()

    object First : DestinationStub()

    object BeforeLast : DestinationStub()

    object Last : DestinationStub()
}
