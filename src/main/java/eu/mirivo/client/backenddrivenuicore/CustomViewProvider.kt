/*
 * Contract for building a View from one Node, given an action result listener, the parent's
 * orientation, and a callback that returns a View for any other Node and orientation.
 */
package eu.mirivo.client.backenddrivenuicore

import android.view.View
import eu.mirivo.client.backenddrivenuicore.domain.node.Node

interface CustomViewProvider<InputDomainModel : Node, OutputView : View> {

    fun provide(
        node: InputDomainModel,
        actionResultListener: ActionResultListener,
        parentOrientation: ParentOrientation,
        toParentProvider: (node: Node, parentOrientation: ParentOrientation) -> View,
    ): OutputView
}
