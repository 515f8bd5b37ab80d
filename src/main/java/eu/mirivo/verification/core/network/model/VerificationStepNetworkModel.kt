/*
 * Describes one verification step from the backend as Gson-readable classes, with the JSON key for
 * each field given by its SerializedName. The JsonAdapter annotations mean Gson reads this sealed
 * type and NavigationButton through the named adapters, not through reflection. Form and Camera
 * carry the same shared fields and differ only in the type of their main_content object.
 * NavigationButton works the same way: Text and Icon share an action and differ in their content
 * object.
 */
package eu.mirivo.verification.core.network.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import eu.mirivo.verification.core.network.adapter.VerificationNavigationButtonAdapter
import eu.mirivo.verification.core.network.adapter.VerificationStepAdapter

/**
 * Represents a single Step in the verification response from the backend
 * Every verification step has an id and back navigation.
 */
@JsonAdapter(VerificationStepAdapter::class)
sealed class VerificationStepNetworkModel {
    /**
     * Declared abstract so code holding only the base type can read it. Each subclass fills it
     * from the "id" key.
     */
    abstract val id: String
    /**
     * The title arrives as a nested object with a "text" key, not as a plain string.
     */
    abstract val title: Title
    /**
     * Kept as the raw backend string, so no fixed set of allowed values is checked here.
     */
    abstract val backNavigation: String
    /**
     * Null when the step has no right-hand button.
     */
    abstract val rightNavigationButton: NavigationButton?
    abstract val textAlignment: String?
    abstract val analytics: StepAnalytics?
    abstract val backNavigationAnalytics: VerificationActionAnalyticsNetworkModel?

    /**
     * Right navigation button of a step, shown either as text or as an icon
     */
    @JsonAdapter(VerificationNavigationButtonAdapter::class)
    sealed class NavigationButton {
        // Shared by both kinds so a tap can be handled without first checking whether the button
        // is Text or Icon.
        abstract val action: VerificationButtonActionNetworkModel

        // Matches JSON shaped like {"action": …, "content": {"title": …}}.
        data class Text(
            @SerializedName("action") override val action: VerificationButtonActionNetworkModel,
            @SerializedName("content") val content: Content,
        ) : NavigationButton() {
            /**
             * Nested to mirror the JSON, where the title sits inside "content".
             */
            data class Content(@SerializedName("title") val title: String)
        }

        // Uses the same "action" and "content" keys as Text, so only the content fields tell the
        // two kinds apart.
        data class Icon(
            @SerializedName("action") override val action: VerificationButtonActionNetworkModel,
            @SerializedName("content") val content: Content,
        ) : NavigationButton() {
            /**
             * Read from "icon_type" and kept as a raw string.
             */
            data class Content(@SerializedName("icon_type") val iconType: String)
        }
    }

    /**
     * Generic form screen
     */
    data class Form(
        @SerializedName("id") override val id: String,
        @SerializedName("title") override val title: Title,
        @SerializedName("back_navigation") override val backNavigation: String,
        @SerializedName("right_navigation_button") override val rightNavigationButton: NavigationButton?,
        @SerializedName("text_alignment") override val textAlignment: String?,
        @SerializedName("analytics") override val analytics: StepAnalytics?,
        @SerializedName("back_navigation_analytics") override val backNavigationAnalytics: VerificationActionAnalyticsNetworkModel?,
        @SerializedName("main_content") val mainContent: VerificationFormContentNetworkModel,
        @SerializedName("screen_orientation") val screenOrientation: String?,
    ) : VerificationStepNetworkModel()

    /**
     * Generic camera screen
     */
    data class Camera(
        @SerializedName("id") override val id: String,
        @SerializedName("title") override val title: Title,
        @SerializedName("back_navigation") override val backNavigation: String,
        @SerializedName("right_navigation_button") override val rightNavigationButton: NavigationButton?,
        @SerializedName("text_alignment") override val textAlignment: String?,
        @SerializedName("analytics") override val analytics: StepAnalytics?,
        @SerializedName("back_navigation_analytics") override val backNavigationAnalytics: VerificationActionAnalyticsNetworkModel?,
        @SerializedName("main_content") val mainContent: VerificationCameraContentNetworkModel,
        @SerializedName("screen_orientation") val screenOrientation: String?,
    ) : VerificationStepNetworkModel()

    /**
     * Every step has a title text
     */
    data class Title(
        @SerializedName("text") val text: String,
    )

    /**
     * Analytics screen name of a step together with some additional analytics parameters
     */
    data class StepAnalytics(
        @SerializedName("screen_name") val screenName: String,
        @SerializedName("parameters") val parameters: Map<String, String>,
    )
}
