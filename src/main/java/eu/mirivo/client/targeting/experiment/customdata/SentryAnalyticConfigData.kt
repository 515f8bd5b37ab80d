/*
 * Holds a remote configuration payload, read through Gson's SerializedName keys, that pairs event
 * filtering lists with a large set of client reporting options. The outer class nests the two
 * groups, and each group defaults to its own fresh instance, so a payload missing either key still
 * yields a complete object. Every constructor parameter in all three classes has a default, so
 * Kotlin emits a no-argument constructor that Gson can call, which lets absent keys keep the
 * values written here. The classes only carry data and define no behaviour of their own.
 */
package eu.mirivo.client.targeting.experiment.customdata

import com.google.gson.annotations.SerializedName

/**
 * Top-level object: an empty JSON object maps to both defaults, meaning two empty lists and a
 * config whose isEnabled is false and whose dsn is an empty string.
 */
data class SentryAnalyticConfigData(
    @SerializedName("filtering_options")
    val filteringOptions: FilteringOptions = FilteringOptions(),
    @SerializedName("sentry_config")
    val sentryConfig: SentryConfig = SentryConfig()
) {
    /**
     * Both lists default to empty, so a payload that omits filtering_options, or either key inside
     * it, carries no message or class-type entries.
     */
    data class FilteringOptions(
        @SerializedName("blocked_event_messages")
        val blockedEventMessages: List<String> = emptyList(),
        @SerializedName("blocked_exceptions_class_types")
        val blockedExceptionClassTypes: List<String> = emptyList()
    )

    /**
     * Only isEnabled, dsn and environment are non-nullable; every other option is nullable, so an
     * explicit JSON null is kept as null and differs from an absent key, which keeps the default
     * shown. For example, an absent max_attachment_size gives 20 * 1024 * 1024 = 20,971,520, while
     * "max_attachment_size": null gives null.
     */
    data class SentryConfig(
        @SerializedName("is_enabled")
        val isEnabled: Boolean = false,
        @SerializedName("dsn")
        val dsn: String = "",
        @SerializedName("environment")
        val environment: String = "",
        @SerializedName("debug")
        val debug: Boolean? = false,
        @SerializedName("diagnostic_level")
        val diagnosticLevel: String? = "warning",
        @SerializedName("dist")
        val dist: String? = "",
        @SerializedName("shutdown_time_interval")
        val shutdownTimeInterval: Long? = 2000,
        @SerializedName("enable_crash_handler")
        val enableCrashHandler: Boolean? = true,
        @SerializedName("max_breadcrumbs")
        val maxBreadcrumbs: Int? = 300,
        @SerializedName("enable_network_breadcrumbs")
        val enableNetworkBreadcrumbs: Boolean? = false,
        @SerializedName("max_cache_items")
        val maxCacheItems: Int? = 30,
        @SerializedName("sample_rate")
        val sampleRate: Double? = 0.5,
        @SerializedName("enable_auto_session_tracking")
        val enableAutoSessionTracking: Boolean? = true,
        @SerializedName("enable_graphql_operation_tracking")
        val enableGraphQLOperationTracking: Boolean? = false,
        @SerializedName("enable_watchdog_termination_tracking")
        val enableWatchdogTerminationTracking: Boolean? = false,
        @SerializedName("session_tracking_interval_millis")
        val sessionTrackingIntervalMillis: Long? = 60000,
        @SerializedName("attach_stacktrace")
        val attachStacktrace: Boolean? = false,
        @SerializedName("max_attachment_size")
        val maxAttachmentSize: Long? = 20 * 1024 * 1024, // 20 megabyte
        @SerializedName("enable_auto_performance_tracing")
        val enableAutoPerformanceTracing: Boolean? = false,
        @SerializedName("enable_performance_v2")
        val enablePerformanceV2: Boolean? = true,
        @SerializedName("enable_ui_view_controller_tracing")
        val enableUIViewControllerTracing: Boolean? = false,
        @SerializedName("attach_screenshot")
        val attachScreenshot: Boolean? = true,
        @SerializedName("attach_view_hierarchy")
        val attachViewHierarchy: Boolean? = true,
        @SerializedName("enable_user_interaction_tracing")
        val enableUserInteractionTracing: Boolean? = true,
        @SerializedName("idle_timeout")
        val idleTimeout: Long? = 3000,
        @SerializedName("enable_network_tracking")
        val enableNetworkTracking: Boolean? = false,
        @SerializedName("traces_sample_rate")
        val tracesSampleRate: Double? = 0.5,
        @SerializedName("send_client_reports")
        val sendClientReports: Boolean? = false,
        @SerializedName("profiles_sample_rate")
        val profilesSampleRate: Double? = 0.5,
        @SerializedName("enable_auto_breadcrumb_tracking")
        val enableAutoBreadcrumbTracking: Boolean? = false,
        @SerializedName("enable_time_to_full_display_tracing")
        val enableTimeToFullDisplayTracing: Boolean? = true,
        @SerializedName("enable_metrics")
        val enableMetrics: Boolean? = false,
        @SerializedName("enable_default_tags_for_metrics")
        val enableDefaultTagsForMetrics: Boolean? = false,
        @SerializedName("enable_span_local_metric_aggregation")
        val enableSpanLocalMetricAggregation: Boolean? = false,
        @SerializedName("session_replay_on_error_sample_rate")
        val sessionReplayOnErrorSampleRate: Double? = 0.0,
        @SerializedName("session_replay_session_sample_rate")
        val sessionReplaySessionSampleRate: Double? = 0.0,
        @SerializedName("is_anr_enabled")
        val isAnrEnabled: Boolean? = true,
        @SerializedName("enable_app_start_profiling")
        val enableAppStartProfiling: Boolean? = true
    )
}
