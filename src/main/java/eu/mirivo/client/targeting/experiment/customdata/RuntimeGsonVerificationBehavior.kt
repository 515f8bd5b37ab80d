/*
 * Lists three Gson-named behaviors, from crash to ignore, for runtime verification; Log carries
 * the fallback enum marker.
 */
package eu.mirivo.client.targeting.experiment.customdata

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.FallbackEnumValue

enum class RuntimeGsonVerificationBehavior {
    @SerializedName("crash")
    Crash,
    @SerializedName("log")
    @FallbackEnumValue
    Log,
    @SerializedName("ignore")
    Ignore
}
