/*
 * Bridges the wrapping Bundle to its underlying Android bundle for serializable values and lists,
 * and gives a root router its attach sequence.
 */
package eu.mirivo.android.rib

import java.io.Serializable

fun <T : Serializable?> Bundle.getSerializable(key: String): T? {
    return this.wrappedBundle.getSerializable(key) as? T
}

fun Bundle.toAndroidBundle(): android.os.Bundle {
    return this.wrappedBundle
}

fun <T : Serializable, L : List<T>>
    Bundle.putSerializableList(key: String, list: L) {
    // Copying into an ArrayList stores a Serializable value whatever list type is passed, which
    // loadSerializableList later casts back.
    this.putSerializable(key, ArrayList<T>(list))
}

fun <T : Serializable, L : MutableList<T>> Bundle.loadSerializableList(key: String, outList: L): L {
    val loaded: ArrayList<T> = this.wrappedBundle.getSerializable(key) as ArrayList<T>
    outList.clear()
    outList.addAll(loaded)
    return outList
}

fun Router.dispatchRootRouterAttach(savedState: Bundle?) {
    dispatchAttach(savedState)
    dispatchStackFocusReceived()
}
