/*
 * Declares a plain Exception subclass that carries only a caller-supplied message string.
 */
package eu.mirivo.client.login.error

class EmptySignUpDisclaimerException(message: String) : Exception(message)
