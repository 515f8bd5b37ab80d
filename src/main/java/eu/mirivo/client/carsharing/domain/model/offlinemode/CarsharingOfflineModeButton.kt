/*
 * Describes one offline-mode button: its title, optional subtitle and leading image, its style and
 * interaction type, the Bluetooth command it maps to, and the analytics event it reports.
 */
package eu.mirivo.client.carsharing.domain.model.offlinemode

import eu.mirivo.client.carsharing.analytics.CarsharingAnalyticsEvent
import eu.mirivo.client.carsharing.domain.model.CarsharingBluetoothCommandType
import eu.mirivo.client.carsharing.domain.model.button.CarsharingButtonInteractionType
import eu.mirivo.client.carsharing.domain.model.button.CarsharingButtonStyle
import java.io.Serializable

/**
 * Implements java.io.Serializable, so every property's runtime type must also be serializable, or
 * writing an instance fails.
 */
data class CarsharingOfflineModeButton(
    val title: String,
    val subtitle: String?,
    val leadingImageUrl: String?,
    val style: CarsharingButtonStyle,
    val interactionType: CarsharingButtonInteractionType,
    val bluetoothCommandType: CarsharingBluetoothCommandType,
    val reportEvent: CarsharingAnalyticsEvent
) : Serializable
