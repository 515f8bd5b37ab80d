/*
 * Gives lazily initialised access to the color-name and dimension resolver objects.
 */
package eu.mirivo.client.design.common.color

import eu.mirivo.android.theme.UiKitColorNameResolver
import eu.mirivo.android.theme.design.dimen.UiKitDimenResolver

object UiKitResolverHolder {

    /**
     * On first access, the lazy delegate hands back the resolver object itself.
     */
    val colorResolver: UiKitColorNameResolver by lazy {
        UiKitColorNameResolver
    }

    val dimenResolver: UiKitDimenResolver by lazy {
        UiKitDimenResolver
    }
}
