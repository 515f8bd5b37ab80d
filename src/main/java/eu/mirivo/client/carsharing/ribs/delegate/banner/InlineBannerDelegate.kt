/*
 * Filters a supplied stream of carsharing inline banners against the dismissed ids from the
 * repository and maps the rest to design UI models. init must run before
 * observeNonDismissedUiInlineBanners reads the stored flow. Click and close handlers map a UI
 * model back to a domain banner and dismiss it only when its triggers include Tap or Close.
 */
package eu.mirivo.client.carsharing.ribs.delegate.banner

import eu.mirivo.client.carsharing.domain.model.action.backend.InlineBannerAction
import eu.mirivo.client.carsharing.domain.model.banner.CarsharingInlineBanner
import eu.mirivo.client.carsharing.domain.model.banner.InlineBannerDismissTrigger
import eu.mirivo.client.carsharing.domain.repository.CarsharingDismissedBannerRepository
import eu.mirivo.client.carsharing.ui.mapper.banner.CarsharingInlineBannerUiMapper
import eu.mirivo.client.design.inlinebanner.DesignInlineBannerUiModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class InlineBannerDelegate @Inject constructor(
    private val dismissedBannerRepository: CarsharingDismissedBannerRepository,
    private val inlineBannerUiMapper: CarsharingInlineBannerUiMapper,
) {

    /**
     * Set only by init; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var inlineBannersFlow: Flow<List<CarsharingInlineBanner>>

    fun init(inlineBannersFlow: Flow<List<CarsharingInlineBanner>>) {
        this.inlineBannersFlow = inlineBannersFlow
    }

    fun observeDismissedBannerIds(): Flow<Set<String>> = dismissedBannerRepository.observeDismissedBannerIds()

    /**
     * Filters again whenever either the banner list or the dismissed-id set emits, once each has
     * emitted at least once.
     */
    fun observeNonDismissedUiInlineBanners(): Flow<List<DesignInlineBannerUiModel>> = inlineBannersFlow
        .combine(dismissedBannerRepository.observeDismissedBannerIds()) { banners, dismissedIds ->
            // Banners without an id can never be dismissed
            banners.filterNot { banner ->
                banner.id != null && banner.id in dismissedIds
            }
        }
        .distinctUntilChanged()
        .map { banners -> banners.map { banner -> inlineBannerUiMapper.map(banner) } }

    /**
     * Dismissal runs before the action; a banner without an action can still be dismissed if Tap
     * is among its triggers.
     */
    fun handleInlineBannerClick(uiBanner: DesignInlineBannerUiModel, actionHandler: (InlineBannerAction) -> Unit) {
        val banner = inlineBannerUiMapper.map(uiBanner)
        dismissOnClickIfNeeded(banner)
        banner.action?.let(actionHandler)
    }

    fun handleInlineBannerClose(uiBanner: DesignInlineBannerUiModel) {
        val banner = inlineBannerUiMapper.map(uiBanner)
        dismissOnCloseIfNeeded(banner)
    }

    private fun dismissOnClickIfNeeded(banner: CarsharingInlineBanner) {
        if (InlineBannerDismissTrigger.Tap in banner.dismissTriggers) {
            dismissedBannerRepository.markBannerAsDismissed(banner)
        }
    }

    private fun dismissOnCloseIfNeeded(banner: CarsharingInlineBanner) {
        if (InlineBannerDismissTrigger.Close in banner.dismissTriggers) {
            dismissedBannerRepository.markBannerAsDismissed(banner)
        }
    }
}
