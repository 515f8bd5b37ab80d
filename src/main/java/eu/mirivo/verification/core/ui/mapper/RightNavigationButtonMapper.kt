/*
 * Converts a FlowStep.NavigationButton into a toolbar button. Text variants become TextButton, and
 * icon variants become CircularButton with a drawable and content description chosen by IconType.
 * A click passes the button's own ActionHolder to the caller's actionWrapper, so what the click
 * does is decided by the caller and not by this mapper.
 */
package eu.mirivo.verification.core.ui.mapper

import eu.mirivo.client.design.toolbar.DesignToolbarView
import eu.mirivo.client.resources.R
import eu.mirivo.client.utils.ResourcesProvider
import eu.mirivo.verification.core.domain.model.Button
import eu.mirivo.verification.core.domain.model.FlowStep
import javax.inject.Inject

class RightNavigationButtonMapper @Inject constructor(
    private val resourcesProvider: ResourcesProvider,
) {

    /**
     * The when is exhaustive over the Icon and Text variants, so a new NavigationButton subtype
     * fails to compile until it is handled here.
     */
    fun map(
        from: FlowStep.NavigationButton,
        actionWrapper: (Button.ActionHolder) -> Unit,
    ): DesignToolbarView.Button = when (from) {
        is FlowStep.NavigationButton.Icon -> mapIconButton(
            from = from,
            actionWrapper = actionWrapper,
        )

        is FlowStep.NavigationButton.Text -> mapTextButton(
            from = from,
            actionWrapper = actionWrapper,
        )
    }

    /**
     * Copies the id and title unchanged, and the listener captures from.action at mapping time.
     */
    private fun mapTextButton(
        from: FlowStep.NavigationButton.Text,
        actionWrapper: ((Button.ActionHolder) -> Unit)? = null,
    ) = DesignToolbarView.Button.TextButton(
        id = from.id,
        text = from.title,
        onClickListener = {
            actionWrapper?.invoke(from.action)
        },
    )

    /**
     * The drawable is resolved when the button is mapped, not when it is clicked.
     */
    private fun mapIconButton(
        from: FlowStep.NavigationButton.Icon,
        actionWrapper: ((Button.ActionHolder) -> Unit)? = null,
    ) = DesignToolbarView.Button.CircularButton(
        id = from.id,
        image = resourcesProvider.getDrawable(res = mapIcon(from.iconType)),
        contentDescription = mapIconContentDescription(from.iconType),
        onClickListener = {
            actionWrapper?.invoke(from.action)
        },
    )

    /**
     * CHEVRON uses a generic icon description instead of one of its own.
     */
    private fun mapIconContentDescription(from: FlowStep.NavigationButton.Icon.IconType) = when (from) {
        FlowStep.NavigationButton.Icon.IconType.CLOSE -> resourcesProvider.getString(R.string.cd_close)
        FlowStep.NavigationButton.Icon.IconType.INFO -> resourcesProvider.getString(R.string.cd_info_icon)
        FlowStep.NavigationButton.Icon.IconType.CHEVRON -> resourcesProvider.getString(R.string.cd_icon)
    }

    /**
     * Returns drawable resource ids. A new IconType needs a case here and in
     * mapIconContentDescription.
     */
    private fun mapIcon(
        from: FlowStep.NavigationButton.Icon.IconType,
    ) = when (from) {
        FlowStep.NavigationButton.Icon.IconType.CLOSE -> R.drawable.ic_story_close_icon
        FlowStep.NavigationButton.Icon.IconType.INFO -> R.drawable.ic_info_circle_outline
        FlowStep.NavigationButton.Icon.IconType.CHEVRON -> R.drawable.ic_chevron_right
    }
}
