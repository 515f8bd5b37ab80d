/*
 * Converts the ride-hailing section of the location config response into the cross-domain taxi
 * service model used by the domain layer. map is the single entry point. It hands navigation
 * items, MQTT settings, trailing buttons, actions, accessibility and attributes to private
 * helpers. Nested images and modals go through the injected image and dynamic modal mappers. A
 * null response yields a disabled model with empty lists rather than null, and no state is kept
 * between calls.
 */
package eu.mirivo.client.appstate.data.network.mapper

import eu.mirivo.client.appstate.data.network.model.GetLocationConfigResponse
import eu.mirivo.client.appstate.domain.model.CrossDomainNavigationInfo
import eu.mirivo.client.appstate.domain.model.CrossDomainTaxiServiceInfo
import eu.mirivo.client.appstate.domain.model.RideHailingMqttInfo
import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsPageNetworkMapper
import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper
import eu.mirivo.client.core.domain.model.ImageDataModel
import eu.mirivo.client.orderstatusvalue.domain.mapper.OrderStatusValueMapper
import eu.mirivo.client.orderstatusvalue.domain.model.OrderStatusValue
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class TaxiServiceInfoMapper @Inject constructor(
    private val imageDataNetworkMapper: ImageDataNetworkMapper,
    private val dynamicModalParamsNetworkMapper: DynamicModalParamsPageNetworkMapper
) : CrossDomainMapper<GetLocationConfigResponse.AvailableServiceResponse.RideHailingResponse, CrossDomainTaxiServiceInfo> {

    /**
     * isEnabled is true only when status equals exactly "active"; null, another value or other
     * casing such as "Active" all give false.
     */
    fun map(from: GetLocationConfigResponse.AvailableServiceResponse.RideHailingResponse?): CrossDomainTaxiServiceInfo {
        // The return inside apply exits map itself, so the fallback below runs only when from is
        // null.
        from?.apply {
            return CrossDomainTaxiServiceInfo(
                isAvailable = status == "active",
                crossDomainNavigationItems = mapToNavigationItems(crossDomainNavigation?.items),
                requiredFlowUuids = requiredFlowUuids.orEmpty(),
                finishedRidesCount = finishedRidesCount,
                mqttConfig = mapToMqttInfo(mqttConfig)
            )
        }
        // Fallback for a missing ride-hailing section: disabled, with no items, no required flows,
        // no ride count and no MQTT info.
        return CrossDomainTaxiServiceInfo(
            isAvailable = false,
            crossDomainNavigationItems = emptyList(),
            requiredFlowUuids = emptyList(),
            finishedRidesCount = null,
            mqttConfig = null
        )
    }

    /**
     * Null config gives null. Otherwise the fields are copied, isMqttActiveOrderEnabled defaults
     * to false, and the reporting interval becomes a Duration in seconds, e.g. 5 becomes 5 seconds
     * while null stays null.
     */
    private fun mapToMqttInfo(mqttConfig: GetLocationConfigResponse.AvailableServiceResponse.RideHailingMqttConfig?): RideHailingMqttInfo? {
        return if (mqttConfig == null) {
            null
        } else {
            RideHailingMqttInfo(
                keepAliveSeconds = mqttConfig.keepAliveSeconds,
                url = mqttConfig.url,
                timeoutSeconds = mqttConfig.timeoutSeconds,
                isEnabled = mqttConfig.isMqttEnabled,
                isActiveOrderEnabled = mqttConfig.isMqttActiveOrderEnabled ?: false,
                riderLocationReportingInterval = mqttConfig.riderLocationReportingIntervalSec?.toDuration(DurationUnit.SECONDS)
            )
        }
    }

    /**
     * A null list maps to an empty list; otherwise each response item becomes one navigation entry
     * in the same order.
     */
    private fun mapToNavigationItems(items: List<GetLocationConfigResponse.CrossDomainItemResponse>?): List<CrossDomainNavigationInfo> {
        return items?.map {
            // hasActiveOrder is true when either activeOrderId or orderHandle is present. The
            // trailing button is built only when the response has one.
            CrossDomainNavigationInfo(
                id = it.id,
                type = it.type,
                layoutWeight = it.layoutWeight,
                image = imageDataNetworkMapper.map(it.image),
                title = it.title,
                subtitle = it.subtitle,
                formattedSubtitle = mapToFormattedSubtitle(it),
                background = imageDataNetworkMapper.map(it.background),
                action = mapToActionInfo(it.action),
                accessibility = mapToAccessibility(it.accessibility),
                attributesModel = mapToAttributes(it.attributes),
                categoryId = it.categoryId,
                trailingButton = it.trailingButton?.let { trailingButton -> mapTrailingButton(trailingButton) },
                isActiveOrder = it.activeOrderId != null || it.orderHandle != null,
            )
        }.orEmpty()
    }

    /**
     * The icon is always wrapped as a drawable model straight from imageUrl, unlike item images,
     * which go through imageDataNetworkMapper.
     */
    private fun mapTrailingButton(
        trailingButton: GetLocationConfigResponse.CrossDomainItemResponse.TrailingButtonNetworkModel
    ) = CrossDomainNavigationInfo.TrailingButton(
        image = ImageDataModel.Drawable(trailingButton.imageUrl),
        title = trailingButton.title,
        accessibility = mapToAccessibility(trailingButton.accessibility),
        action = mapTrailingButtonAction(trailingButton.action),
    )

    private fun mapTrailingButtonAction(
        action: GetLocationConfigResponse.CrossDomainItemResponse.TrailingButtonAction
    ) = CrossDomainNavigationInfo.TrailingButtonAction(
        type = action.type,
    )

    /**
     * A formatted subtitle whose isDefault() is true is treated as absent and gives null;
     * otherwise a new OrderStatusValueMapper converts it on each call.
     */
    private fun mapToFormattedSubtitle(response: GetLocationConfigResponse.CrossDomainItemResponse): OrderStatusValue? {
        return response.formattedSubtitle?.takeIf { !it.isDefault() }
            ?.let { OrderStatusValueMapper().mapValue(it) }
    }

    /**
     * Null action gives null; the modal is handed to the dynamic modal mapper as it is, whether
     * present or not.
     */
    private fun mapToActionInfo(actionInfo: GetLocationConfigResponse.ActionItemResponse?): CrossDomainNavigationInfo.ActionInfo? {
        if (actionInfo == null) return null
        return CrossDomainNavigationInfo.ActionInfo(
            type = actionInfo.type,
            url = actionInfo.url,
            storyId = actionInfo.storyId,
            modal = dynamicModalParamsNetworkMapper.map(actionInfo.modal)
        )
    }

    /**
     * Takes a non-null accessibility block, so both item and trailing button responses must supply
     * one.
     */
    private fun mapToAccessibility(accessibility: GetLocationConfigResponse.CrossDomainItemResponse.AccessibilityResponse): CrossDomainNavigationInfo.AccessibilityModel {
        return CrossDomainNavigationInfo.AccessibilityModel(
            title = accessibility.title,
            hint = accessibility.hint
        )
    }

    /**
     * Null attributes give null; only opacity is carried over.
     */
    private fun mapToAttributes(attributes: GetLocationConfigResponse.CrossDomainItemResponse.AttributesResponse?): CrossDomainNavigationInfo.AttributesModel? {
        if (attributes == null) return null
        return CrossDomainNavigationInfo.AttributesModel(
            opacity = attributes.opacity
        )
    }
}
