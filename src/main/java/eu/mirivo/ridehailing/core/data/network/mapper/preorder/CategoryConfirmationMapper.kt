/*
 * Turns the network form of a category confirmation into its domain form, choosing between a
 * modal-with-list variant and a plain dialog. map is the only entry point and dispatches on the
 * response subtype to one of two private builders. Only the modal path uses the injected
 * list-modal mapper. Dagger's @Reusable lets one instance be shared, which suits a mapper that
 * holds no mutable state.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.preorder

import dagger.Reusable
import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsListNetworkMapper
import eu.mirivo.ridehailing.core.data.network.model.preorder.RideOptionsCategoryActionResponse
import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionsCategoryAction
import javax.inject.Inject

@Reusable
class CategoryConfirmationMapper @Inject constructor(
    private val modalWithListNetworkMapper: DynamicModalParamsListNetworkMapper,
) {

    fun map(from: RideOptionsCategoryActionResponse.Order.CategoryConfirmationUi): RideOptionsCategoryAction.Order.CategoryConfirmation {
        // The when is used as an expression with no else branch, so each new response subtype
        // needs its own branch here before this compiles.
        return when (from) {
            is RideOptionsCategoryActionResponse.Order.ModalWithListDialogCategoryConfirmationUi -> mapModalWithList(from)
            is RideOptionsCategoryActionResponse.Order.DialogCategoryConfirmationUi -> mapDialog(from)
        }
    }

    private fun mapModalWithList(
        from: RideOptionsCategoryActionResponse.Order.ModalWithListDialogCategoryConfirmationUi
    ): RideOptionsCategoryAction.Order.ModalWithListCategoryConfirmation = RideOptionsCategoryAction.Order.ModalWithListCategoryConfirmation(
        trigger = from.trigger,
        modalWithList = modalWithListNetworkMapper.mapNotNull(from.modal, null),
    )

    /**
     * Only the button titles are carried over: the primary button becomes the positive one and the
     * secondary button the negative one.
     */
    private fun mapDialog(
        from: RideOptionsCategoryActionResponse.Order.DialogCategoryConfirmationUi
    ): RideOptionsCategoryAction.Order.DialogCategoryConfirmation = RideOptionsCategoryAction.Order.DialogCategoryConfirmation(
        trigger = from.trigger,
        title = from.title,
        message = from.message,
        primaryButton = RideOptionsCategoryAction.Order.DialogCategoryConfirmation.ConfirmationButton(from.primaryButton.title),
        secondaryButton = RideOptionsCategoryAction.Order.DialogCategoryConfirmation.ConfirmationButton(from.secondaryButton.title),
    )
}
