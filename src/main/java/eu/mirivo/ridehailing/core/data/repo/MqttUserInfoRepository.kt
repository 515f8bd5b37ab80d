/*
 * Supplies the username, password and client identifier for an MQTT connection, choosing between
 * the access JWT and the authenticator's phone UUID according to the JWTAuth experiment. The
 * identifier's suffix is a UUID generated once and stored in a string preference, so it stays the
 * same across calls.
 */
package eu.mirivo.ridehailing.core.data.repo

import dagger.Reusable
import eu.mirivo.client.logoutcleanable.NoOpLogoutCleanable
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceWrapper
import eu.mirivo.client.sharedprefs.PreferenceKey
import eu.mirivo.client.targeting.TargetingManager
import eu.mirivo.client.targeting.experiment.Experiment.BoolExperiment
import eu.mirivo.client.user.util.Authenticator
import eu.mirivo.client.user.util.JwtTokenRepository
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger
import java.util.UUID
import javax.inject.Inject

@Reusable
class MqttUserInfoRepository @Inject constructor(
    private val authenticator: Authenticator,
    private val jwtTokenRepository: JwtTokenRepository,
    private val targetingManager: TargetingManager,
    preferenceFactory: CoroutinesPreferenceFactory,
) : NoOpLogoutCleanable() {

    private val logger: Logger = Loggers.Core.mqtt
    private val preference: CoroutinesPreferenceWrapper<String> =
        preferenceFactory.createStringPreference(PreferenceKey(KEY_MQTT_UUID, ""))

    fun getUserId(): String = authenticator.getUserId().toString()

    fun getUsername(): String {
        // With JWT auth on and a token present, the username is empty and getPassword returns that
        // token.
        return if (
            targetingManager[BoolExperiment.JWTAuth] &&
            jwtTokenRepository.getAccessJwtConfig()?.accessToken != null
        ) {
            ""
        } else {
            // A missing username is reported through the logger, and an empty string is returned.
            authenticator.getUsername() ?: logger.throwInDebug(
                "Mqtt connection should not be established with no user"
            ).let { "" }
        }
    }

    fun getPassword(): String = if (targetingManager[BoolExperiment.JWTAuth]) {
        // Falls back to the phone UUID when the experiment is on but no access token exists.
        jwtTokenRepository.getAccessJwtConfig()?.accessToken ?: authenticator.getPhoneUUID()
    } else {
        authenticator.getPhoneUUID()
    }

    /**
     *  Client identifier: the user id combined with a locally generated UUID
     */
    fun getIdentifier(): String = "${authenticator.getUserId()}:${getOrCreateMqttUuid()}"

    private fun getOrCreateMqttUuid(): String {
        // The empty default or a blank stored value produces a new UUID, which is committed before
        // it is returned.
        return preference.get().ifBlank {
            UUID.randomUUID().toString().also { preference.setAndCommit(it) }
        }
    }

    private companion object {
        @Deprecated("This is public for transition from system preferences, keep private otherwise")
        const val KEY_MQTT_UUID = "mqtt_uuid"
    }
}
