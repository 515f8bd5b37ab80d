/*
 * Defines the fixed set of named performance traces as nested subclasses of one sealed hierarchy.
 * Each subclass only fixes its trace name. Two nested sealed families add outcome methods that
 * stop the trace and tag it with an error flag.
 */
package eu.mirivo.performance.tracing

/**
 * With a private constructor, only the nested classes can extend this one. None of them passes
 * attributes or metrics, so callers add those later through putAttribute and putMetric.
 */
sealed class PerformanceTrace private constructor(
    name: String
) : BasePerformanceTrace(name) {

    class RentalsCityAresProcessTime : PerformanceTrace("rentals_city_areas_process_time") {

        /**
         * These are key names that callers can use with putMetric and putAttribute on this trace.
         */
        companion object {
            const val METRIC_ITEMS = "items"
            const val ATTRIBUTE_CITY_AREA_FILTERS = "city_area_filters"
        }
    }

    class MicromobilityPreorderMapVehiclesProcessTime :
        PerformanceTrace("micromobility_preorder_map_vehicles_process_time") {

        companion object {
            const val METRIC_ITEMS = "items"
        }
    }

    class RhCategorySelectionListLoadTime :
        PerformanceTrace("rh_category_selection_list_loading_time")

    class RhSuggestionsListLoadTime :
        PerformanceTrace("rh_suggestions_list_loading_time")

    class RhCrossDomainItemsLoadTime :
        PerformanceTrace("rh_cross_domain_items_loading_time")

    class ColdAppStartupSplashRemoval :
        PerformanceTrace("time_to_remove_splash_screen")

    /**
     * onSuccess and onError write is_error inside the stop callback. Only the first of them to run
     * tags and ends the trace, and a later call adds nothing.
     */
    sealed class RhCreateOrderPerformTime(val name: String) : PerformanceTrace(name) {

        fun onSuccess() {
            stop { putAttribute(IS_ERROR, "false") }
        }

        fun onError() {
            stop { putAttribute(IS_ERROR, "true") }
        }

        class RhCreateOrderFromCategorySelectionPerformTime : RhCreateOrderPerformTime("rh_create_order_from_category_selection_perform_time")

        class RhCreateOrderFromConfirmPickupPerformTime : RhCreateOrderPerformTime("rh_create_order_from_confirm_pickup_perform_time")

        private companion object {

            private const val IS_ERROR = "is_error"
        }
    }

    /**
     * success() and error() work the same way with the is_exception key. The flag is written only
     * by the first call, just before the trace stops.
     */
    sealed class LocationTrace(name: String) : PerformanceTrace(name) {

        class CheckLocationSettings : LocationTrace("check_location_settings")

        class GetLastLocation : LocationTrace("get_last_location")

        class FirstLocationUpdate : LocationTrace("first_location_update")

        fun success() {
            stop {
                putAttribute(IS_EXCEPTION, "false")
            }
        }

        fun error() {
            stop {
                putAttribute(IS_EXCEPTION, "true")
            }
        }

        companion object {

            private const val IS_EXCEPTION = "is_exception"
        }
    }
}
