/*
 * No-op subscribe callback that receives a Disposable and neither stores nor disposes it.
 */
package eu.mirivo.client.extensions

import io.reactivex.disposables.Disposable

private object EmptyOnSubscribe : (Disposable) -> Unit {

    override fun invoke(it: Disposable) {
    }
}
