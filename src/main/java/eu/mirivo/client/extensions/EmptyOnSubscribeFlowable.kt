/*
 * No-op subscribe callback that receives a Subscription and neither stores nor uses it.
 */
package eu.mirivo.client.extensions

import org.reactivestreams.Subscription

private object EmptyOnSubscribeFlowable : (Subscription) -> Unit {

    override fun invoke(it: Subscription) {
    }
}
