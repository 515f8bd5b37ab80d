/*
 * Renders a ProgressAndResultModel into the view's binding and turns view clicks into presenter UI
 * events. setData fills the texts and image, then sets visibility and button style by state.
 * observeUiEventsFlow merges the action button and toolbar home-button click flows into one
 * stream.
 */
package eu.mirivo.client.ribsshared.progressandresult

import android.view.View
import eu.mirivo.client.design.button.DesignButton
import eu.mirivo.client.design.extensions.withTextOrGone
import eu.mirivo.client.ribsshared.progressandresult.model.ProgressAndResultModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import reactivecircus.flowbinding.android.view.clicks

class ProgressAndResultPresenterImpl @Inject constructor(
    private val progressAndResultView: ProgressAndResultView,
) : ProgressAndResultPresenter {

    /**
     * Texts that are absent hide their view through withTextOrGone; the state branch below then
     * sets visibility and style.
     */
    override fun setData(model: ProgressAndResultModel) {
        progressAndResultView.binding.run {
            titleText.withTextOrGone(model.title)
            bodyText.withTextOrGone(model.message)
            statusImage.setImage(model.imageSource)
            actionButton.withTextOrGone(model.buttonText)
            // PROGRESS shows progressCircular and hides the image, leaving the button to its text;
            // SUCCESS and FAIL hide progressCircular and show the image and button. Primary for
            // SUCCESS, Secondary otherwise. Any other state leaves visibility unchanged.
            when (model.state) {
                ProgressAndResultModel.ProgressAndResultState.PROGRESS -> {
                    progressCircular.visibility = View.VISIBLE
                    statusImage.visibility = View.GONE
                    actionButton.style = DesignButton.ButtonStyle.Secondary
                }
                ProgressAndResultModel.ProgressAndResultState.SUCCESS -> {
                    progressCircular.visibility = View.GONE
                    statusImage.visibility = View.VISIBLE
                    actionButton.visibility = View.VISIBLE
                    actionButton.style = DesignButton.ButtonStyle.Primary
                }
                ProgressAndResultModel.ProgressAndResultState.FAIL -> {
                    progressCircular.visibility = View.GONE
                    statusImage.visibility = View.VISIBLE
                    actionButton.visibility = View.VISIBLE
                    actionButton.style = DesignButton.ButtonStyle.Secondary
                }
                else -> {}
            }
        }
    }

    override fun observeUiEventsFlow(): Flow<ProgressAndResultPresenter.UiEvent> {
        val actionButtonClicks = progressAndResultView.binding.actionButton.clicks()
            .map { ProgressAndResultPresenter.UiEvent.ButtonClicked }

        val progressAndResultCloseClicked =
            progressAndResultView.binding.progressAndResultToolbar.observeHomeButtonClicksFlow()
                .map { ProgressAndResultPresenter.UiEvent.CloseButtonClick }

        // Both click sources are merged, so events come out in the order they happen and the flow
        // lasts as long as the views emit.
        return merge(
            actionButtonClicks,
            progressAndResultCloseClicked,
        )
    }
}
