/*
 * Declares the authentication state the client keeps for its requests: the current user, the auth
 * header and username, the device phone UUID, a nonce and a signature key. Most stored values have
 * a save or update method and a matching read method. Some reads are nullable, so callers must
 * allow for values that were never set. cleanImmediately clears user data at once.
 */
package eu.mirivo.client.user.util

import eu.mirivo.client.user.domain.model.User

interface Authenticator {
    /**
     * Unlike getBase64AuthHeader, this builds the header from the user passed in and never returns
     * null.
     */
    fun createAuthHeader(user: User): String

    /**
     * Nullable, so callers must handle the case where no header is available.
     */
    fun getBase64AuthHeader(): String?

    /**
     * Returns username for authentication requests
     * @return username for requests
     */
    fun getUsername(): String?

    /**
     * The parameter is nullable, so callers may pass null as the user.
     */
    fun setUser(user: User)

    /**
     * Updates phone uuid
     * @param phoneUuid UUID to be used for the device
     */
    fun updatePhoneUuid(phoneUuid: String)

    /**
     * Returns uuid of device
     * @return UUID of device
     */
    fun getPhoneUUID(): String

    /**
     * Generates phone UUID
     * @return generated UUID
     */
    fun generatePhoneUuid(): String?

    /**
     * Returns phone number
     * @return phone number
     */
    fun getUserPhone(): String?

    /**
     * Returns unique user id
     * @return unique id of user
     */
    fun getUserId(): String?

    /**
     * Clean user data immediately
     */
    fun cleanImmediately()

    /**
     * Saves auth username
     * @param authUsername authUsername to save
     */
    fun saveAuthUsername(authUsername: String?)

    /**
     * Retrieves the stored auth username
     */
    fun getAuthUsername(): String?

    /**
     * Saves nonce
     * @param nonce nonce to save
     */
    fun saveNonce(nonce: String)

    /**
     * Retrieves nonce
     * @return nonce
     */
    fun getNonce(): String

    /**
     * Saves the signature key
     */
    fun saveSignatureKey(key: String)

    /**
     * Retrieves the stored signature key
     */
    fun getSignatureKey(): String?
}
