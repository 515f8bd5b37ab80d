/*
 * Decides whether a cross-app request comes from an allowed app whose signing certificate matches
 * a pinned SHA-256 hash. The map is keyed by package name, and each value is a hex digest that may
 * contain colons. isIntentRequestValid ties the intent's package to the calling UID and looks up
 * that package's pinned hash. It then reads the package's signing certificates through
 * PackageManager, digests each one and compares the digests. Every lookup, parse or read failure
 * ends in false or an empty list, so the request is rejected.
 */
package eu.mirivo.client.crossapplogin

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Binder
import android.os.Build
import androidx.annotation.RequiresApi
import java.security.MessageDigest

class SignatureValidator(private val allowedApplications: Map<String, String>) {

    /**
     * Only checks that the package is on the list; no signature is verified here.
     */
    fun isApplicationKnown(packageName: String): Boolean = packageName in allowedApplications

    fun isIntentRequestValid(context: Context, intent: Intent): Boolean {
        // An empty allow-list rejects every request.
        if (allowedApplications.isEmpty()) return false

        // The package named in the intent is only the caller's claim; it counts only if it belongs
        // to the app that is actually calling.
        val callerPackages = context.packageManager.getPackagesForUid(Binder.getCallingUid()) ?: return false
        // Several packages can share one UID, so membership in the whole list is checked.
        val packageToCheck = intent.`package`?.takeIf { it in callerPackages } ?: return false
        val expectedSignatureStr = allowedApplications[packageToCheck] ?: return false
        // A value that is not valid hex once colons are removed becomes null here and rejects the
        // request.
        val expectedSignature = getSignatureByHash(expectedSignatureStr) ?: return false

        val signaturesToCheck = getSignaturesToCheck(
            context = context,
            packageName = packageToCheck,
        )

        // One matching digest is enough. MessageDigest.isEqual compares the arrays without
        // stopping at the first differing byte.
        return signaturesToCheck.any { MessageDigest.isEqual(it, expectedSignature) }
    }

    /**
     * API 28 and later read signing certificates, which include the rotation history. Older
     * versions fall back to the deprecated GET_SIGNATURES flag.
     */
    private fun getSignaturesToCheck(context: Context, packageName: String): List<ByteArray> = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> getSignaturesToCheckV28(context, packageName)
        else -> getSignaturesToCheckCompat(context, packageName)
    }

    @RequiresApi(Build.VERSION_CODES.P)
    @Suppress("DEPRECATION")
    private fun getSignaturesToCheckV28(context: Context, packageName: String): List<ByteArray> = runCatching {
        val packageInfo = context.packageManager.getPackageInfo(
            packageName,
            PackageManager.GET_SIGNING_CERTIFICATES,
        )

        // With several signers, the current signers are checked. With one signer, its whole
        // rotation history is checked, so a pinned hash of an older certificate still matches.
        val signers = if (packageInfo.signingInfo!!.hasMultipleSigners()) {
            packageInfo.signingInfo!!.apkContentsSigners
        } else {
            packageInfo.signingInfo!!.signingCertificateHistory
        }

        // Convert to signature digests
        signers.mapNotNull { getDigest(it) }
    }.getOrElse { emptyList() }

    @Suppress("DEPRECATION")
    private fun getSignaturesToCheckCompat(context: Context, packageName: String): List<ByteArray> = runCatching {
        val packageInfo = context.packageManager.getPackageInfo(
            packageName,
            PackageManager.GET_SIGNATURES,
        )

        // Convert to signature digests
        packageInfo.signatures!!.mapNotNull { getDigest(it) }
    }.getOrElse { emptyList() }

    /**
     * Hashes the certificate's encoded bytes. If digesting fails, mapNotNull drops only that
     * signature.
     */
    private fun getDigest(signature: Signature): ByteArray? = runCatching {
        val digest = MessageDigest.getInstance(SIGNATURE_KEY_TYPE)
        digest.update(signature.toByteArray())

        digest.digest()
    }.getOrNull()

    @Suppress("TooGenericExceptionCaught")
    private fun getSignatureByHash(hash: String): ByteArray? = try {
        // For example "AB:CD:01" becomes "ABCD01" and then three bytes. An odd length or a non-hex
        // character throws, which gives null.
        val rawHashString = hash.replace(":", "")
        rawHashString.hexToByteArray()
    } catch (e: Throwable) {
        null
    }

    private companion object {
        /**
         * Must be the same algorithm that produced the hashes stored in allowedApplications.
         */
        @Deprecated("Required as signature hash")
        const val SIGNATURE_KEY_TYPE = "SHA-256"
    }
}
