/*
 * Defines a closed set of three action kinds: LINK, SHARE and CLOSE.
 */
package eu.mirivo.verification.sdk.internal

internal enum class ActionType { LINK, SHARE, CLOSE }
