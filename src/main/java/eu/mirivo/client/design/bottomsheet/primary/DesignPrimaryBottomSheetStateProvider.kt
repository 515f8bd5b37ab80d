/*
 * Exposes the primary sheet's peek height, close-button clicks and visibility as Kotlin flows.
 */
package eu.mirivo.client.design.bottomsheet.primary

import kotlinx.coroutines.flow.Flow

interface DesignPrimaryBottomSheetStateProvider {

    fun observePeekHeightFlow(): Flow<Int>
    fun observeCloseButtonClicksFlow(): Flow<Unit>
    fun observeBottomSheetVisibilityFlow(): Flow<Boolean>
}
