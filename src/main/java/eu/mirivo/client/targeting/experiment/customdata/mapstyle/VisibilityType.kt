/*
 * Lists the visibility values a Visibility styler can carry: on, off and simplified.
 */
package eu.mirivo.client.targeting.experiment.customdata.mapstyle

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.FallbackEnumValue

enum class VisibilityType {
    @SerializedName("on")
    ON,
    @SerializedName("off")
    @FallbackEnumValue
    OFF,
    @SerializedName("simplified")
    SIMPLIFIED
}
