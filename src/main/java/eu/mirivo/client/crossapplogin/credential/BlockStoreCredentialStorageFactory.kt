/*
 * Builds Block Store storage directly without checking Play services availability, which
 * createCredentialStorage does.
 */

package eu.mirivo.client.crossapplogin.credential

import android.content.Context
import com.google.android.gms.auth.blockstore.Blockstore

fun CredentialStorage(context: Context): CredentialStorage =
    BlockStoreCredentialStorage(Blockstore.getClient(context))
