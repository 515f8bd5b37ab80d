package eu.mirivo.android.rib

import kotlinx.coroutines.flow.Flow

/**
 * A presenter of a RIB's view that reports what the user does as [UiEvent]s.
 */
interface BaseViewRibPresenter<UiEvent> {

    fun observeUiEventsFlow(): Flow<UiEvent>
}
