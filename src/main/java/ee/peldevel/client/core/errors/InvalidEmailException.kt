/*
 * The e-mail address the user gave was rejected as invalid.
 */
package ee.peldevel.client.core.errors

class InvalidEmailException : Exception("Invalid email")
