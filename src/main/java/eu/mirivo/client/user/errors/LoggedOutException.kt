/*
 * Thrown when no user is logged in any more.
 */
package eu.mirivo.client.user.errors

class LoggedOutException(message: String) : Exception(message)
