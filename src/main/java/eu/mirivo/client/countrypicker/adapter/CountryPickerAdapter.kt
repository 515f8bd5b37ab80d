/*
 * Renders a RecyclerView list that mixes index-letter headers, country rows and dividers. Lists
 * handed to the AsyncListDiffer base are diffed with the companion callback. Each ListItem is then
 * bound by the delegate registered for its subtype. Country rows report taps to the constructor's
 * listener and can show or hide their phone prefix. Disabled rows take their colours and flag
 * opacity from listItemStyle through bindDisabled.
 */
package eu.mirivo.client.countrypicker.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.countrypicker.adapter.item.CountryListItem
import eu.mirivo.client.countrypicker.adapter.item.DividerItem
import eu.mirivo.client.countrypicker.adapter.item.IndexLetterItem
import eu.mirivo.client.countrypicker.adapter.item.ListItem
import eu.mirivo.client.countrypicker.databinding.RiderCountryPickerDividerBinding
import eu.mirivo.client.countrypicker.databinding.RiderCountryPickerItemBinding
import eu.mirivo.client.countrypicker.databinding.RiderCountryPickerSectionHeaderBinding
import eu.mirivo.client.countrypicker.domain.models.CountryListItemStyle
import eu.mirivo.client.extensions.withTextOrGone

internal class CountryPickerAdapter(
    itemClickListener: (CountryListItem) -> Unit,
    showCountryCodes: Boolean = true,
    private val listItemStyle: CountryListItemStyle,
) : AsyncListDifferDelegationAdapter<ListItem>(Companion) {

    /**
     * The companion doubles as the diff callback. Rows with equal ids count as the same row, which
     * lets the differ animate moves. A row is rebound only when == between old and new item is
     * false.
     */
    private companion object : DiffUtil.ItemCallback<ListItem>() {
        const val OPACITY_DEFAULT = 1f
        const val OPACITY_DISABLED = 0.5f

        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Each delegate handles one ListItem subtype, so every kind of item put into a submitted list
     * needs a delegate registered here.
     */
    init {
        delegatesManager
            .addDelegate(indexLetterItemAdapterDelegate())
            .addDelegate(countryItemAdapterDelegate(itemClickListener, showCountryCodes))
            .addDelegate(dividerItemAdapterDelegate())
    }

    private fun indexLetterItemAdapterDelegate() =
        adapterDelegateViewBinding<IndexLetterItem, ListItem, RiderCountryPickerSectionHeaderBinding>(
            viewBinding = { layoutInflater, root -> RiderCountryPickerSectionHeaderBinding.inflate(layoutInflater, root, false) },
        ) {
            bind {
                with(binding) {
                    root.text = item.indexLetter
                }
            }
        }

    private fun countryItemAdapterDelegate(
        itemClickListener: (CountryListItem) -> Unit,
        showCountryCodes: Boolean,
    ) =
        adapterDelegateViewBinding<CountryListItem, ListItem, RiderCountryPickerItemBinding>(
            viewBinding = { layoutInflater, root -> RiderCountryPickerItemBinding.inflate(layoutInflater, root, false) },
        ) {
            // The listener is attached once, when the holder is created. It reads item when
            // tapped, so a recycled row reports the item currently bound to it.
            binding.root.setOnClickListener { itemClickListener(item) }
            val context = binding.root.context

            bind {
                with(binding) {
                    countryName.text = item.countryName
                    // The subtitle is visible only for disabled rows. bindDisabled then fills in
                    // its text.
                    subtitle.visibility = if (item.isDisabled) View.VISIBLE else View.GONE
                    countryFlag.setImageResource(item.flag)
                    phonePrefix.text = item.countryCode
                    phonePrefix.visibility = if (showCountryCodes) View.VISIBLE else View.GONE

                    // Both branches set the name colour and flag alpha because views are recycled.
                    // Without the else branch, a row reused after a disabled country would keep
                    // its dimmed look.
                    if (item.isDisabled) {
                        bindDisabled(binding, item)
                    } else {
                        countryName.setTextColor(context.requireColor(UiKitColorName.CONTENT_PRIMARY))
                        countryFlag.alpha = OPACITY_DEFAULT
                    }
                }
            }
        }

    /**
     * DEFAULT style dims a disabled row: tertiary subtitle, secondary name and a flag at 0.5
     * alpha, half of the normal 1. CARSHARING_VERIFICATION_FLOW keeps the primary name colour and
     * full opacity, so only the secondary-coloured subtitle marks the row. The when covers every
     * style, so adding a new one forces a branch here.
     */
    private fun bindDisabled(binding: RiderCountryPickerItemBinding, item: CountryListItem) {
        val context = binding.root.context
        binding.subtitle.withTextOrGone(item.disabledSubtext)
        when (listItemStyle) {
            CountryListItemStyle.DEFAULT -> {
                with(binding) {
                    subtitle.setTextColor(context.requireColor(UiKitColorName.CONTENT_TERTIARY))
                    countryName.setTextColor(context.requireColor(UiKitColorName.CONTENT_SECONDARY))
                    countryFlag.alpha = OPACITY_DISABLED
                }
            }

            CountryListItemStyle.CARSHARING_VERIFICATION_FLOW -> {
                with(binding) {
                    subtitle.setTextColor(context.requireColor(UiKitColorName.CONTENT_SECONDARY))
                    countryName.setTextColor(context.requireColor(UiKitColorName.CONTENT_PRIMARY))
                    countryFlag.alpha = OPACITY_DEFAULT
                }
            }
        }
    }

    /**
     * Dividers carry no per-item data, so the binding block is empty and the inflated layout is
     * shown as is.
     */
    private fun dividerItemAdapterDelegate() =
        adapterDelegateViewBinding<DividerItem, ListItem, RiderCountryPickerDividerBinding>(
            viewBinding = { layoutInflater, root ->
                RiderCountryPickerDividerBinding.inflate(
                    layoutInflater,
                    root,
                    false,
                )
            },
        ) {
        }

}
