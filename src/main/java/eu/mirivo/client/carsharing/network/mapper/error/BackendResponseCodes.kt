/*
 * Backend response codes that CarsharingErrorMapper compares with ResponseInfo.responseCode to
 * decide which carsharing exception to build. The values are plain Int constants, so they are
 * inlined wherever they are used. Changing a value changes which backend responses are recognised.
 * The mapper matches them in a when, so two constants sharing a value would send both responses to
 * whichever branch comes first. The codes are not ordered by value. Most sit in the 15xxx range,
 * and the route point code sits outside it.
 */
package eu.mirivo.client.carsharing.network.mapper.error

/**
 * A collection of carsharing-related error and response codes originating from the backend.
 *
 * These constants are used to identify specific error scenarios in API responses
 * for carsharing orders and vehicle management.
 */
object BackendResponseCodes {

    /**
     * Indicates that the operation targeted a vehicle that is owned by another user.
     */
    const val VEHICLE_OWNED_BY_ANOTHER_USER = 15001

    /**
     * Indicates that the user's payment method is invalid.
     */
    const val USER_BAD_PAYMENT_METHOD = 15008

    /**
     * Indicates that the selected vehicle is in a wrong state for the requested operation.
     */
    const val VEHICLE_IN_WRONG_STATE = 15005

    /**
     * Indicates that some required parameters for the package calculation are incorrect.
     */
    const val WRONG_PACKAGE_CALCULATOR_PARAMETERS = 15006

    /**
     * Indicates that the vehicle associated with the order is no longer available.
     */
    const val ORDER_VEHICLE_NOT_AVAILABLE = 15401

    /**
     * Indicates that cancelling the order requires confirmation.
     */
    const val NEED_CANCEL_CONFIRMATION = 15020

    /**
     * Indicates that the user's location is required.
     */
    const val NEED_LOCATION = 15030

    /**
     * Indicates that a route point is unreachable.
     */
    const val ERROR_CODE_ROUTE_POINT_IS_UNREACHABLE = 10089

    /**
     * Indicates that the creation of an order failed and a confirmation is required.
     */
    const val ORDER_CREATION_FAILED_CONFIRMATION_REQUIRED = 15404

    /**
     * Indicates that the creation of an order failed and should trigger the open sequence flow.
     */
    const val ORDER_CREATION_FAILED_OPEN_SEQUENCE = 15405

    /**
     * Indicates that the creation of an order failed and should trigger the open verification pipeline flow.
     */
    const val ORDER_CREATION_FAILED_OPEN_VERIFICATION_PIPELINE = 15411

    /**
     * Indicates that the selected option is unavailable.
     */
    const val SELECTED_OPTION_IS_UNAVAILABLE = 15100
    /**
     * Code the backend returns when an order needs verification before it can be placed.
     */
    const val PRE_ORDER_VERIFICATION_REQUIRED = 15055
}
