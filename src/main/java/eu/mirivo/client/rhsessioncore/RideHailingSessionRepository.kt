/*
 * Keeps one device-scoped ride-hailing session and its metadata (user ID and current order ID) in
 * two object preferences, and decides when the session is replaced. Callers read the identifier
 * through obtainSessionIdentifier. That call reuses the stored session while it is still valid or
 * an order is active, and otherwise creates a new one. setUserId, setOrderId and onOrderCleared
 * update the metadata and may drop the stored session, so the next read regenerates it. Every
 * public entry point runs under one ReentrantLock, so reading the metadata, checking expiry and
 * writing the session happen as one step.
 */
package eu.mirivo.client.rhsessioncore

import androidx.annotation.VisibleForTesting
import eu.mirivo.client.deviceinfo.data.DeviceInfoRepository
import eu.mirivo.client.sharedprefs.PreferenceKey
import eu.mirivo.client.sharedprefs.RxPreferenceFactory
import eu.mirivo.client.sharedprefs.RxPreferenceWrapper
import eu.mirivo.client.utils.logger.Loggers
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import kotlin.concurrent.withLock

/**
 * Provides unique session identifier
 *
 * @See [RideHailingSession]
 */
class RideHailingSessionRepository internal constructor(
    private val timestampProvider: () -> Long,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val sessionPreference: RxPreferenceWrapper<RideHailingSession>,
    private val sessionMetadataPreference: RxPreferenceWrapper<RideHailingSessionMetadata>,
) {

    /**
     * Guards both preferences together. createNewSession and destroySessionIdentifier rely on
     * their callers already holding it.
     */
    private val lock = ReentrantLock()

    private var persistedMetadata
        get() = sessionMetadataPreference.get()
        set(value) = sessionMetadataPreference.set(value)

    /**
     * Null stands for no session. Writing null stores CLEARED_SESSION, and reading that sentinel
     * back (matched by data-class equality) yields null, so the preference default and a destroyed
     * session both read as absent.
     */
    private var persistedSession
        get() = sessionPreference.get().takeUnless { it == CLEARED_SESSION }
        set(value) = sessionPreference.set(value ?: CLEARED_SESSION)

    /**
     * Injected entry point that uses wall-clock time and both preferences scoped to the device,
     * defaulting to the cleared sentinel and to empty metadata.
     */
    @Inject
    internal constructor(
        deviceInfoRepository: DeviceInfoRepository,
        rxPreferenceFactory: RxPreferenceFactory,
    ) : this(
        { System.currentTimeMillis() },
        deviceInfoRepository,
        rxPreferenceFactory.createObjectRxPreference(
            PreferenceKey(
                key = KEY_RIDE_HAILING_SESSION,
                defaultValue = CLEARED_SESSION,
                scope = PreferenceKey.Scope.DEVICE
            )
        ),
        rxPreferenceFactory.createObjectRxPreference(
            PreferenceKey(
                key = KEY_RIDE_HAILING_SESSION_METADATA,
                defaultValue = RideHailingSessionMetadata(),
                scope = PreferenceKey.Scope.DEVICE
            )
        )
    )

    fun obtainSessionIdentifier(): String {
        return obtainSession().identifier
    }

    @VisibleForTesting
    internal fun obtainSession(): RideHailingSession {
        lock.withLock {
            val oldSession = persistedSession
            return if (oldSession == null) {
                createNewSession("No session found")
            } else {
                // An active order pins the current session even after its lifetime passes, so one
                // order keeps one identifier.
                val hasActiveOrder = persistedMetadata.currentOrderId != null
                val timestampNow = timestampProvider()
                // Example: a session started at 0 with validity 1800000, checked at now 1800000,
                // has 0 left and counts as expired.
                val noTimeLeftOnSession = oldSession.millisecondsLeftUntilInvalidation(timestampNow) == 0L
                if (noTimeLeftOnSession && !hasActiveOrder) {
                    createNewSession("Old session has expired")
                } else {
                    oldSession
                }
            }
        }
    }

    private fun createNewSession(reason: String): RideHailingSession {
        Loggers.RideHailing.sessionIdentifier.i("Creating new session: $reason")

        val session = RideHailingSession(
            type = TYPE,
            id = persistedMetadata.userId ?: deviceInfoRepository.getDeviceUUID(),
            timestampMs = timestampProvider(),
            validityMs = MAX_SESSION_LIFETIME_MS,
        )
        // Persisting here means later reads return this same session until it expires or is
        // destroyed.
        persistedSession = session

        Loggers.RideHailing.sessionIdentifier.i("New session identifier: ${session.identifier}")
        return session
    }

    private fun destroySessionIdentifier() {
        Loggers.RideHailing.sessionIdentifier.i("Destroying old session identifier")
        persistedSession = null
    }

    fun setUserId(userId: String?) {
        lock.withLock {
            // Setting the same value, including null to null, changes nothing and keeps the
            // session.
            if (userId == persistedMetadata.userId) {
                return
            }

            // Only a null-to-non-null change counts as fresh. Logout (a change to null) or
            // switching users destroys the session.
            val isFreshUserId = userId != null && persistedMetadata.userId == null
            if (isFreshUserId) {
                Loggers.RideHailing.sessionIdentifier.i("User logged in - keeping session identifier until it is refreshed by any other trigger")
            } else {
                Loggers.RideHailing.sessionIdentifier.i(
                    if (userId == null) {
                        "User ID is cleared, next identifier will be regenerated"
                    } else {
                        "User ID is updated, next identifier will be regenerated"
                    }
                )
            }

            persistedMetadata = persistedMetadata.copy(userId = userId)
            // A fresh login keeps the device-keyed session. Its id switches to the user ID only at
            // the next regeneration.
            if (!isFreshUserId) {
                destroySessionIdentifier()
            }
        }
    }

    fun setOrderId(orderId: Long) {
        lock.withLock {
            val persistedOrderId = persistedMetadata.currentOrderId
            // Repeated reports of the same order are ignored.
            if (orderId == persistedOrderId) return

            // The first order after none keeps the session. Replacing one order with another
            // destroys it, so the new order gets a new identifier.
            val isOverrideWithDifferentId = persistedMetadata.currentOrderId != null

            persistedMetadata = persistedMetadata.copy(currentOrderId = orderId)

            if (isOverrideWithDifferentId) {
                Loggers.RideHailing.sessionIdentifier.i("Current order ID is different to old one, next identifier will be regenerated")
                destroySessionIdentifier()
            } else {
                Loggers.RideHailing.sessionIdentifier.i("Setting new order ID")
            }
        }
    }

    fun onOrderCleared(orderWasCancelled: Boolean) {
        lock.withLock {
            // With no order tracked there is nothing to clear, so the session is left untouched.
            if (persistedMetadata.currentOrderId == null) return
            Loggers.RideHailing.sessionIdentifier.i("Clearing order ID, was cancelled: $orderWasCancelled")
            persistedMetadata = persistedMetadata.copy(currentOrderId = null)
            // A finished order ends the session. A cancelled one keeps it, and with the order
            // cleared that session can now expire normally.
            if (!orderWasCancelled) {
                destroySessionIdentifier()
            }
        }
    }

    companion object {
        private const val KEY_RIDE_HAILING_SESSION = "RideHailingSessionRepository.ridehailing_session"
        private const val KEY_RIDE_HAILING_SESSION_METADATA = "RideHailingSessionRepository.ridehailing_session_metadata"

        @VisibleForTesting
        internal const val TYPE: Char = 'u'

        @VisibleForTesting
        internal val MAX_SESSION_LIFETIME_MS: Long = TimeUnit.MINUTES.toMillis(30)

        @VisibleForTesting
        internal val CLEARED_SESSION: RideHailingSession = RideHailingSession('u', "", 0L, 0L)
    }
}
