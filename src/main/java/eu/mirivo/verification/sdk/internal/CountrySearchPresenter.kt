/*
 * Drives a country picker screen by wiring a CountrySearchView to a list adapter and turning view
 * callbacks into flows. The init block builds the adapter, whose item clicks go into a private
 * publish flow, and sets up the toolbar and recycler. showItems swaps the list for a not-found
 * message when empty. observeUiEventsFlow merges three sources into one CountrySearchEvent stream:
 * clicked countries, toolbar navigation, and Enter in the search field.
 */
package eu.mirivo.verification.sdk.internal

import android.view.KeyEvent
import android.view.View
import com.jakewharton.rxbinding3.widget.editorActionEvents
import com.jakewharton.rxbinding3.widget.textChanges
import eu.mirivo.android.rib.UiEventSharedFlow
import eu.mirivo.coroutines.flows.PublishFlow
import eu.mirivo.verification.R
import eu.mirivo.verification.sdk.internal.CountrySearchContract.CountrySearchEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.rx2.asFlow

/** A [CountrySearchContract] implementation. */
internal class CountrySearchPresenter
@Inject
constructor(private val view: CountrySearchView, args: CountrySearchArgs) :
    CountrySearchContract {

  // Receives the country of each clicked list item, which observePublishedUiEvents turns into a
  // CountrySelectedEvent.
  private val uiEventFlow: PublishFlow<Country> = UiEventSharedFlow()

  private val adapter: CountryListAdapter

  init {
    this.adapter =
        CountryListAdapter(
            {
              // Publish the country of the clicked list item.
              uiEventFlow.publish(it.country)
            },
            args.showFlags,
        )

    view.toolbar.setTitle(getTitleResId())
    view.toolbar.setHomeButtonIcon(args.toolbar.homeButtonIcon)

    view.countryRecycler.adapter = adapter
    // Without an item animator, list updates appear at once rather than animating.
    view.countryRecycler.itemAnimator = null
  }

  private fun getTitleResId(): Int = R.string.phone_prefix_picker_select_country

  override fun showItems(items: List<ListItem?>) {
    adapter.setItems(items)
    // An empty list hides the recycler and shows countryNotFound; any other list does the reverse.
    view.countryRecycler.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
    view.countryNotFound.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE

    // Posted so it runs after the view has taken the new items; scrolling of the list is turned
    // on each time items are shown.
    view.post {
      RecyclerViewUtils.setScrollEnabled(view.countryRecycler, true)
    }
  }

  override fun observeSearchText(): Flow<CharSequence> =
      view.searchField.inputView.textChanges().asFlow().map { it }

  private fun observeToolbarNavigation(): Flow<CountrySearchEvent> =
      view.toolbar.navigationClicks().asFlow().map { CountrySearchEvent.ToolbarNavigationEvent }

  private fun observeSearchEditorActions(): Flow<CountrySearchEvent> =
      view.searchField.inputView
          .editorActionEvents()
          .asFlow()
          .filter { keyEvent ->
            val e = keyEvent.keyEvent
            // Only an Enter key-down passes, so editor actions with no key event and the matching
            // key-up are ignored.
            return@filter e != null &&
                e.action == KeyEvent.ACTION_DOWN &&
                e.keyCode == KeyEvent.KEYCODE_ENTER
          }
          .mapNotNull { adapter.items.filterIsInstance<CountryItem>().firstOrNull()?.country }
          .map(CountrySearchEvent::CountrySelectedEvent)

  private fun observePublishedUiEvents(): Flow<CountrySearchEvent> =
      uiEventFlow.map(CountrySearchEvent::CountrySelectedEvent)

  // The three sources are collected together and events come out in the order they arrive.
  override fun observeUiEventsFlow(): Flow<CountrySearchEvent> =
      merge(
          observePublishedUiEvents(),
          observeToolbarNavigation(),
          observeSearchEditorActions(),
      )
}
