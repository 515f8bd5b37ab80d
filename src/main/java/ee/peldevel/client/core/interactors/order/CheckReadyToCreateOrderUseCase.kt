/*
 * Checks whether an order can be created for the currently selected ride option, and signals every
 * reason to stop by throwing an exception instead of returning a value. execute waits for the
 * first loaded pre-order transaction from the repository, then branches on the selected category's
 * action. Order actions run the category confirmation, pickup and surge checks in turn. Web view,
 * verification, bottom sheet and snack bar actions throw at once. Returning normally means nothing
 * blocks order creation, so callers must catch these exceptions to decide what to show.
 */
package ee.peldevel.client.core.interactors.order

import androidx.annotation.VisibleForTesting
import ee.peldevel.client.core.errors.ConfirmPickupRequiredException
import ee.peldevel.client.core.errors.NeedToOpenInWebException
import ee.peldevel.client.core.errors.ShowBottomSheetException
import ee.peldevel.client.core.errors.ShowSnackBarException
import ee.peldevel.client.core.errors.VerificationFlowException
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.ridehailing.core.data.network.model.preorder.RideOptionsCategoryActionResponse.Order.CategoryConfirmationUi.Trigger
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import eu.mirivo.ridehailing.core.domain.model.preorder.PreOrderTransaction
import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionsCategory
import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionsCategoryAction
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.timeout
import kotlin.time.Duration.Companion.seconds

class CheckReadyToCreateOrderUseCase @Inject constructor(
    private val getIsConfirmPickupNeededUseCase: GetIsConfirmPickupNeededUseCase,
    private val checkSurgeToShowUseCase: CheckSurgeToShowUseCase,
    private val preOrderRepository: PreOrderRepository,
    private val checkCategoryConfirmationUseCase: CheckCategoryConfirmationUseCase,
) : SuspendingUseCaseWithArgs<CheckReadyToCreateOrderUseCase.Args, Unit> {

    /**
     * checkImmediateConfirmationUI only gates the IMMEDIATE-trigger category check. The
     * BEFORE_CREATING_ORDER check runs whatever its value.
     */
    data class Args(
        val checkImmediateConfirmationUI: Boolean
    )

    override suspend fun execute(args: Args) {
        /**
         * take(1) ends collection after the first loaded transaction, so the checks run once on
         * that snapshot and ignore later updates.
         */
        observeLoadedTransaction()
            .take(1)
            .collect { preOrderTransaction ->
                val selectedCategory = preOrderTransaction.selectedCategory
                when (val action = selectedCategory?.action) {
                    is RideOptionsCategoryAction.Order -> checkOrderAction(action, selectedCategory, args)
                    is RideOptionsCategoryAction.WebView -> isReadyToCreateOrderForWebViewAction(
                        action
                    )
                    is RideOptionsCategoryAction.VerificationRequired -> isReadyToCreateOrderForVerificationFlow(action)
                    is RideOptionsCategoryAction.BottomSheet -> isReadyToCreateOrderForBottomSheet(action)
                    is RideOptionsCategoryAction.SnackBar -> isReadyToCreateOrderForSnackBar(action)
                    is RideOptionsCategoryAction.CampaignDetails -> Unit
                    // CategoryDetails is matched as a single object, without is. These actions,
                    // and a missing selected category, add no precondition, so execute returns
                    // normally.
                    RideOptionsCategoryAction.CategoryDetails -> Unit
                    is RideOptionsCategoryAction.OpenUrl -> Unit
                    is RideOptionsCategoryAction.Schedule -> Unit
                    is RideOptionsCategoryAction.SelectVehicle -> Unit
                    is RideOptionsCategoryAction.UpfrontPricing -> Unit
                    null -> Unit
                }
            }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    suspend fun checkOrderAction(
        action: RideOptionsCategoryAction.Order,
        category: RideOptionsCategory,
        args: Args
    ) {
        // Null when the action has no categoryConfirmation. In that case neither category check
        // below runs.
        val categoryConfirmationTrigger = action.categoryConfirmation?.trigger

        // Checks run in a fixed order: immediate category confirmation, then pickup, then
        // before-order category confirmation, then surge. The first one that throws skips the
        // rest. For example, an IMMEDIATE trigger with checkImmediateConfirmationUI false runs no
        // category check at all.
        if (args.checkImmediateConfirmationUI && categoryConfirmationTrigger == Trigger.IMMEDIATE) {
            isCategoryConfirmationRequired(action)
        }

        // Reads the repository's pickup location at call time, not a location stored in the
        // transaction.
        val isPickupConfirmNeeded = getIsConfirmPickupNeededUseCase.execute(
            GetIsConfirmPickupNeededUseCase.Args(
                preOrderRepository.currentPickupLocation
            )
        )
        if (isPickupConfirmNeeded) {
            throw ConfirmPickupRequiredException("Before creating a ride it's necessary to confirm pickup")
        }

        if (categoryConfirmationTrigger == Trigger.BEFORE_CREATING_ORDER) {
            isCategoryConfirmationRequired(action)
        }

        // Runs last, only after pickup and category checks pass. Its result is ignored here, so
        // only an exception from it can block the order.
        isSurgeConfirmationRequired(category, action)
    }

    /**
     * filterNotNull drops absent transactions, and checkException skips Loading and rethrows
     * Error. Because skipped Loading states never reach timeout, they do not reset it, so a Loaded
     * state must arrive within TIMEOUT_SEC or the flow throws.
     */
    private fun observeLoadedTransaction(): Flow<PreOrderTransaction.Loaded> {
        return preOrderRepository.observe()
            .filterNotNull()
            .mapNotNull { checkException(it) }
            .timeout(TIMEOUT_SEC.seconds)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun checkException(preOrderTransaction: PreOrderTransaction): PreOrderTransaction.Loaded? {
        // Error rethrows the stored exception, so a failed pre-order load propagates out of
        // execute unchanged.
        return when (preOrderTransaction) {
            is PreOrderTransaction.Error -> throw preOrderTransaction.exception
            is PreOrderTransaction.Loading -> null
            is PreOrderTransaction.Loaded -> preOrderTransaction
        }
    }

    private suspend fun isSurgeConfirmationRequired(
        category: RideOptionsCategory,
        action: RideOptionsCategoryAction.Order
    ) = checkSurgeToShowUseCase.execute(
        CheckSurgeToShowUseCase.Args(
            showSurgeConfirmation = action.showSurgeConfirmation,
            surgeString = category.price?.surgeString
        )
    )

    /**
     * Only called after the trigger matched, so categoryConfirmation is non-null here.
     */
    private suspend fun isCategoryConfirmationRequired(action: RideOptionsCategoryAction.Order) =
        checkCategoryConfirmationUseCase.execute(
            CheckCategoryConfirmationUseCase.Args(action.categoryConfirmation)
        )

    /**
     * This and the following helpers return Nothing: they always throw, and each exception carries
     * the action data the caller needs.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun isReadyToCreateOrderForWebViewAction(action: RideOptionsCategoryAction.WebView): Nothing {
        throw NeedToOpenInWebException(
            "This category requires opening a web page",
            action.informationLink
        )
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun isReadyToCreateOrderForVerificationFlow(action: RideOptionsCategoryAction.VerificationRequired): Nothing {
        throw VerificationFlowException(
            action.requiredFlowUuids
        )
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun isReadyToCreateOrderForBottomSheet(action: RideOptionsCategoryAction.BottomSheet): Nothing {
        throw ShowBottomSheetException(action)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun isReadyToCreateOrderForSnackBar(action: RideOptionsCategoryAction.SnackBar): Nothing {
        throw ShowSnackBarException(
            text = action.text,
            buttonText = action.buttonText,
            buttonAction = action.buttonAction,
            analyticsType = action.analyticsType
        )
    }

    private companion object {
        /**
         * Seconds; converted with the seconds extension in observeLoadedTransaction.
         */
        const val TIMEOUT_SEC = 2
    }
}
