/*
 * Keeps the app's last mode, last location and version state as one Gson-serialised object in
 * shared preferences, and turns it into the domain SavedAppState for callers. Every read and write
 * goes through the DTO preference. The older state preference is read once, in the constructor, to
 * copy its content over before it is deleted. Writes are wrapped in Completables, so nothing is
 * read or stored until a caller subscribes. Readers get the state either as a one-off snapshot or
 * as a stream that updates on each stored change.
 */
package eu.mirivo.client.appstate.data

import com.f2prateek.rx.preferences2.GsonPreferenceConverter
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson

import dagger.Reusable

import eu.mirivo.client.appstate.data.pref.model.AppStateLocation
import eu.mirivo.client.appstate.data.pref.model.SavedAppDTO
import eu.mirivo.client.appstate.data.pref.model.SavedAppState
import eu.mirivo.client.appstate.domain.model.AppVersionStateInfo
import eu.mirivo.client.core.domain.model.appmode.AppMode
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.sharedprefs.RxPreferenceWrapper
import eu.mirivo.client.sharedprefs.RxPreferenceWrapperImpl
import eu.mirivo.client.tools.rx.RxSchedulers
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.TimeoutCancellationException

@Reusable
class SavedAppStateRepository @Inject constructor(
    private val rxSchedulers: RxSchedulers,
    gson: Gson,
    rxSharedPreferences: RxSharedPreferences,
) {

    val logger: Logger = Loggers.Services.auth

    /**
     * Returns DEFAULT_DTO when nothing is stored under the key, so reads never yield null.
     */
    private val dtoPrefs: RxPreferenceWrapper<SavedAppDTO> = RxPreferenceWrapperImpl(
        rxSharedPreferences.getObject(
            KEY_SAVED_APP_DTO,
            DEFAULT_DTO,
            GsonPreferenceConverter(gson, SavedAppDTO::class.java)
        )
    )

    /**
     * Only used by the migration in init.
     */
    private val statePrefs: RxPreferenceWrapper<SavedAppState> = RxPreferenceWrapperImpl(
        rxSharedPreferences.getObject(
            KEY_SAVED_APP_STATE,
            DEFAULT_STATE,
            GsonPreferenceConverter(gson, SavedAppState::class.java)
        )
    )

    init {
        // Moves a state stored under the old key into the DTO pref and drops the old entry
        if (statePrefs.isSet()) {
            // If the old entry cannot be read, the migrated value falls back to the default
            // (UNKNOWN mode, no location, no version info) instead of failing construction.
            val model = getMigrationModel().getOrElse {
                DEFAULT_DTO
            }
            // After the delete, isSet is false, so later instances skip this block and the
            // migration runs at most once.
            statePrefs.delete()
            dtoPrefs.set(model)
        }
    }

    /**
     * Returns lastAppMode as stored, so with nothing saved the caller gets UNKNOWN, unlike the
     * observable below.
     */
    fun getSavedAppState(): SavedAppState = mapToState(dtoPrefs.get())

    fun observeAppStateModeWithDefaultTaxi(): Observable<SavedAppState> =
        dtoPrefs.observe()
            .subscribeOn(rxSchedulers.io)
            .map {
                val state = mapToState(it)
                // The TAXI substitution applies only to emitted values. The stored DTO keeps
                // UNKNOWN.
                if (state.lastAppMode == AppMode.UNKNOWN) {
                    state.copy(lastAppMode = AppMode.TAXI)
                } else {
                    state
                }
            }

    private fun mapToState(model: SavedAppDTO): SavedAppState {
        return model.run {
            SavedAppState(
                lastAppMode = lastAppMode,
                lastLocation = lastLocation,
                versionStateInfo = versionStateInfo
            )
        }
    }

    /**
     * Writes only when either field differs. For example, the same mode with new version info is
     * still written, and both fields matching only logs.
     */
    fun saveAppModeAndVersionState(appMode: AppMode, versionStateInfo: AppVersionStateInfo): Completable =
        Completable.fromAction {
            with(dtoPrefs.get()) {
                if (lastAppMode == appMode && this.versionStateInfo == versionStateInfo) {
                    logger.i("[SavedAppStateRepository] App mode and versionStateInfo are already equal to $appMode and $versionStateInfo")
                } else {
                    val newDto = dtoPrefs.get().copy(
                        lastAppMode = appMode,
                        versionStateInfo = versionStateInfo
                    )
                    logger.i("[SavedAppStateRepository] New app mode $appMode and version state $versionStateInfo")
                    dtoPrefs.setImmediately(newDto)
                }
            }
        }

    /**
     * Leaves location and version info untouched and skips the write when the mode is unchanged.
     */
    fun saveAppMode(appMode: AppMode): Completable =
        Completable.fromAction {
            with(dtoPrefs.get()) {
                if (lastAppMode != appMode) {
                    val newDto = dtoPrefs.get().copy(lastAppMode = appMode)
                    logger.i("[SavedAppStateRepository] New app mode $appMode")
                    dtoPrefs.setImmediately(newDto)
                } else {
                    logger.i("[SavedAppStateRepository] App mode is already equal to $appMode")
                }
            }
        }

    /**
     * Always writes, even if the location is unchanged. Passing null clears the stored location.
     */
    fun saveLastLocation(location: LatLngModel.Local?): Completable =
        Completable.fromAction {
            dtoPrefs.get()
                .copy(lastLocation = map(location))
                .let {
                    dtoPrefs.setImmediately(it)
                }
        }

    /**
     * Copies the local coordinates with their accuracy, precision flag and params, and maps null
     * to null.
     */
    private fun map(location: LatLngModel.Local?): AppStateLocation? =
        if (location != null) {
            AppStateLocation(
                latitude = location.lat,
                longitude = location.lng,
                accuracy = location.accuracy,
                isPrecise = location.isPrecise,
                locationParams = location.locationParams
            )
        } else {
            null
        }

    private fun getMigrationModel(): Result<SavedAppDTO> =
        try {
            Result.success(
                statePrefs.get().run {
                    SavedAppDTO(
                        lastAppMode = lastAppMode,
                        lastLocation = lastLocation,
                        versionStateInfo = versionStateInfo
                    )
                }
            )
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }

    private companion object {
        @Deprecated("Old key should not be used in new code")
        const val KEY_SAVED_APP_STATE =
            "saved_app_state_v1"
        @Deprecated("Key should not be used in new code")
        const val KEY_SAVED_APP_DTO =
            "saved_app_dto_v1"

        /**
         * Holds the same empty values as DEFAULT_DTO, so an unset old key and an unset new key
         * read alike.
         */
        val DEFAULT_STATE = SavedAppState(
            lastAppMode = AppMode.UNKNOWN,
            lastLocation = null,
            versionStateInfo = null,
        )
        val DEFAULT_DTO = SavedAppDTO(
            lastAppMode = AppMode.UNKNOWN,
            lastLocation = null,
            versionStateInfo = null,
        )
    }
}
