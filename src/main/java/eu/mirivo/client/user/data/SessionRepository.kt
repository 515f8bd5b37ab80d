/*
 * Keeps one session in memory, keyed by the user id when set, else the device id, plus a
 * timestamp. getSession creates the session on first use. In the foreground it replaces an expired
 * session or refreshes the timestamp of a live one; in the background it returns the session
 * unchanged. userId or deviceId must be set before a session is first created.
 */
package eu.mirivo.client.user.data

import eu.mirivo.client.helper.FirebaseCrashlyticsProvider
import eu.mirivo.client.logoutcleanable.LogoutCleanable
import eu.mirivo.client.user.domain.model.SessionModel
import eu.mirivo.client.user.domain.model.SessionType
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SessionRepository @Inject constructor() : LogoutCleanable() {

    var deviceId: String? = null
    var userId: String? = null
    var isApplicationInForeground: Boolean = false
    private lateinit var sessionModel: SessionModel
    private val logger: Logger = Loggers.Services.auth

    /**
     * Synchronized so that the check and the replacement of sessionModel happen as one step for
     * concurrent callers.
     */
    @Synchronized
    fun getSession(): SessionModel {
        if (!isInitialized()) {
            return getNewSession().also {
                sessionModel = it
            }
        }
        return if (isApplicationInForeground) {
            if (sessionModel.isExpired()) {
                getNewSession().also {
                    sessionModel = it
                }
            } else {
                // Only the timestamp changes, so the identifier keeps its creation time while
                // expiry counts from the last foreground access.
                sessionModel = sessionModel.copy(timestamp = getTimestamp())
                logger.i("Updated session timestamp. Session = $sessionModel")
                sessionModel
            }
        } else {
            sessionModel
        }
    }

    @Synchronized
    fun revokeSession() {
        sessionModel = getNewSession()
    }

    @Synchronized
    fun isInitialized() = ::sessionModel.isInitialized

    private fun getNewSession(): SessionModel {
        val sessionType = getSessionType()
        val timestamp = getTimestamp()
        val fingerprint = generateSessionId(sessionType)
        // For example, fingerprint "abc" and timestamp 1000 give "abcu1000".
        val identifier = "${fingerprint}u$timestamp"

        return SessionModel(fingerprint, timestamp, identifier, sessionType).also {
            logger.i("Created new session = $it")
            setSessionIdentifierInCrashlytics(it)
        }
    }

    private fun generateSessionId(sessionType: SessionType) = when (sessionType) {
        SessionType.USER -> requireNotNull(userId)
        SessionType.DEVICE -> requireNotNull(deviceId)
    }

    /**
     * userId takes precedence over deviceId. When both are null this throws, so getSession and
     * revokeSession fail.
     */
    private fun getSessionType() = when {
        userId != null -> SessionType.USER
        deviceId != null -> SessionType.DEVICE
        else -> error("Cannot generate session type. User id and device id is null")
    }

    private fun getTimestamp() = System.currentTimeMillis()

    private fun SessionModel.isExpired(): Boolean {
        val timeDiff = getTimestamp() - timestamp
        // convert truncates, so 30 min 59 s gives 30 and is not expired; expiry starts at 31 whole
        // minutes.
        val minuteDiff = TimeUnit.MINUTES.convert(timeDiff, TimeUnit.MILLISECONDS)
        return minuteDiff > SESSION_REFRESH_RATE_MIN
    }

    override val tag: String
        get() = "SessionRepository"

    override suspend fun clean() {
        // Only userId is cleared. The current session stays until it is next replaced, and new
        // sessions then use the device id.
        userId = null
    }

    private fun setSessionIdentifierInCrashlytics(sessionModel: SessionModel) {
        // Nothing is recorded when no Crashlytics instance is available.
        FirebaseCrashlyticsProvider.getInstanceOrNull()?.setCustomKey(SESSION_IDENTIFIER, sessionModel.session)
    }

    companion object {
        private const val SESSION_REFRESH_RATE_MIN = 30
        private const val SESSION_IDENTIFIER = "session_identifier"
    }

}
