/*
 * Joins the analytics action contract with java.io.Serializable for every backend action.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

import eu.mirivo.client.carsharing.domain.model.action.ActionWithAnalytics
import java.io.Serializable

interface BaseBackendAction : ActionWithAnalytics, Serializable
