/*
 * An action of a backend-driven UI element (a tap on a button, a list item …), mapped from its
 * ActionNetworkModel. The generic ones live here; features add their own (Home…, CommsModal…).
 */
package eu.mirivo.client.backenddrivenuicore.domain.action

import java.io.Serializable

interface Action : Serializable
