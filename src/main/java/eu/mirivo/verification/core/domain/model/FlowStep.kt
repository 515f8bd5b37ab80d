/*
 * A step's toolbar is described by its back behaviour and an optional right button. A navigation
 * button carries a single action holder, so it runs one action under its condition, unlike a form
 * button's list of them.
 */
package eu.mirivo.verification.core.domain.model

import java.io.Serializable

/**
 * One screen of the flow: a form or a camera, its toolbar, and what it reports to analytics.
 */
data class FlowStep(
    val stepId: String,
    val title: String,
    val layout: StepLayout,
    val backNavigation: BackNavigation,
    val rightNavigationButton: NavigationButton?,
    val analytics: StepAnalytics?,
    val backNavigationAnalytics: ActionAnalytics?,
) : Serializable {

    enum class BackNavigation { CLOSE_FORM, GO_BACK, NONE }

    /**
     * Text shows a title and Icon a fixed icon. id and action are abstract, so either kind can be
     * handled without a cast.
     */
    sealed class NavigationButton : Serializable {
        abstract val id: String
        abstract val action: Button.ActionHolder

        data class Text(
            override val id: String,
            override val action: Button.ActionHolder,
            val title: String,
        ) : NavigationButton()

        data class Icon(
            override val id: String,
            override val action: Button.ActionHolder,
            val iconType: IconType,
        ) : NavigationButton() {
            enum class IconType { CLOSE, INFO, CHEVRON }
        }
    }

    data class StepAnalytics(
        val screenName: String,
        val parameters: Map<String, String>,
    ) : Serializable
}
