/*
 * Checks that SignatureValidator accepts an intent only when the calling UID belongs to the
 * package the intent names and that package's signing certificate hashes to the expected
 * fingerprint. Setup installs a sibling package in Robolectric's package manager with a known
 * signature and maps two UIDs to packages. Each test sets the Binder calling UID before
 * validating.
 */
package eu.mirivo.client.crossapplogin

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import java.security.MessageDigest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBinder

@RunWith(RobolectricTestRunner::class)
class SignatureValidatorTest {

    private val context = RuntimeEnvironment.getApplication()
    private val signature = Signature("0a0b0c0d")
    /**
     * The expected fingerprint is the SHA-256 of the signature bytes as upper-case hex pairs
     * joined by colons; bytes 0x0A and 0xFF would give "0A:FF".
     */
    private val validator = SignatureValidator(
        mapOf(SIBLING to MessageDigest.getInstance("SHA-256").digest(signature.toByteArray()).joinToString(":") { "%02X".format(it) }),
    )

    @Before
    fun installSibling() {
        // SigningInfo is built through Robolectric's shadow so its signatures can be set.
        val signingInfo = Shadow.newInstanceOf(SigningInfo::class.java).also { shadowOf(it).setSignatures(arrayOf(signature)) }
        // Both the deprecated signatures field and signingInfo carry the same certificate, so
        // either lookup finds it.
        @Suppress("DEPRECATION")
        shadowOf(context.packageManager).installPackage(
            PackageInfo().apply {
                packageName = SIBLING
                signatures = arrayOf(signature)
                this.signingInfo = signingInfo
            },
        )
        // The sibling's UID resolves to the sibling package, and the other UID to a different one.
        shadowOf(context.packageManager).setPackagesForUid(SIBLING_UID, SIBLING)
        shadowOf(context.packageManager).setPackagesForUid(OTHER_UID, "com.example.other")
    }

    @Test
    fun theSiblingAppCallingWithItsOwnPackageIsValid() {
        ShadowBinder.setCallingUid(SIBLING_UID)
        assertTrue(validator.isIntentRequestValid(context, Intent().setPackage(SIBLING)))
    }

    @Test
    fun anotherAppNamingTheSiblingPackageIsNotValid() {
        ShadowBinder.setCallingUid(OTHER_UID)
        // The caller's UID belongs to the other package, so naming the sibling in the intent is
        // not enough.
        assertFalse(validator.isIntentRequestValid(context, Intent().setPackage(SIBLING)))
    }

    private companion object {
        const val SIBLING = "com.example.sibling"
        const val SIBLING_UID = 10_201
        const val OTHER_UID = 10_202
    }
}
