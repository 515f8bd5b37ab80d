/*
 * Integer request-code constants; the values differ so results can be told apart.
 */
package eu.mirivo.client.commondeps.const_

object RequestCodes {
    const val REQ_IN_APP_UPDATE = 127
    const val REQ_PERMISSION_SETTINGS = 129
}
