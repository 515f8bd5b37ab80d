/*
 * Lets JavaScript save an auth token and username locally, and read a token and username from a
 * service in another app over AIDL. write hands both strings to SharedPrefManager and settles its
 * promise at once. read binds to the remote service and returns; its promise is settled later from
 * the connection callbacks, which read both values, put them in a map and then unbind. The
 * serviceConnection and isServiceBound fields record the latest bind, so unbindServiceIfBound can
 * release it.
 */
package com.alvaria

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import eu.mirivo.client.aidl.AuthTokenService
import eu.mirivo.client.crossapplogin.StringNullWrapper

class BoltSharedStorageModule(private val reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String {
        return "BoltSharedStorage"
    }

    @ReactMethod
    fun write(authToken: String, authUsername: String, promise: Promise) {
        // The token is written before the username; an exception from either write rejects with a
        // fixed message, and the original error is not passed on.
        val sharedPrefManager = SharedPrefManager(reactContext)
        try {
            sharedPrefManager.writeAuthToken(authToken)
            sharedPrefManager.writeUsername(authUsername)
            promise.resolve("Data saved successfully")
        } catch (e: Exception) {
            promise.reject("Error", "BoltSharedStorage: Failed to save token")
        }
    }

    private var serviceConnection: ServiceConnection? = null

    @ReactMethod
    fun read(promise: Promise) {
        // A new connection is built per call and overwrites the field; each connection unbinds
        // itself, so overlapping reads do not release one another.
        serviceConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                try {
                    val authTokenService = AuthTokenService.Stub.asInterface(service)
                    authTokenService?.let {
                        val token = StringNullWrapper.unwrapNullableString(it.authToken)
                        val username = StringNullWrapper.unwrapNullableString(it.username)

                        val result = Arguments.createMap()
                        result.putString("token", token)
                        result.putString("username", username)

                        promise.resolve(result)

                    } ?: promise.reject("Error", "BoltSharedStorage: Service is null")
                } catch (ex: Throwable) {
                    promise.reject("Error", ex.message)
                } finally {
                    // This runs after the resolve or reject, so the binding is released whether
                    // the read worked or threw.
                    unbindConnection(this)
                }
            }

            // A disconnect neither settles the promise nor unbinds, so with BIND_AUTO_CREATE the
            // system may reconnect and call onServiceConnected again.
            override fun onServiceDisconnected(name: ComponentName) {
            }

            override fun onBindingDied(name: ComponentName) {
                promise.reject("Error", "BoltSharedStorage: Binding died")
                unbindConnection(this)
            }

            override fun onNullBinding(name: ComponentName) {
                promise.reject("Error", "BoltSharedStorage: Null binding")
                unbindConnection(this)
            }
        }
        try {
            // The action is CUSTOMER_CLIENT_APPLICATION_ID followed by INTENT_ACTION_SUFFIX, and
            // setClassName makes the intent explicit by naming SERVICE_CLASS_NAME inside
            // CUSTOMER_CLIENT_APPLICATION_ID.
            val intent = Intent("$CUSTOMER_CLIENT_APPLICATION_ID$INTENT_ACTION_SUFFIX")
                .setPackage(DELIVERY_CLIENT_APPLICATION_ID)
                .setClassName(
                    CUSTOMER_CLIENT_APPLICATION_ID,
                    SERVICE_CLASS_NAME
                )
            // A true result only means binding has started, and the promise waits for a callback;
            // false means no callback will come, so the promise is rejected right below.
            isServiceBound = reactContext.bindService(intent, serviceConnection!!, Context.BIND_AUTO_CREATE)

            if (!isServiceBound) {
                promise.reject("Error", "BoltSharedStorage: Failed to bind to service")
            }
        } catch (ex: Throwable) {
            // If building the intent or binding throws, any binding still recorded is released
            // before the promise is rejected with the exception's message.
            unbindServiceIfBound()
            promise.reject("Error", ex.message)
        }
    }

    /**
     * This is true only between a successful bindService and its matching unbind; it keeps
     * unbindServiceIfBound from calling unbindService twice, which Android rejects with an
     * exception.
     */
    private var isServiceBound = false

    // Callbacks only fire for a connection that was bound, so an older one is unbound directly.
    private fun unbindConnection(connection: ServiceConnection) {
        if (serviceConnection === connection) {
            unbindServiceIfBound()
        } else {
            reactContext.unbindService(connection)
        }
    }

    fun unbindServiceIfBound() {
        if (isServiceBound) {
            serviceConnection?.let {
                reactContext.unbindService(it)
                isServiceBound = false
            }
        }
    }

    companion object {
        private const val CUSTOMER_CLIENT_APPLICATION_ID = "ee.peldevel.client"
        private const val DELIVERY_CLIENT_APPLICATION_ID = "com.bolt.deliveryclient"

    }
}
