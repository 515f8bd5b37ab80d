/*
 * Supplies the Authenticator dependency for the verification SDK. The only working member is
 * getBase64AuthHeader, which reads the header from the injected VerificationSDKConfiguration.
 * Every other member throws UnsupportedOperationException: phone UUIDs, user data, auth header
 * creation, signature keys, nonces, auth usernames and cleanup. Code running inside the SDK may
 * therefore ask this authenticator only for the Base64 header.
 */
package eu.mirivo.verification.sdk.ribdependencies

import eu.mirivo.client.user.domain.model.User
import eu.mirivo.client.user.util.Authenticator
import eu.mirivo.verification.sdk.VerificationSDKConfiguration
import javax.inject.Inject

internal class VerificationAuthenticatorImpl @Inject constructor(
    private val verificationSDKConfiguration: VerificationSDKConfiguration,
) : Authenticator {

    /**
     * Generating, updating and reading the phone UUID all throw, so a caller gets an exception
     * instead of an identifier.
     */
    override fun generatePhoneUuid(): String {
        throw UnsupportedOperationException("Not implemented for Verification SDK")
    }
    override fun updatePhoneUuid(phoneUuid: String) {
        throw UnsupportedOperationException("Not implemented for Verification SDK")
    }
    override fun getPhoneUUID(): String {
        throw UnsupportedOperationException("Not implemented for Verification SDK")
    }

    override fun setUser(user: User) {
        throw UnsupportedOperationException("Not implemented for Verification SDK")
    }
    override fun getUserId(): String {
        throw UnsupportedOperationException("Not implemented for Verification SDK")
    }
    override fun getUsername(): String {
        throw UnsupportedOperationException("Not implemented for Verification SDK")
    }
    override fun getUserPhone(): String {
        throw UnsupportedOperationException("Not implemented for Verification SDK")
    }

    /**
     * Building a header from a User throws; the header exists here only in the prebuilt Base64
     * form below.
     */
    override fun createAuthHeader(user: User): String {
        throw UnsupportedOperationException("Not implemented for Verification SDK")
    }
    override fun saveSignatureKey(key: String) {
        throw UnsupportedOperationException("Not implemented for Verification SDK")
    }
    override fun getSignatureKey(): String {
        throw UnsupportedOperationException("Not implemented for Verification SDK")
    }
    override fun cleanImmediately() {
        throw UnsupportedOperationException("Not implemented for Verification SDK")
    }
    /**
     * Nothing is cached, so each call returns whatever the configuration provides at that moment.
     */
    override fun getBase64AuthHeader(): String = verificationSDKConfiguration.provideBase64AuthHeader()

    override fun saveNonce(nonce: String) {
        throw UnsupportedOperationException("Not implemented for Verification SDK")
    }
    override fun getNonce(): String {
        throw UnsupportedOperationException("Not implemented for Verification SDK")
    }
    override fun saveAuthUsername(authUsername: String?) {
        throw UnsupportedOperationException("Not implemented for Verification SDK")
    }
    override fun getAuthUsername(): String {
        throw UnsupportedOperationException("Not implemented for Verification SDK")
    }
}
