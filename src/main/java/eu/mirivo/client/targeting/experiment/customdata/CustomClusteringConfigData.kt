/*
 * Gson-mapped map clustering settings. The top-level maxZoom and the user-proximity rule are each
 * nullable, and null means that part is absent.
 */
package eu.mirivo.client.targeting.experiment.customdata

import com.google.gson.annotations.SerializedName

data class CustomClusteringConfigData(
    @SerializedName("max_zoom")
    val maxZoom: Float?,
    @SerializedName("user_proximity")
    val userProximity: UserProximity?,
) {
    /**
     * Proximity rule: a zoom limit paired with a maximum distance from the user, in metres.
     */
    data class UserProximity(
        @SerializedName("max_zoom")
        val maxZoom: Float,
        @SerializedName("max_distance_from_user_m")
        val maxDistanceFromUser: Float,
    )

    companion object {
        /**
         * Both parts null, so no custom clustering values are supplied.
         */
        fun createDisabled() = CustomClusteringConfigData(
            maxZoom = null,
            userProximity = null,
        )

        /**
         * Fixed sample values: zoom 14 for both limits and a proximity radius of 1000.01 m.
         */
        fun createWithTestData() = CustomClusteringConfigData(
            maxZoom = 14.0f,
            userProximity = UserProximity(
                maxZoom = 14.0f,
                maxDistanceFromUser = 1000.01f,
            ),
        )
    }
}
