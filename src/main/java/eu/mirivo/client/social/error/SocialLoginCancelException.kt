/*
 * Checked exception carrying only a message, with no cause.
 */
package eu.mirivo.client.social.error

class SocialLoginCancelException(message: String) : Exception(message)
