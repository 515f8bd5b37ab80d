/*
 * An action of the home screen's backend-driven UI (open a link, a story, carsharing, a quick
 * suggestion …). The home screen performs these itself, so they are feature actions.
 */
package eu.mirivo.client.crossdomaincore.domain.action

import eu.mirivo.client.backenddrivenuicore.domain.action.FeatureAction

interface HomeAction : FeatureAction
