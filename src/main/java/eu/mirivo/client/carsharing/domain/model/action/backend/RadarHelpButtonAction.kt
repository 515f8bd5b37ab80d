/*
 * Marker extending BaseBackendAction, declaring no members of its own.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

interface RadarHelpButtonAction : BaseBackendAction
