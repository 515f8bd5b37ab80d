package eu.mirivo.verification.core.ui.mapper

import eu.mirivo.client.ribsshared.information.model.InformationRibArgs
import eu.mirivo.verification.core.domain.model.Action
import javax.inject.Inject

/**
 * An "open bottom sheet" action of the flow as the information bottom sheet shows it: its title
 * and its HTML content as the message.
 */
class BottomSheetConfigMapper @Inject constructor() {

    fun map(from: Action.OpenBottomSheet): InformationRibArgs = InformationRibArgs(
        title = from.title,
        message = from.contentHtml,
    )
}
