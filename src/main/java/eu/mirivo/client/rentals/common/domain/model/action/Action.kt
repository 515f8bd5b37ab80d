/*
 * Merges the analytics and display-content contracts into one serializable action type.
 */
package eu.mirivo.client.rentals.common.domain.model.action

import java.io.Serializable

interface Action: ActionWithAnalyticsEvent, ActionWithDisplayContent, Serializable
