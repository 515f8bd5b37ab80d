/*
 * Bundles an error with the analytics event, logger and extra parameters used to report it, with
 * one subclass per product area. Each subclass builds its AnalyticsEvent.Error variant from the
 * caller's description, a message derived from the throwable and the same customParameters. It
 * also fixes which logger receives the error. The base constructor only stores these values, so a
 * caller picks an area by choosing a subclass and passes the instance to
 * SendErrorAnalyticsUseCase.
 */
package eu.mirivo.client.analytics.interactor

import ee.peldevel.client.core.utils.ExceptionUtils
import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger
import java.io.Serializable

/**
 * Each subclass passes customParameters into its event and also stores it here, so both refer to
 * the same list given to the subclass.
 */
sealed class SendErrorAnalyticsArgs(
    val event: AnalyticsEvent.Error,
    val error: Throwable,
    val logger: Logger,
    val customParameters: List<Pair<String, Serializable>>,
) {

    private companion object {
        @Deprecated("Only use to map old backends errors. If using on a new backend please request a feature in backend to have the message loaded from i18n keys.")
        const val NETWORK_EXCEPTION_MESSAGE = "Network connection error"

        /**
         * Every throwable that ExceptionUtils reports as network-related yields the same fixed
         * text, whatever its own message is. Any other error reports its own message, which is
         * null when the throwable has none.
         */
        fun buildErrorMessage(error: Throwable) = when {
            ExceptionUtils.isNetworkRelatedException(error) -> NETWORK_EXCEPTION_MESSAGE
            else -> error.message
        }
    }

    /**
     * With the empty-list default, the event and these args carry no extra parameters unless some
     * are given.
     */
    class Auth(
        error: Throwable,
        description: String,
        customParameters: List<Pair<String, Serializable>> = emptyList(),
    ) : SendErrorAnalyticsArgs(
        event = AnalyticsEvent.Error.Auth(description, buildErrorMessage(error), customParameters),
        error = error,
        logger = Loggers.Services.auth,
        customParameters = customParameters,
    )

    class ChooseOnMap(
        error: Throwable,
        description: String,
        customParameters: List<Pair<String, Serializable>> = emptyList(),
    ) : SendErrorAnalyticsArgs(
        event = AnalyticsEvent.Error.ChooseOnMap(description, buildErrorMessage(error), customParameters),
        error = error,
        logger = Loggers.RideHailing.chooseOnMap,
        customParameters = customParameters,
    )

    class Payment(
        error: Throwable,
        description: String,
        customParameters: List<Pair<String, Serializable>> = emptyList(),
    ) : SendErrorAnalyticsArgs(
        event = AnalyticsEvent.Error.Payment(description, buildErrorMessage(error), customParameters),
        error = error,
        logger = Loggers.Services.payments,
        customParameters = customParameters,
    )

    class Profile(
        error: Throwable,
        description: String,
        customParameters: List<Pair<String, Serializable>> = emptyList(),
    ) : SendErrorAnalyticsArgs(
        event = AnalyticsEvent.Error.Profile(description, buildErrorMessage(error), customParameters),
        error = error,
        logger = Loggers.Services.profile,
        customParameters = customParameters,
    )

    class SearchExperience(
        error: Throwable,
        description: String,
        customParameters: List<Pair<String, Serializable>> = emptyList(),
    ) : SendErrorAnalyticsArgs(
        event = AnalyticsEvent.Error.SearchExperience(description, buildErrorMessage(error), customParameters),
        error = error,
        logger = Loggers.RideHailing.searchAddress,
        customParameters = customParameters,
    )

    /**
     * Security reports through the same auth logger as Auth; only the event variant differs.
     */
    class Security(
        error: Throwable,
        description: String,
        customParameters: List<Pair<String, Serializable>> = emptyList(),
    ) : SendErrorAnalyticsArgs(
        event = AnalyticsEvent.Error.Security(description, buildErrorMessage(error), customParameters),
        error = error,
        logger = Loggers.Services.auth,
        customParameters = customParameters,
    )
}
