/*
 * Chooses Block Store storage only when Play services reports SUCCESS. Any other status yields the
 * stub, which finds nothing and accepts writes without storing them.
 */

package eu.mirivo.client.crossapplogin.credential

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

fun createCredentialStorage(context: Context): CredentialStorage =
    if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
        CredentialStorage(context)
    } else {
        StubCredentialStorage
    }
