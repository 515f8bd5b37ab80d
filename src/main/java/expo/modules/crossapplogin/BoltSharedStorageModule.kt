/*
 * Exposes a JavaScript module that saves, reads and clears a login token and username shared
 * across apps. Writes and clears run on the module queue and go to both a credential storage and
 * shared preferences. Reads check the credential storage only when auto sign-in is enabled.
 * Otherwise, or when nothing is found, a read binds on the main thread to a remote token service
 * and returns what that service reports. The binding is tracked by isServiceBound and
 * serviceConnection, and the first callback of each connection releases the binding it was
 * created for.
 */
package expo.modules.crossapplogin

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder

import eu.mirivo.client.aidl.AuthTokenService
import eu.mirivo.client.crossapplogin.AuthTokenServiceIntentBuilder
import eu.mirivo.client.crossapplogin.StringNullWrapper
import eu.mirivo.client.crossapplogin.credential.createCredentialStorage
import eu.mirivo.client.crossapplogin.credential.CredentialStorage
import eu.mirivo.client.crossapplogin.credential.CrossAppCredentials

import expo.modules.kotlin.Promise
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import expo.modules.kotlin.modules.ModuleDefinitionData

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BoltSharedStorageModule : Module() {

    /**
     * Starts false, so every read goes straight to the bound service until JavaScript calls
     * setIsAutoSignInEnabled(true).
     */
    private var isAutoSignInEnabled: Boolean = false
    /**
     * Set from the bindService result and cleared in unbindServiceIfBound, so each successful
     * binding is unbound at most once.
     */
    private var isServiceBound = false
    /**
     * Holds the connection of the most recent read request, which unbindServiceIfBound passes to
     * unbindService.
     */
    private var serviceConnection: ServiceConnection? = null

    /**
     * Built on first use, which needs the React context; if that context is null at that moment,
     * requireContext throws.
     */
    private val credentialStorage: CredentialStorage by lazy {
        createCredentialStorage(requireContext())
    }

    override fun definition(): ModuleDefinitionData = ModuleDefinition {
        Name("BoltSharedStorage")

        // Synchronous and only changes the flag, so it affects read calls made after it, not one
        // already running.
        Function("setIsAutoSignInEnabled") { isEnabled: Boolean ->
            isAutoSignInEnabled = isEnabled
        }

        AsyncFunction("write") { authToken: String, authUsername: String, promise: Promise ->
            write(
                authToken = authToken,
                authUsername = authUsername,
                promise = promise.asSafe()
            )
        }

        AsyncFunction("read") { promise: Promise ->
            read(promise.asSafe())
        }

        AsyncFunction("clear") { promise: Promise ->
            clear(promise.asSafe())
        }
    }

    /**
     * Throws when the React context is null, so write and clear fail before any work is queued.
     */
    private fun requireContext(): Context {
        return requireNotNull(appContext.reactContext)
    }

    private fun write(authToken: String, authUsername: String, promise: Promise) {
        // Built on the calling thread before launch, so a missing context surfaces to the caller
        // instead of inside the coroutine.
        val sharedPreferences = SharedPrefManager(requireContext())
        appContext.modulesQueue.launch {
            // Runs before the try, so the catch blocks below only cover the shared preferences
            // writes.
            credentialStorage.saveCredentials(
                CrossAppCredentials(authUsername, authToken)
            )

            try {
                sharedPreferences.writeAuthToken(authToken)
                sharedPreferences.writeUsername(authUsername)
                promise.resolve("Data saved successfully")
            } catch (throwable: CancellationException) {
                promise.reject("Error", "BoltSharedStorage: write operation is cancelled", null)
                throw throwable
            } catch (throwable: Exception) {
                promise.reject("Error", "BoltSharedStorage: Failed to save token", throwable)
            }
        }
    }

    private fun read(promise: Promise) {
        appContext.modulesQueue.launch {
            // With the flag false, credentials stays null and the code below always falls through
            // to the service request.
            val credentials = if (isAutoSignInEnabled) {
                credentialStorage.findCredentials()
            } else {
                null
            }

            if (credentials != null) {
                promise.resolve(credentials.asResult())
                return@launch
            }

            // The service is bound from the main thread; the promise is settled later by the
            // connection callbacks or by the failure paths in requestCrossAppCredentials.
            withContext(Dispatchers.Main) {
                requestCrossAppCredentials(promise)
            }
        }
    }

    private fun clear(promise: Promise) {
        val sharedPreferences = SharedPrefManager(requireContext())
        appContext.modulesQueue.launch {
            credentialStorage.deleteCredentials()
            try {
                sharedPreferences.deleteUsername()
                sharedPreferences.deleteAuthToken()
                promise.resolve("Data cleared successfully")
            } catch (throwable: CancellationException) {
                // Same pattern as write: reject with no cause, then rethrow to keep the
                // cancellation.
                promise.reject("Error", "BoltSharedStorage: clear operation is cancelled", null)
                throw throwable
            } catch (throwable: Exception) {
                promise.reject("Error", "BoltSharedStorage: Failed to clear token", throwable)
            }
        }
    }

    internal fun requestCrossAppCredentials(promise: Promise) {
        // The callback given to the connection unbinds that same connection, so any callback
        // outcome releases its own binding; only the first does, so a disconnect reported after
        // the unbind does not unbind it again.
        lateinit var connection: AuthServiceConnection
        var isReleased = false
        connection = AuthServiceConnection(promise) {
            if (!isReleased) {
                isReleased = true
                unbindConnection(connection)
            }
        }
        // Stored before bindService so that unbindServiceIfBound can find it once a callback
        // fires.
        serviceConnection = connection
        runCatching {
            val context = appContext.reactContext
            val isBound = if (context != null) {
                val packageName = context.packageName
                // For example, a package named "a.b.prelive" gives true and "a.b" gives false; the
                // flag is passed to the intent builder.
                val isPrelive = packageName.endsWith(PRELIVE_PACKAGE_SUFFIX)

                // BIND_AUTO_CREATE asks the system to create the service if needed; a false return
                // means no binding was made and no callback will follow.
                context.bindService(
                    AuthTokenServiceIntentBuilder.buildBoltIntent(context, packageName, isPrelive),
                    connection,
                    Context.BIND_AUTO_CREATE,
                )
            } else {
                false
            }

            // Recorded before the rejection so the flag matches what bindService reported.
            isServiceBound = isBound
            if (!isBound) {
                promise.reject("Error", "BoltSharedStorage: Failed to bind to service", null)
            }
        }.onFailure { throwable ->
            if (throwable is CancellationException) {
                promise.reject(
                    "Error",
                    "BoltSharedStorage: read operation is cancelled",
                    null
                )
                // A cancellation is rejected without unbinding and is then propagated to the
                // caller.
                throw throwable
            }

            // Any other failure releases a possibly made binding before rejecting with the
            // exception's message, or "Unknown error" when it has none.
            unbindServiceIfBound()
            promise.reject(
                "Error",
                throwable.message ?: "Unknown error",
                throwable
            )
        }
    }

    /**
     * Each callback settles the promise it was created with, then calls unbindService so the
     * binding does not outlive the request.
     */
    private class AuthServiceConnection(
        private val promise: Promise,
        private val unbindService: () -> Unit,
    ) : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            try {
                val authTokenService = AuthTokenService.Stub.asInterface(service)

                // asInterface returns null for a null binder, which is rejected here instead of
                // being read.
                if (authTokenService != null) {
                    val token = StringNullWrapper.unwrapNullableString(
                        authTokenService.authToken
                    )
                    val username = StringNullWrapper.unwrapNullableString(
                        authTokenService.username
                    )
                    promise.resolve(buildResult(username = username, authToken = token))
                } else {
                    promise.reject("Error", "BoltSharedStorage: Service is null", null)
                }
            } catch (throwable: Throwable) {
                promise.reject("Error", throwable.message ?: "Unknown error", throwable)
            } finally {
                // Runs after success, rejection or exception alike, so a connected service is
                // always unbound once its values are read.
                unbindService()
            }
        }

        /**
         * Disconnected, died and null-binding cases all reject with a fixed message and release
         * the binding.
         */
        override fun onServiceDisconnected(name: ComponentName) {
            promise.reject("Error", "BoltSharedStorage: Service disconnected", null)
            unbindService()
        }

        override fun onBindingDied(name: ComponentName) {
            promise.reject("Error", "BoltSharedStorage: Binding died", null)
            unbindService()
        }

        override fun onNullBinding(name: ComponentName) {
            promise.reject("Error", "BoltSharedStorage: Null binding", null)
            unbindService()
        }
    }

    private fun unbindConnection(connection: ServiceConnection) {
        if (serviceConnection === connection) {
            unbindServiceIfBound()
        } else {
            try {
                appContext.reactContext?.unbindService(connection)
            } catch (e: Exception) {
                // Failures while unbinding are ignored
            }
        }
    }

    internal fun unbindServiceIfBound() {
        // Both must hold; a failed bind leaves isServiceBound false, so nothing is unbound.
        if (isServiceBound && serviceConnection != null) {
            try {
                appContext.reactContext?.run {
                    unbindService(requireNotNull(serviceConnection))
                }
            } catch (e: Exception) {
                // Failures while unbinding are ignored
            } finally {
                // Cleared even when unbindService threw, so a failed unbind is never retried.
                isServiceBound = false
            }
        }
    }

    companion object {
        private const val PRELIVE_PACKAGE_SUFFIX = ".prelive"

        /**
         * Maps the stored userId to the "username" key, so stored and service results share one
         * shape.
         */
        private fun CrossAppCredentials.asResult(): Map<String, String?> {
            return buildResult(username = userId, authToken = authToken)
        }

        /**
         * For example, buildResult("u1", "t1") returns {"token": "t1", "username": "u1"}.
         */
        private fun buildResult(username: String?, authToken: String?): Map<String, String?> {
            return mapOf(
                "token" to authToken,
                "username" to username,
            )
        }
    }
}
