/*
 * Wraps a Facebook Graph request error, with its message, as an exception.
 */
package eu.mirivo.client.social.error

import com.facebook.FacebookRequestError

class FacebookRequestFailedException(
    val error: FacebookRequestError,
) : Exception(error.errorMessage)
