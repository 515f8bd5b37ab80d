/*
 * Turns the launch-mode product string of an app data response into an app mode.
 */
package eu.mirivo.client.appstate.data.network.mapper

import eu.mirivo.client.appstate.data.network.model.AppDataResponse
import eu.mirivo.client.core.domain.model.appmode.AppMode
import java.util.Locale
import javax.inject.Inject

class AppDataResponseMapper @Inject constructor() {

    fun map(response: AppDataResponse?): AppMode {
        // Lowercasing with Locale.US makes the match case-insensitive, so "Rental" maps to RENTAL.
        // A null response, a null product or an unrecognized value gives UNKNOWN.
        return when (response?.launchModeResponse?.product?.lowercase(Locale.US)) {
            "rental" -> {
                AppMode.RENTAL
            }

            "taxi" -> {
                AppMode.TAXI
            }

            "carsharing" -> {
                AppMode.CARSHARING
            }

            else -> {
                AppMode.UNKNOWN
            }
        }
    }
}
