/*
 * The catalogue of experiments and feature switches the client reads through TargetingManager.
 * Each entry is an object under BoolExperiment or TypedExperiment (ExperimentsCollector finds them
 * by reflection over these two groups) and carries its ExperimentInfo: the key of its value in the
 * targeting parameters, the value used until the server sends one, and whether the debug drawer
 * may override it. Server experiments are evaluated per user or per device as identifier says.
 */
package eu.mirivo.client.targeting.experiment

import eu.mirivo.client.targeting.experiment.customdata.AnalyticEventsBlacklistConfig
import eu.mirivo.client.targeting.experiment.customdata.AutoCollectingLogsExperimentData
import eu.mirivo.client.targeting.experiment.customdata.GooglePayExperimentData
import eu.mirivo.client.targeting.experiment.customdata.OrderForElseExperimentData
import eu.mirivo.client.targeting.experiment.customdata.ReportButtonExperimentData
import eu.mirivo.client.targeting.experiment.customdata.mapstyle.MapStyleOverride
import eu.mirivo.client.targeting.experiment.model.ExperimentIdentifier
import eu.mirivo.client.targeting.experiment.model.ExperimentInfo
import eu.mirivo.client.targeting.experiment.model.ExperimentType

/**
 * Each entry is a Kotlin object, so there is one instance per experiment and its info is fixed
 * once built; T is bound to Any, so every default must be non-null, which the typed entries meet
 * with createDisabled, createDefault, a no-argument constructor or a string literal.
 */
sealed class Experiment<T : Any>(val info: ExperimentInfo<T>) {

    /**
     * Boolean switches in two shapes: ExperimentInfo.Server takes an ExperimentIdentifier, the
     * key, the default, shouldSendToAnalytics and a type, while ExperimentInfo.Local takes the
     * key, the default, a displayName and a type, with no per-user or per-device choice.
     */
    open class BoolExperiment(info: ExperimentInfo<Boolean>) : Experiment<Boolean>(info) {

        /**
         * Per user and false until the server sends true; shouldSendToAnalytics = true marks its
         * value for analytics.
         */
        object JWTAuth : BoolExperiment(
            ExperimentInfo.Server(ExperimentIdentifier.PER_USER, "jwt_auth", false, shouldSendToAnalytics = true, type = ExperimentType.PLATFORM),
        )

        /**
         * Same per-user, false-by-default shape as JWTAuth, but its value is kept out of
         * analytics.
         */
        object RotateRefreshToken : BoolExperiment(
            ExperimentInfo.Server(ExperimentIdentifier.PER_USER, "rotate_refresh_token", false, shouldSendToAnalytics = false, type = ExperimentType.PLATFORM),
        )

        /**
         * Shares ExperimentType.ACTIVE_ORDER with ActiveRideMapBannersDisabled, but unlike that
         * entry it is not sent to analytics.
         */
        object RideHailingMqttAnalyticsEnabled : BoolExperiment(
            ExperimentInfo.Server(ExperimentIdentifier.PER_USER, "rh_mqtt_analytics_enabled", false, shouldSendToAnalytics = false, type = ExperimentType.ACTIVE_ORDER),
        )

        /**
         * The only Local entry in this group whose default is true; every other Local switch here
         * starts false.
         */
        object VerificationRealApi : BoolExperiment(
            ExperimentInfo.Local("verification_real_api", true, displayName = "Verification real API", type = ExperimentType.USER_DOMAINS),
        )

        /**
         * Local and false by default like SignupMockEmptyLastName below; the two keys differ, so
         * each can be set on its own.
         */
        object SignupMockEmptyFirstName : BoolExperiment(
            ExperimentInfo.Local("signup_mock_empty_first_name", false, displayName = "Signup: mock empty first name", type = ExperimentType.USER_DOMAINS),
        )

        object SignupMockEmptyLastName : BoolExperiment(
            ExperimentInfo.Local("signup_mock_empty_last_name", false, displayName = "Signup: mock empty last name", type = ExperimentType.USER_DOMAINS),
        )

        object WhatsAppInstalled : BoolExperiment(
            ExperimentInfo.Local("whatsapp_installed", false, displayName = "WhatsApp installed", type = ExperimentType.HACKS),
        )

        object ShowAnalyticsOverlay : BoolExperiment(
            ExperimentInfo.Local("show_analytics_overlay", false, displayName = "Show analytics overlay", type = ExperimentType.PLATFORM),
        )

        object SanadId : BoolExperiment(
            ExperimentInfo.Server(ExperimentIdentifier.PER_USER, "sanad_id_enabled", false, shouldSendToAnalytics = true, type = ExperimentType.USER_DOMAINS),
        )

        /**
         * Per device and true by default, so it reads true for the device before any server value
         * arrives, and is evaluated for the device rather than the user.
         */
        object MixpanelEnabled : BoolExperiment(
            ExperimentInfo.Server(ExperimentIdentifier.PER_DEVICE, "mixpanel_enabled", true, shouldSendToAnalytics = false, type = ExperimentType.PLATFORM),
        )

        object InsufficientFundImprovement : BoolExperiment(
            ExperimentInfo.Server(ExperimentIdentifier.PER_USER, "insufficient_fund_improvement", false, shouldSendToAnalytics = true, type = ExperimentType.USER_DOMAINS),
        )

        /**
         * One of four Server switches here that default to true, with MixpanelEnabled,
         * DarkThemeSwitch and AutoSignIn, and the only per-user one of them.
         */
        object InAppBanner : BoolExperiment(
            ExperimentInfo.Server(ExperimentIdentifier.PER_USER, "in_app_banner", true, shouldSendToAnalytics = true, type = ExperimentType.JOURNEYS),
        )

        object ActiveRideMapBannersDisabled : BoolExperiment(
            ExperimentInfo.Server(ExperimentIdentifier.PER_USER, "active_ride_map_banners_disabled", false, shouldSendToAnalytics = true, type = ExperimentType.ACTIVE_ORDER),
        )

        object ForceLegacyMapsRenderer : BoolExperiment(
            ExperimentInfo.Local("force_legacy_maps_renderer", false, displayName = "Force legacy maps renderer", type = ExperimentType.MAP),
        )

        /**
         * Per device and true by default like MixpanelEnabled, but unlike it the value is sent to
         * analytics.
         */
        object DarkThemeSwitch : BoolExperiment(
            ExperimentInfo.Server(ExperimentIdentifier.PER_DEVICE, "dark_theme_switch", true, shouldSendToAnalytics = true, type = ExperimentType.PLATFORM),
        )

        object AutoSignIn : BoolExperiment(
            ExperimentInfo.Server(ExperimentIdentifier.PER_DEVICE, "auto_sign_in", true, shouldSendToAnalytics = true, type = ExperimentType.USER_DOMAINS),
        )
    }

    /**
     * Entries whose value is an object or a String rather than a Boolean; each is a Server entry,
     * and the four that pass hasDrawerSwitch = false cannot be overridden from the debug drawer,
     * while the rest leave that flag to ExperimentInfo's default.
     */
    open class TypedExperiment<T : Any>(info: ExperimentInfo<T>) : Experiment<T>(info) {

        /**
         * Callers read the value from createDisabled until the server sends one; no drawer
         * override and nothing sent to analytics.
         */
        object ReportButton : TypedExperiment<ReportButtonExperimentData>(
            ExperimentInfo.Server(ExperimentIdentifier.PER_USER, "report_button", ReportButtonExperimentData.createDisabled(), hasDrawerSwitch = false, shouldSendToAnalytics = false, type = ExperimentType.HACKS),
        )

        /**
         * Per device, defaulting to a MapStyleOverride built with no arguments.
         */
        object MapStyleOverrides : TypedExperiment<MapStyleOverride>(
            ExperimentInfo.Server(ExperimentIdentifier.PER_DEVICE, "map_style_overrides", MapStyleOverride(), hasDrawerSwitch = false, shouldSendToAnalytics = false, type = ExperimentType.MAP),
        )

        object AnalyticsBlacklist : TypedExperiment<AnalyticEventsBlacklistConfig>(
            ExperimentInfo.Server(ExperimentIdentifier.PER_DEVICE, "analytics_blacklist", AnalyticEventsBlacklistConfig(), hasDrawerSwitch = false, shouldSendToAnalytics = false, type = ExperimentType.PLATFORM),
        )

        /**
         * Leaves hasDrawerSwitch to ExperimentInfo's default and is sent to analytics; its default
         * comes from createDisabled.
         */
        object OrderForSomeoneElseV2 : TypedExperiment<OrderForElseExperimentData>(
            ExperimentInfo.Server(ExperimentIdentifier.PER_USER, "order_for_someone_else_v2", OrderForElseExperimentData.createDisabled(), shouldSendToAnalytics = true, type = ExperimentType.RH),
        )

        /**
         * The only typed entry whose default comes from createDefault rather than createDisabled
         * or a constructor.
         */
        object GooglePay : TypedExperiment<GooglePayExperimentData>(
            ExperimentInfo.Server(ExperimentIdentifier.PER_USER, "google_pay", GooglePayExperimentData.createDefault(), shouldSendToAnalytics = true, type = ExperimentType.USER_DOMAINS),
        )

        object AutoCollectingLogs : TypedExperiment<AutoCollectingLogsExperimentData>(
            ExperimentInfo.Server(ExperimentIdentifier.PER_USER, "auto_collecting_logs", AutoCollectingLogsExperimentData.createDisabled(), hasDrawerSwitch = false, shouldSendToAnalytics = false, type = ExperimentType.HACKS),
        )

        /**
         * String-valued and per device; its default is a string literal rather than an object from
         * the customdata package.
         */
        object AppTheme : TypedExperiment<String>(
            ExperimentInfo.Server(ExperimentIdentifier.PER_DEVICE, "app_theme", "", shouldSendToAnalytics = true, type = ExperimentType.PLATFORM),
        )
    }
}
