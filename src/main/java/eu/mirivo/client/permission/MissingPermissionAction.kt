/*
 * Sealed choice on denial: OpenSettings carrying settingsOpenedToastRes, or the stateless Ignore
 * singleton.
 */
package eu.mirivo.client.permission

sealed class MissingPermissionAction {
    class OpenSettings(val settingsOpenedToastRes: Int) : MissingPermissionAction()

    object Ignore : MissingPermissionAction()
}
