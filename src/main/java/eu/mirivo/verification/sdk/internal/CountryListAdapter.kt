/*
 * Displays a mixed list of text rows, selectable country rows and dividers in a RecyclerView,
 * computing list changes off the main thread through an async differ. Each list item type has its
 * own view-binding delegate, chosen by an instanceof check on the item. Country rows forward
 * clicks to the given listener and hide or show the phone prefix from the flag passed to the
 * constructor. Row identity comes from each item's id, and rows are rebound when the old and new
 * items are not equal.
 */
package eu.mirivo.verification.sdk.internal

import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate

class CountryListAdapter(itemClickListener: (item: CountryItem) -> Unit, showCountryCodes: Boolean) :
    AsyncListDifferDelegationAdapter<ListItem>(ITEM_CALLBACK) {

    /**
     * Each delegate claims exactly one item class, so an item of any other ListItem type has no
     * delegate to render it.
     */
    init {
        delegatesManager.apply {
            addDelegate(createTextDelegate())
            addDelegate(createCountryDelegate(itemClickListener, showCountryCodes))
            addDelegate(createSimpleDelegate())
        }
    }

    /**
     * Divider rows for PlainItem only inflate a layout and bind no data.
     */
    private fun createSimpleDelegate(): AdapterDelegate<List<ListItem>> =
        DslViewBindingListAdapterDelegate<PlainItem, ListItem, DividerBinding>({ layoutInflater, root ->
            DividerBinding.inflate(layoutInflater, root, false)
        }, { item, _, _ -> item is PlainItem }, { }, { parent ->
            LayoutInflater.from(parent.context)
        })

    private fun createCountryDelegate(
        itemClickListener: (item: CountryItem) -> Unit,
        showCountryCodes: Boolean
    ): AdapterDelegate<List<ListItem>> {
        return DslViewBindingListAdapterDelegate<CountryItem, ListItem, CountryPickerItemBinding>({ layoutInflater, root ->
            CountryPickerItemBinding.inflate(layoutInflater, root, false)
        }, { item, _, _ ->
            item is CountryItem
        }, {
            // The listener is attached once per created view holder but reads item at click time,
            // so it reports whichever country is currently bound to that row.
            binding.root.setOnClickListener { itemClickListener(item) }
            bind {
                binding.countryName.text = item.name
                binding.phonePrefix.text = item.phonePrefix
                binding.countryFlag.setImageResource(item.flagResId)
                // The same constructor flag applies to every row, so prefixes are either all shown
                // or all hidden.
                binding.phonePrefix.isVisible = showCountryCodes
            }
        }, { parent ->
            LayoutInflater.from(parent.context)
        })
    }

    private fun createTextDelegate(): AdapterDelegate<List<ListItem>> {
        return DslViewBindingListAdapterDelegate<TextItem, ListItem, TextItemBinding>({ layoutInflater, root ->
            TextItemBinding.inflate(layoutInflater, root, false)
        }, { item, _, _ ->
            item is TextItem
        }, {
            bind {
                binding.root.text = item.text
            }
        }, { parent ->
            LayoutInflater.from(parent.context)
        })
    }

    companion object {
        /**
         * One callback instance is shared by all adapters; it holds no state.
         */
        private val ITEM_CALLBACK = ItemDiffCallback()
    }

    private class ItemDiffCallback : DiffUtil.ItemCallback<ListItem>() {
        /**
         * Matching ids tell the differ it is the same row, so it can animate a move or change
         * instead of a remove and insert.
         */
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem) =
            oldItem.id == newItem.id

        /**
         * Only when the items are not equal is the row rebound.
         */
        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem) =
            oldItem == newItem
    }
}
