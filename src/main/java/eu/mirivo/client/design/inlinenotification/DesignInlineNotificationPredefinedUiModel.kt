/*
 * Defines a closed set of three preset notification kinds, each with the same title and text
 * fields. Callers pick a style by choosing a subclass, and a when over them can be exhaustive.
 */
package eu.mirivo.client.design.inlinenotification

/**
 * Predefined types of inline notifications.
 */
sealed class DesignInlineNotificationPredefinedUiModel {

    data class Warning(
        val title: CharSequence? = null,
        val text: CharSequence,
    ) : DesignInlineNotificationPredefinedUiModel()

    data class Info(
        val title: CharSequence? = null,
        val text: CharSequence,
    ) : DesignInlineNotificationPredefinedUiModel()

    data class Success(
        val title: CharSequence? = null,
        val text: CharSequence,
    ) : DesignInlineNotificationPredefinedUiModel()
}
