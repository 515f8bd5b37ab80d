/*
 * Builds a scheduled-ride ETA request from the caller's pickup type, timestamp and stops, then
 * fetches it through ScheduledRidesRepository. The response's tooltip item is then turned into the
 * domain tooltip entity. execute does the network call and passes only the response's item to
 * mapResponse. mapResponse copies the text and timestamp fields and maps the optional nested
 * tooltip and its tint.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.scheduledrides.core.data.network.ScheduledRidesRepository
import eu.mirivo.client.scheduledrides.core.data.network.model.request.GetScheduledRideEtaRequest
import eu.mirivo.client.scheduledrides.core.data.network.model.request.ScheduledRideStop
import eu.mirivo.client.scheduledrides.core.data.network.model.response.PickupTimeScreenItemResponse
import eu.mirivo.client.scheduledrides.core.domain.model.timepickerv2.PickupTimeScreenItemEntity

import javax.inject.Inject

class GetScheduledRideEtaUseCase @Inject constructor(
    private val scheduledRidesRepository: ScheduledRidesRepository,
    private val colorMapper: ColorMapper,
) : SuspendingUseCaseWithArgs<GetScheduledRideEtaUseCase.Args, PickupTimeScreenItemEntity.PickupTimeScreenItemTooltip> {

    data class Args(
        val type: GetScheduledRideEtaRequest.ScheduleRideTimestampType,
        val timestamp: String,
        val pickupLocation: ScheduledRideStop,
        val destinations: List<ScheduledRideStop>,
    )

    override suspend fun execute(args: Args): PickupTimeScreenItemEntity.PickupTimeScreenItemTooltip {
        /**
         * Args fields are passed positionally in declaration order, so reordering either Args or
         * the request's parameters silently changes which value lands in which slot.
         */
        val request = GetScheduledRideEtaRequest(
            args.type,
            args.timestamp,
            args.pickupLocation,
            args.destinations,
        )
        /**
         * Suspends on the repository call, and nothing here catches its exceptions, so they reach
         * the caller unchanged.
         */
        val response = scheduledRidesRepository.getEta(request, )
        return mapResponse(response.item)
    }

    private fun mapResponse(
        response: PickupTimeScreenItemResponse.PickupTimeScreenItemToolTip,
    ): PickupTimeScreenItemEntity.PickupTimeScreenItemTooltip {
        return PickupTimeScreenItemEntity.PickupTimeScreenItemTooltip(
            textHtml = response.textHtml,
            timestamp = response.timeStamp,
            tooltipEntity = response.tooltip?.let {
                // Built only when the response carries a tooltip, so a missing tooltip stays null.
                // A missing iconTint yields null without calling colorMapper.
                PickupTimeScreenItemEntity.PickupTimeScreenItemTooltip.TooltipEntity(
                    iconUrl = it.iconUrl,
                    iconTint = it.iconTint?.let { tint -> colorMapper.map(tint) },
                    textHtml = it.textHtml,
                    analytics = it.analyticsEvent,
                )
            },
        )
    }
}
