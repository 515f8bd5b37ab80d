/*
 * Resolves a RIB's view model of one class from a per-tag store held by a RibStoreOwnerHolder in
 * the owner's store, and clears that store on request.
 */
package eu.mirivo.android.rib.interactor

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class RibViewModelProvider<VMType : RibViewModel>(
    private val vmClass: Class<VMType>,
    viewModelStoreOwner: ViewModelStoreOwner,
    private val viewModelProviderFactory: ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory.instance,
) {

    @Deprecated("Use constructor with ViewModelStoreOwner")
    constructor(
        vmClass: Class<VMType>,
        activity: ComponentActivity,
        viewModelProviderFactory: ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory.instance,
    ) : this(vmClass, activity as ViewModelStoreOwner, viewModelProviderFactory)

    /**
     * Lazy, so the owner's store is first read at the first get or clear.
     */
    private val storeHolder by lazy { RibStoreOwnerHolder.getInstance(viewModelStoreOwner.viewModelStore) }

    fun get(tag: String): VMType {
        // The tag is both the store key and the provider key, so repeated calls with one tag
        // return the same instance until clear is called.
        return ViewModelProvider(storeHolder.get(tag), viewModelProviderFactory)[tag, vmClass]
    }

    fun clear(tag: String) {
        storeHolder.clear(tag)
    }
}
