/*
 * Wraps DialogErrorBuilder as a (ViewGroup, DialogErrorArgs) -> Router function, forwarding each
 * call unchanged to its build method.
 */
package eu.mirivo.verification.sdk.internal

import android.view.ViewGroup
import eu.mirivo.android.rib.Router

internal class DialogErrorBuilderFunction(
    private val dialogErrorBuilder: DialogErrorBuilder
) : Function2<ViewGroup, DialogErrorArgs, Router> {

    override fun invoke(container: ViewGroup, args: DialogErrorArgs): Router =
        dialogErrorBuilder.build(container, args)

}
