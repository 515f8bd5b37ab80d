// Stand-in for the sibling apps' eu.mirivo.service.CrossAppLoginService (another app, not in this tree): it answers
// AuthTokenService from what was stored, the "BoltSharedStorage" preferences the shared-storage modules write,
// each value wrapped by StringNullWrapper as the AIDL contract carries it.
package eu.mirivo.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import eu.mirivo.client.aidl.AuthTokenService
import eu.mirivo.client.crossapplogin.StringNullWrapper

class CrossAppLoginService : Service() {

    override fun onBind(intent: Intent?): IBinder = object : AuthTokenService.Stub() {
        private val stored get() = getSharedPreferences("BoltSharedStorage", Context.MODE_PRIVATE)

        override fun getAuthToken(): String = StringNullWrapper.wrapToNullIfEmpty(stored.getString("authToken", null))

        override fun getUsername(): String = StringNullWrapper.wrapToNullIfEmpty(stored.getString("authUsername", null))
    }
}
