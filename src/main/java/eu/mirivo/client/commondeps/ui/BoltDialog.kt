/*
 * Dialog contract with two replaceable Boolean callbacks for its primary and secondary actions.
 */
package eu.mirivo.client.commondeps.ui

interface BoltDialog {
var primaryAction: () -> Boolean

var secondaryAction: () -> Boolean
}
