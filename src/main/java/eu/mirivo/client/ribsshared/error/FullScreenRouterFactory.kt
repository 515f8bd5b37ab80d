/*
 * Adapts FullScreenErrorBuilder to a plain (container, args) -> Router function: the parent
 * component is captured once, and every call builds a new router for the given container.
 */
package eu.mirivo.client.ribsshared.error

import android.view.ViewGroup
import eu.mirivo.android.rib.Router
import eu.mirivo.client.ribsshared.error.fullscreen.FullScreenErrorBuilder
import eu.mirivo.client.ribsshared.error.fullscreen.FullScreenErrorRibArgs

internal class FullScreenRouterFactory(
    private val dependency: FullScreenErrorBuilder.ParentComponent
) : (ViewGroup, FullScreenErrorRibArgs) -> Router {

    override fun invoke(container: ViewGroup, args: FullScreenErrorRibArgs): Router =
        FullScreenErrorBuilder(dependency).build(container, args)
}
