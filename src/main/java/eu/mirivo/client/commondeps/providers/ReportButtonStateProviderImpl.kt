package eu.mirivo.client.commondeps.providers

import eu.mirivo.client.commondeps.providers.ReportButtonStateProvider.Companion.DEFAULT_BUTTON_VISIBLE
import eu.mirivo.client.commondeps.providers.ReportButtonStateProvider.Companion.KEY_BUTTON_POSITION
import eu.mirivo.client.commondeps.providers.ReportButtonStateProvider.Companion.KEY_BUTTON_VISIBLE
import eu.mirivo.client.commondeps.ui.model.ReportButtonUiModel
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory
import eu.mirivo.client.sharedprefs.PreferenceKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The report button's state: its visibility toggles in memory and is stored by [saveButtonState], its position is
 * stored as it is saved (device preferences under the interface's keys); no saved position until one is saved.
 */
class ReportButtonStateProviderImpl(preferenceFactory: CoroutinesPreferenceFactory) : ReportButtonStateProvider {

    private val visiblePreference = preferenceFactory.createBooleanPreference(
        PreferenceKey(KEY_BUTTON_VISIBLE, DEFAULT_BUTTON_VISIBLE, PreferenceKey.Scope.DEVICE)
    )
    private val positionPreference = preferenceFactory.createObjectPreference(
        PreferenceKey(KEY_BUTTON_POSITION, ReportButtonUiModel(0f, 0f), PreferenceKey.Scope.DEVICE)
    )
    private val visible = MutableStateFlow(visiblePreference.get())

    override fun observeIsVisible(): Flow<Boolean> = visible

    override suspend fun toggleButtonVisible() {
        visible.value = !visible.value
    }

    override suspend fun getSavedButtonPosition(): ReportButtonUiModel? =
        if (positionPreference.isSet()) positionPreference.get() else null

    override suspend fun saveButtonState() {
        visiblePreference.set(visible.value)
    }

    override suspend fun saveButtonPosition(x: Float, y: Float) {
        positionPreference.set(ReportButtonUiModel(x = x, y = y))
    }
}
