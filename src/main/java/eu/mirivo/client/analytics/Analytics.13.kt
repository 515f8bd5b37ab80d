/*
 * Defines a tree of analytics types in which each leaf object or class extends AnalyticsScreen or
 * AnalyticsEvent with a fixed display name and, where needed, a list of name-to-value params. The
 * nested interfaces group the leaves by feature. A value's type therefore tells both its feature
 * group and whether it is a screen or an event.
 */
package eu.mirivo.client.analytics

import java.io.Serializable

interface Analytics {

    /**
     * Implements Analytics directly, so it belongs to no feature group interface.
     */
    data object FeatureFlagsDetails :
        AnalyticsScreen("Feature Flags Details"), Analytics

    interface FamilyProfile : Analytics {

        /**
         * Both arguments are nullable and go into the params list unchanged, so a null isOwner or
         * items reaches its pair as null.
         */
        class FamilyProfileOverviewScreenShown(
            isOwner: Boolean?,
            items: ArrayList<Any>?,
        ) : FamilyProfile, AnalyticsScreen(
            "Family Profile Overview Screen Shown",
            listOf(
                "is_owner" to isOwner,
                "items" to items,
            )
        )

        data object NumberValueInputSaveTapped :
            FamilyProfile, AnalyticsEvent("Number Value Input Save Tapped")

        data object NumberValueInputCloseTapped :
            FamilyProfile, AnalyticsEvent("Number Value Input Close Tapped")

        data object DeletingFamilyPaymentMethodDoNotDeleteTapped :
            FamilyProfile, AnalyticsEvent(eventName = "Deleting Family Payment Method Do Not Delete Tapped")

        data object DeletingFamilyPaymentMethodDeleteAnywayTapped :
            FamilyProfile, AnalyticsEvent(eventName = "Deleting Family Payment Method Delete Anyway Tapped")

        /**
         * This is the only screen in the deletion flow; the two button taps beside it are events.
         */
        data object DeletingFamilyPaymentMethodModalShown :
            FamilyProfile, AnalyticsScreen("Deleting Family Payment Method Modal Shown")
    }

    interface Favorites : Analytics {

        /**
         * The enum's value, not its name, goes into params, so CUSTOM is sent as "Custom".
         */
        class SavedPlacesBottomSheetBookARideTapped(
            type: Type,
        ) : Favorites, AnalyticsEvent(
            eventName = "Saved Places Bottom Sheet Book A Ride Tapped",
            params = listOf(
                "type" to type.value
            )
        ) {
            /**
             * The value is typed Serializable so it fits the params list, and every constant here
             * holds a String.
             */
            enum class Type(val value: Serializable) {
                CUSTOM("Custom"),
                HOME("Home"),
                WORK("Work"),
            }
        }

        data object SearchOnMapTap :
            Favorites, AnalyticsEvent("Search On Map Tap")

        /**
         * HOME with no address yields hasAddress=false and type="Home".
         */
        class HomeSavedPlacesTapped(
            hasAddress: Boolean,
            type: Type
        ) : Favorites, AnalyticsEvent(
            eventName = "Home Saved Places Tapped",
            params = listOf(
                "hasAddress" to hasAddress,
                "type" to type.value
            )
        ) {
            /**
             * This is a different type from the Type in SavedPlacesBottomSheetBookARideTapped, and
             * MORE exists only here.
             */
            enum class Type(val value: Serializable) {
                HOME("Home"),
                MORE("More"),
                WORK("Work")
            }
        }

        data object FavoriteSuggestionTap :
            Favorites, AnalyticsEvent("Favorite Suggestion Tap")

        data object SearchFavoriteLocation :
            Favorites, AnalyticsScreen("Search Favorite Location")

        interface SearchOnMap : Favorites {

            data object ConfirmFavoriteLocation : SearchOnMap,
                AnalyticsScreen(screenName = "Confirm Favorite Location")
        }

        interface EditFavoritePickup : Favorites {

            /**
             * This SearchOnMap is distinct from the ones under Favorites and Predication, so
             * references must qualify it by its enclosing interface.
             */
            interface SearchOnMap : EditFavoritePickup {

                data object EditFavoritePickupChooseOnMapScreen : SearchOnMap,
                    AnalyticsScreen("Edit Favorite Pickup Choose on Map Screen")
            }
        }

        interface Predication : Favorites {

            data object PredictionFlowInterrupted :
                Predication, AnalyticsEvent("Prediction Flow Interrupted")

            interface SearchOnMap : Predication {

                /**
                 * It extends AnalyticsEvent rather than AnalyticsScreen, so it is tracked as an
                 * event.
                 */
                data object PredictionChooseOnMapShown :
                    SearchOnMap, AnalyticsEvent("Prediction Choose on Map Shown")
            }
        }
    }

}
