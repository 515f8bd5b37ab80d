/*
 * Maps the server's version data into a version state plus the title and message that come with
 * it.
 */
package eu.mirivo.client.appstate.data.network.mapper

import eu.mirivo.client.appstate.data.network.model.VersionDataResponse
import eu.mirivo.client.appstate.domain.model.AppVersionStateInfo
import java.util.Locale
import javax.inject.Inject

class AppVersionResponseMapper @Inject constructor() {

    fun map(versionDataResponse: VersionDataResponse?): AppVersionStateInfo {
        // Lowercased with Locale.US so the match ignores case; for example, "DISABLED" becomes
        // "disabled" and maps to DISABLED.
        val state = versionDataResponse?.state?.lowercase(Locale.US)
        val title = versionDataResponse?.title
        val message = versionDataResponse?.message

        // A null response, a null state or an unknown string all yield OK, so only the three
        // listed strings produce a non-OK state.
        val mappedState = when (state) {
            STATE_DEPRECATED -> AppVersionStateInfo.State.DEPRECATED
            STATE_DISABLED -> AppVersionStateInfo.State.DISABLED
            STATE_INVALID -> AppVersionStateInfo.State.INVALID
            else -> AppVersionStateInfo.State.OK
        }

        // Title and message pass through unchanged whatever the state, and both are null when the
        // response is null.
        return AppVersionStateInfo(
            state = mappedState,
            title = title,
            message = message
        )
    }

    private companion object {
        @Deprecated("Use state deprecated for optional update screen")
        const val STATE_DEPRECATED = "deprecated"
        @Deprecated("Disable IP is blocked")
        const val STATE_DISABLED = "disabled"
        @Deprecated("Show user outdated version screen")
        const val STATE_INVALID = "invalid"
    }
}
