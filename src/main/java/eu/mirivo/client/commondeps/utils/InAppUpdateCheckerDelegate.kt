/*
 * Contract for an in-app update checker: callers give it the current version, the critical flag
 * and a skipped version code, start checks and downloads, and read progress from the UpdateInfo
 * flow. The SerializedName annotations on UserOption and AppVersion fix their Gson JSON keys.
 */
package eu.mirivo.client.commondeps.utils

import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.flow.Flow

interface InAppUpdateCheckerDelegate {
    fun observeInAppUpdateInfoFlow(): Flow<UpdateInfo>

    fun setSkipUpdate(availableVersionCode: Int)

    fun setCurrentVersion(version: AppVersion)

    fun setCriticalUpdate(isCriticalUpdate: Boolean)

    fun checkForUpdate(immediateUpdate: Boolean, isManualUpdate: Boolean)

    fun downloadOrInstall()

    enum class InstallStatus {
        DEFAULT,
        DOWNLOADING,
        DOWNLOADED
    }

    /**
     * Pairs the offered version code and install status with the user's recorded choices.
     */
    data class UpdateInfo(
        val availableVersionCode: Int,
        val status: InstallStatus,
        val userOption: UserOption
    )

    data class UserOption(
        @SerializedName("before_update_version") val beforeUpdateVersion: AppVersion,
        @SerializedName("skipped_version") val skippedVersion: Int? = null,
        @SerializedName("is_critical_update") val isCriticalUpdate: Boolean = false,
    )

    data class AppVersion(
        @SerializedName("version_code") val versionCode: Int,
        @SerializedName("version_name") val versionName: String,
    )

    companion object {
        const val MAJOR_RELEASE_CODE_DIFFERENCE = 10
        /**
         * Not anchored, so it matches inside a name such as "CA.12.3", where group 1
         * (VERSION_NAME_REGEX_HOTFIX_GROUP) captures the single digit after the second dot, here
         * 3.
         */
        const val VERSION_NAME_REGEX: String = "CA\\.\\d+\\.(\\d)"
        const val VERSION_NAME_REGEX_HOTFIX_GROUP = 1
    }
}
