/*
 * Models the actions the backend can ask the carsharing client to perform, as one sealed family of
 * immutable data classes. Each variant overrides the nullable analyticsEvent from
 * BaseBackendAction and adds only the fields it needs: ids, a context string, a popup model or
 * PostRequestData for a follow-up request. Each variant also implements marker interfaces such as
 * UserMessageAction or MapButtonAction, so one variant, like ScrollToBlock or SelectVehicle, can
 * be accepted by several screens, and a screen's type admits only its listed variants. Because the
 * class is sealed, a `when` over BackendAction is checked for exhaustiveness, so any new variant
 * must be handled wherever such a `when` appears.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

import eu.mirivo.client.carsharing.analytics.CarsharingAnalyticsEvent
import eu.mirivo.client.carsharing.domain.model.CarsharingSelectCityAreaMarkerModel
import eu.mirivo.client.carsharing.domain.model.popup.CarsharingPopup
import eu.mirivo.client.rentals.common.domain.model.PostRequestData

/**
 * Each nested type carries its own analytics event and the data it needs to run.
 */
sealed class BackendAction : BaseBackendAction {

    /**
     * Opens vehicle inspection flow.
     */
    data class OpenVehicleInspection(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        override val postRequestData: PostRequestData,
    ) : BackendAction(),
        DynamicBackendAction,
        ScheduledOrderSecondaryButtonAction,
        RefuelStationCardBlockAction,
        RefuelSessionCardInfoBlockAction

    /**
     * Opens particular vehicle map
     * @property  selectedVehicleId Optional field indicates which vehicle should be selected on map.
     */
    data class OpenVehicleMap(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        val context: String?,
        val selectedVehicleId: String?,
    ) : BackendAction(),
        PointOfInterestInfoCardAction

    /**
     * Opens vehicle map filter.
     */
    data class OpenVehicleMapFilter(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
    ) : BackendAction(),
        OverviewSecondaryButtonAction,
        MapButtonAction

    /**
     * Launch popup with given model.
     * @property popup particular popup model
     */
    data class Popup(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        val popup: CarsharingPopup,
    ) : BackendAction(),
        VehiclePhotoCaptureAction

    /**
     * Scrolls to content block with given id.
     * @property blockId block id to scroll to
     */
    data class ScrollToBlock(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        val blockId: String,
    ) : BackendAction(),
        VehicleCardOrderStatusAction,
        UserMessageAction

    /**
     * Carries a CarsharingSelectCityAreaMarkerModel with the optional analytics event and is
     * accepted wherever a general content block item action or a vehicle card info content block
     * action is expected. Unlike the other variants it holds no id or context string of its own,
     * so all of its data comes from model, and equality between two instances depends on that
     * model's equality.
     */
    data class SelectCityAreaMarker(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        val model: CarsharingSelectCityAreaMarkerModel,
    ) : BackendAction(),
        GeneralContentBlockItemAction,
        VehicleCardInfoContentBlockAction

    /**
     * Select particular refuel station
     * @property mapObjectId id of refuel station to select
     */
    data class SelectRefuelStation(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        val mapObjectId: String,
        val cardPostRequestData: PostRequestData,
    ) : BackendAction(),
        RefuelStationMapObjectAction,
        RefuelInfoCardAction,
        ActiveOrderFloatingBannerAction,
        FinishOrderConfirmationAction

    /**
     * Selects particular vehicle
     * @property context Particular map context on which vehicle should be selected
     * @property vehicleId Id of a vehicle that should be selected.
     */
    data class SelectVehicle(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        val context: String?,
        val vehicleId: String,
    ) : BackendAction(),
        UpfrontPricingOffersBottomSheetOptionAction,
        UserMessageAction

}
