/*
 * An action that the backend-driven UI can't perform on its own: it is handed to the feature
 * hosting the UI through ActionResultListener.onPerformClientAction.
 */
package eu.mirivo.client.backenddrivenuicore.domain.action

interface FeatureAction : Action
