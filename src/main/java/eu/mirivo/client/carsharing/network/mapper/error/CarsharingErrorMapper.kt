/*
 * Turns failed carsharing network calls into domain exceptions. map looks only at TaxifyException
 * and switches on its backend response code. For most codes it builds a typed exception, passing
 * along the display message and title. For three codes it parses the JSON errorData with Gson into
 * a network model and converts that with the injected sub-mappers. Any code not handled here is
 * delegated to PaymentErrorMapper, so payment-related handling always gets the last chance.
 */
package eu.mirivo.client.carsharing.network.mapper.error

import com.google.gson.Gson

import ee.peldevel.client.core.errors.InvalidPaymentMethodException

import eu.mirivo.client.carsharing.domain.model.NegativeFeedback
import eu.mirivo.client.carsharing.domain.model.NegativeFeedbackReason
import eu.mirivo.client.carsharing.domain.model.error.CarsharingCancelOrderConfirmationException
import eu.mirivo.client.carsharing.domain.model.error.CarsharingNeedLocationException
import eu.mirivo.client.carsharing.domain.model.error.CarsharingVehicleAlreadyTakenException
import eu.mirivo.client.carsharing.domain.model.error.RoutePointIsUnreachableException
import eu.mirivo.client.carsharing.domain.model.error.SelectedOptionIsUnavailableException
import eu.mirivo.client.carsharing.domain.model.error.VehicleNotAvailableException
import eu.mirivo.client.carsharing.domain.model.error.WrongPackageCalculatorParametersException
import eu.mirivo.client.carsharing.network.mapper.button.CarsharingButtonMapper
import eu.mirivo.client.carsharing.network.mapper.routepoint.RoutePointTypeMapper
import eu.mirivo.client.carsharing.network.mapper.routepoint.SelectedRoutePointMapper
import eu.mirivo.client.carsharing.network.mapper.webview.CarsharingUserMessageMapper
import eu.mirivo.client.carsharing.network.model.error.CarsharingCancelOrderConfirmationNetworkModel
import eu.mirivo.client.carsharing.network.model.error.SelectedOptionIsUnavailableErrorNetworkModel
import eu.mirivo.client.carsharing.network.model.routepoint.error.RoutePointIsUnreachableErrorNetworkModel
import eu.mirivo.client.network.exceptions.TaxifyException
import eu.mirivo.client.network.model.ResponseInfo
import eu.mirivo.client.payments.mapper.PaymentErrorMapper
import eu.mirivo.client.tools.extensions.takeIfNotBlank

import javax.inject.Inject

/**
 * Holds no state of its own; every call depends only on its argument and the injected mappers.
 */
class CarsharingErrorMapper @Inject constructor(
    private val paymentErrorMapper: PaymentErrorMapper,
    private val userMessageMapper: CarsharingUserMessageMapper,
    private val buttonMapper: CarsharingButtonMapper,
    private val routePointTypeMapper: RoutePointTypeMapper,
    private val selectedRoutePointMapper: SelectedRoutePointMapper,
    private val gson: Gson
) {
    /**
     * Always returns a Throwable and never throws on purpose, but there is no catch, so a Gson or
     * sub-mapper failure inside a branch is thrown out of map.
     */
    fun map(from: Throwable): Throwable {
        // Any non-network throwable is returned as the same instance, for example an IOException
        // passes through untouched.
        if (from !is TaxifyException) return from

        // Message and title are normalised once with takeIfNotBlank and shared by the branches
        // that forward them.
        val errorMessage = from.response.displayErrorMessage.takeIfNotBlank()
        val errorTitle = from.response.displayErrorTitle.takeIfNotBlank()

        // Example: responseCode 15001 yields CarsharingVehicleAlreadyTakenException with no text,
        // 15401 yields VehicleNotAvailableException with Reason.ORDER_VEHICLE_NOT_AVAILABLE, and
        // 15404 is not listed, so it reaches paymentErrorMapper.
        return when (from.response.responseCode) {
            BackendResponseCodes.VEHICLE_OWNED_BY_ANOTHER_USER -> CarsharingVehicleAlreadyTakenException()
            // 15005 and 15401 share one exception type; callers tell them apart only through the
            // Reason value.
            BackendResponseCodes.VEHICLE_IN_WRONG_STATE -> VehicleNotAvailableException(VehicleNotAvailableException.Reason.VEHICLE_IN_WRONG_STATE, errorMessage, errorTitle)
            BackendResponseCodes.ORDER_VEHICLE_NOT_AVAILABLE -> VehicleNotAvailableException(VehicleNotAvailableException.Reason.ORDER_VEHICLE_NOT_AVAILABLE, errorMessage, errorTitle)
            BackendResponseCodes.WRONG_PACKAGE_CALCULATOR_PARAMETERS -> WrongPackageCalculatorParametersException()
            // Only this branch keeps the original exception as the cause and its raw message.
            BackendResponseCodes.USER_BAD_PAYMENT_METHOD -> InvalidPaymentMethodException(from.message, from, errorTitle, errorMessage)
            BackendResponseCodes.NEED_CANCEL_CONFIRMATION -> CarsharingCancelOrderConfirmationException(mapCancelConfirmation(from.response))
            BackendResponseCodes.NEED_LOCATION -> CarsharingNeedLocationException(errorMessage, errorTitle)
            BackendResponseCodes.ERROR_CODE_ROUTE_POINT_IS_UNREACHABLE -> mapRoutePointIsUnreachableError((from.response))
            BackendResponseCodes.SELECTED_OPTION_IS_UNAVAILABLE -> mapSelectedOptionIsUnavailableException(from.response)
            else -> paymentErrorMapper.map(from)
        }
    }

    /**
     * For 15100, the only payload kept is the user message, converted by
     * CarsharingUserMessageMapper.
     */
    private fun mapSelectedOptionIsUnavailableException(response: ResponseInfo): SelectedOptionIsUnavailableException {
        val errorInfo: SelectedOptionIsUnavailableErrorNetworkModel =
            gson.fromJson(response.errorData, SelectedOptionIsUnavailableErrorNetworkModel::class.java)

        return SelectedOptionIsUnavailableException(
            userMessageMapper.map(errorInfo.userMessage)
        )
    }

    /**
     * For 15020, builds the feedback form shown before cancelling. Each negative reason keeps its
     * id and text, and list order is preserved.
     */
    private fun mapCancelConfirmation(response: ResponseInfo): NegativeFeedback {
        val errorInfo: CarsharingCancelOrderConfirmationNetworkModel =
            gson.fromJson(response.errorData, CarsharingCancelOrderConfirmationNetworkModel::class.java)

        return NegativeFeedback(
            title = errorInfo.title,
            negativeFeedbackReasons = errorInfo.negativeReasons.map { NegativeFeedbackReason(it.id, it.text) },
            button = buttonMapper.map(errorInfo.button)
        )
    }

    /**
     * For 10089, reports which route point failed. The point type and the point itself are
     * converted separately by their own mappers.
     */
    private fun mapRoutePointIsUnreachableError(response: ResponseInfo): RoutePointIsUnreachableException {
        val errorInfo: RoutePointIsUnreachableErrorNetworkModel =
            gson.fromJson(response.errorData, RoutePointIsUnreachableErrorNetworkModel::class.java)

        return RoutePointIsUnreachableException(
            routePointType = routePointTypeMapper.mapNetworkToDomain(errorInfo.pointType),
            point = selectedRoutePointMapper.mapNetworkToDomain(errorInfo.point)
        )
    }

}
