/*
 * Builds driver details for an active order from the order response's driver summary, and hands
 * vehicle, image and avatar conversion to injected mappers. Without a driver summary the result is
 * null. Otherwise missing detail and banner lists become empty lists, and missing extra data
 * leaves the language details and extended name null. The photo URL is always null here. Banners
 * and language blocks are converted by private helpers, and each language code is parsed into a
 * Locale.
 */
package ee.peldevel.client.core.data.network.mappers.order

import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper
import eu.mirivo.ridehailing.core.data.network.mapper.DriverAvatarMapper
import eu.mirivo.ridehailing.core.data.network.model.activeorder.DriverSummaryNetwork
import eu.mirivo.ridehailing.core.data.network.model.activeorder.OrderResponse
import eu.mirivo.ridehailing.core.domain.model.CustomOrderDetails
import eu.mirivo.ridehailing.core.domain.model.DriverBanner
import eu.mirivo.ridehailing.core.domain.model.DriverDetails
import eu.mirivo.ridehailing.core.domain.model.LanguageDetails
import java.util.Locale
import javax.inject.Inject

class OrderResponseDriverMapper @Inject constructor(
    private val vehicleDetailsMapper: OrderResponseVehicleDetailsMapper,
    private val imageDataNetworkMapper: ImageDataNetworkMapper,
    private val driverAvatarMapper: DriverAvatarMapper
) {
    fun map(from: OrderResponse): DriverDetails? {
        val driver = from.driverSummaryNetwork ?: return null
        return DriverDetails(
            name = driver.name,
            rating = driver.rating.toString(),
            vehicleDetails = driver.carDetails?.let {
                // Vehicle details are built only when car details exist. The whole order is passed
                // as well, because the car icon and the presentation subtitle come from the order,
                // not the driver.
                vehicleDetailsMapper.map(
                    from,
                    it
                )
            },
            orderDetails =
            driver.driverDetails?.map { CustomOrderDetails(title = it.name, value = it.value) }
                ?: emptyList(),
            isFavorite = null,
            ridesCountHtml = driver.ridesCountHtml,
            banners =
            driver.banners?.map { from -> mapDriverBanner(from) } ?: emptyList(),
            avatar = driverAvatarMapper.map(driver.avatar),
            carImage = imageDataNetworkMapper.map(driver.carDetails?.image),
            languageDetails = driver.extraData?.languages?.let { mapLanguageDetails(it) },
            driverNameExtended = driver.extraData?.driverNameExtended
        )
    }

    /**
     * Copies the title and body HTML and maps the banner image through the shared image mapper.
     */
    private fun mapDriverBanner(from: DriverSummaryNetwork.Banner): DriverBanner {
        return DriverBanner(
            titleHtml = from.titleHtml,
            bodyHtml = from.bodyHtml,
            image = imageDataNetworkMapper.map(from.image)
        )
    }

    /**
     * Takes the title and icon from the active-order presentation block, and parses every locale
     * code while keeping their order.
     */
    private fun mapLanguageDetails(from: DriverSummaryNetwork.ExtraData.DriverLanguages): LanguageDetails {
        return LanguageDetails(
            title = from.presentation.activeOrder.title,
            icon = imageDataNetworkMapper.map(from.presentation.activeOrder.icon),
            languages = from.localeCodes.map { mapLanguage(it) }
        )
    }

    /**
     * Splits the code on hyphens. With two or more parts the first two become language and
     * country, so "et-EE" gives Locale("et", "EE") and any further parts are ignored. A code
     * without a hyphen becomes a language-only Locale. An empty code still splits into one empty
     * part, so first() does not throw.
     */
    private fun mapLanguage(from: String): Locale {
        val langAndCountry = from.split("-")
        return if (langAndCountry.count() >= 2) {
            Locale(langAndCountry[0], langAndCountry[1])
        } else {
            Locale(langAndCountry.first())
        }
    }
}
