/*
 * Exception subclass that carries only a message and adds nothing else.
 */
package eu.mirivo.client.permission

class MissingPermissionException(message: String) : Exception(message)
