/*
 * Adapts a DesignBottomSheetPanel to the state-provider flows by forwarding to the panel and its
 * sliding view.
 */
package eu.mirivo.client.design.bottomsheet.primary

import eu.mirivo.client.design.bottomsheet.DesignBottomSheetContentLayout
import eu.mirivo.client.design.bottomsheet.DesignBottomSheetPanel
import eu.mirivo.logger.StaticLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf

class DesignPrimaryBottomSheetStateProviderImpl(
    private val bottomSheet: DesignBottomSheetPanel
) : DesignPrimaryBottomSheetStateProvider {

    override fun observePeekHeightFlow(): Flow<Int> = bottomSheet.observePeekHeight()

    /**
     * Yields an empty flow, which completes without emitting, when the sliding view is absent or
     * is not a DesignBottomSheetContentLayout.
     */
    override fun observeCloseButtonClicksFlow(): Flow<Unit> = (bottomSheet.slidingView.orNull() as? DesignBottomSheetContentLayout)?.observeCloseButtonClicks() ?: emptyFlow()

    /**
     * Reports a NotImplementedError through throwInDebug and, when that call returns, emits a
     * single true.
     */
    override fun observeBottomSheetVisibilityFlow(): Flow<Boolean> = StaticLogger.throwInDebug(NotImplementedError("this observable is in DesignPrimaryBottomSheetDelegateImpl")).run { flowOf(true) }
}
