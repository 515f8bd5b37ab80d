/*
 * Turns the unsafe-driving form and report responses from the network into domain models. mapForm
 * copies the form text, sends the header image and every option icon through the injected image
 * mapper, and keeps the options in server order. mapConfirmation copies only the title and
 * description. The class keeps no state, so its two public methods can be called in any order.
 */
package eu.mirivo.rhsafety.core.mapper

import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper
import eu.mirivo.rhsafety.core.data.network.model.GetUnsafeDrivingFormResponse
import eu.mirivo.rhsafety.core.data.network.model.ReportUnsafeDrivingResponse
import eu.mirivo.rhsafety.core.data.network.model.UnsafeDrivingOption
import eu.mirivo.rhsafety.core.domain.model.ReportUnsafeDrivingConfirmation
import eu.mirivo.rhsafety.core.domain.model.ReportUnsafeDrivingForm
import eu.mirivo.rhsafety.core.domain.model.ReportUnsafeDrivingOption
import javax.inject.Inject

class ReportUnsafeDrivingMapper @Inject constructor(
    private val imageDataNetworkMapper: ImageDataNetworkMapper,
) {
    fun mapForm(from: GetUnsafeDrivingFormResponse): ReportUnsafeDrivingForm =
        ReportUnsafeDrivingForm(
            title = from.title,
            description = from.description,
            primaryActionTitle = from.primaryActionTitle,
            image = imageDataNetworkMapper.map(from.image),
            unsafeDrivingOptions = from.unsafeDrivingOptions.map(::mapOption),
        )

    /**
     * Private helper that mapForm calls for each list entry; the key is passed through unchanged.
     */
    private fun mapOption(from: UnsafeDrivingOption) = ReportUnsafeDrivingOption(
        title = from.title,
        key = from.key,
        icon = imageDataNetworkMapper.map(from.icon),
    )

    fun mapConfirmation(from: ReportUnsafeDrivingResponse) = ReportUnsafeDrivingConfirmation(
        title = from.title,
        description = from.description,
    )
}
