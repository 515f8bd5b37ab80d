/*
 * Holds the action type key that RemoteActionMapper matches for deep links.
 */
@file:JvmName("RemoteActionMapperKt")

package eu.mirivo.client.core.domain.mapper

const val DEEP_LINK = "deep_link"
