/*
 * Holds one ViewModelStore per RIB tag inside a single view model kept in the host's store, so
 * per-RIB view models live as long as the host yet can be dropped one tag at a time. Stores are
 * created on first request and cleared on removal, and all of them are cleared when the holder is.
 */
package eu.mirivo.android.rib.interactor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

class RibStoreOwnerHolder : ViewModel() {
    private val viewModelStores = mutableMapOf<String, ViewModelStore>()

    fun get(ribTag: String): ViewModelStore {
        return viewModelStores.getOrPut(ribTag) { ViewModelStore() }
    }

    fun clear(ribTag: String) {
        viewModelStores.remove(ribTag)?.clear()
    }

    override fun onCleared() {
        viewModelStores.forEach { store -> store.value.clear() }
        viewModelStores.clear()
    }

    companion object {
        private val FACTORY: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return RibStoreOwnerHolder() as T
            }
        }

        @JvmStatic
        fun getInstance(viewModelStore: ViewModelStore): RibStoreOwnerHolder {
            // One host store yields one holder, because the provider caches it by class.
            return ViewModelProvider(viewModelStore, FACTORY)[RibStoreOwnerHolder::class.java]
        }
    }
}
