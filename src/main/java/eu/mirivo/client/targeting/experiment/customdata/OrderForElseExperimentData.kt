/*
 * Holds one optional distance for the order-for-someone-else experiment.
 */
package eu.mirivo.client.targeting.experiment.customdata

import com.google.gson.annotations.SerializedName

data class OrderForElseExperimentData(
    @SerializedName("distance")
    val distance: Long?
) {

    companion object {
        /**
         * A null distance marks it disabled.
         */
        fun createDisabled() = OrderForElseExperimentData(
            distance = null
        )

        /**
         * The literal 250 is stored as a Long.
         */
        fun createDefault() = OrderForElseExperimentData(
            distance = 250
        )

        /**
         * Zero, unlike null, is still a value.
         */
        fun createTestDefault() = OrderForElseExperimentData(
            distance = 0
        )
    }
}
