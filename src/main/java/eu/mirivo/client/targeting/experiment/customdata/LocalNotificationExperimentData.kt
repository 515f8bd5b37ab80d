/*
 * Describes a local notification schedule read by Gson: the flow, how many to send, the day
 * interval, and an optional sound and time of day.
 */
package eu.mirivo.client.targeting.experiment.customdata

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LocalNotificationExperimentData(
    @SerializedName("local_notification_flow")
    val localNotificationFlow: String,
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("interval_days")
    val intervalDays: Long,
    @SerializedName("sound")
    val sound: String? = null,
    @SerializedName("local_time")
    val localTime: String? = null
) : Serializable {

    /**
     * The data field holds the raw string, and value supplies the matching wire string.
     */
    enum class Flow(val value: String) {
        SIGN_IN("sign_in"),
        UNKNOWN("unknown")
    }

    companion object {
        /**
         * Fits localTime values such as "18:00".
         */
        const val TIME_FORMAT = "HH:mm"

        fun createDefault() = LocalNotificationExperimentData(
            localNotificationFlow = Flow.SIGN_IN.value,
            amount = 3,
            intervalDays = 1L,
            localTime = "18:00"
        )

        /**
         * It differs from createDefault only in leaving localTime null.
         */
        fun createDisabled() = LocalNotificationExperimentData(
            localNotificationFlow = Flow.SIGN_IN.value,
            amount = 3,
            intervalDays = 1L
        )
    }
}
