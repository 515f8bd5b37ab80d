/*
 * Tells sessions bound to a device apart from sessions bound to a user.
 */
package eu.mirivo.client.user.domain.model

enum class SessionType {
    DEVICE,
    USER
}
