/*
 * Public face of the home core component: the only two objects other code can obtain from it.
 */
package eu.mirivo.client.core.home.di

import eu.mirivo.client.core.home.map.HomeQuickSuggestionsMapper
import eu.mirivo.client.core.home.map.HomeScreenContentMapper

interface HomeCoreOutputDependencyProvider {

    fun homeQuickSuggestionsMapper(): HomeQuickSuggestionsMapper

    fun homeScreenContentMapper(): HomeScreenContentMapper
}
