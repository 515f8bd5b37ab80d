/*
 * Holds a raw type string from JSON and maps it to a known permission type on every query, so each
 * is-check reruns the lookup.
 */
package eu.mirivo.client.targeting.experiment.customdata

import com.google.gson.annotations.SerializedName

data class SignupPushPermissionData(
    @SerializedName("type")
    val type: String
) {

    // Unknown type names fall back to DEFAULT
    fun getPermissionType() = SignupPushPermissionType.entries.firstOrNull {
        // The match is exact and case-sensitive: "WHERE_TO" finds nothing and yields DEFAULT.
        it.typeName == type
    } ?: SignupPushPermissionType.DEFAULT

    fun isWhereTo() = getPermissionType() == SignupPushPermissionType.WHERE_TO
    fun isWhereToWithScreens() = getPermissionType() == SignupPushPermissionType.WHERE_TO_WITH_SCREENS
    /**
     * True for "default" and for any unrecognized string alike.
     */
    fun isDisabled() = getPermissionType() == SignupPushPermissionType.DEFAULT

    enum class SignupPushPermissionType(val typeName: String) {
        DEFAULT("default"),
        WHERE_TO("where_to"),
        WHERE_TO_WITH_SCREENS("where_to_with_screens")
    }

    companion object {
        fun createDisabled(): SignupPushPermissionData = SignupPushPermissionData(
            type = SignupPushPermissionType.DEFAULT.typeName,
        )
    }
}
