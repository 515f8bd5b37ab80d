/*
 * Builds a domain Snackbar from its network model and hands button actions to the injected
 * ActionMapper implementation. Text fields pass through unchanged, while the button list and the
 * show limit are reshaped.
 */
package eu.mirivo.client.rentals.common.data.network.mapper

import eu.mirivo.client.rentals.common.data.network.model.SnackbarNetworkModel
import eu.mirivo.client.rentals.common.domain.model.Snackbar
import java.io.Serializable
import javax.inject.Inject

internal class SnackbarMapper<Mapper : ActionMapper> @Inject internal constructor(
    private val userActionMapper: Mapper,
) {

    fun map(from: SnackbarNetworkModel): Snackbar {
        val titleHtml = from.titleHtml
        val textHtml = from.textHtml
        val showStrategy = mapShowStrategy(from.id, from.maxShowCount)
        // Only the first two buttons are used. Extra entries are ignored, and a null or short list
        // leaves the missing buttons null.
        val primaryButton = from.buttons?.getOrNull(0)?.let { mapButton(it) }
        val secondaryButton = from.buttons?.getOrNull(1)?.let { mapButton(it) }
        return Snackbar(
            titleHtml = titleHtml,
            textHtml = textHtml,
            showStrategy = showStrategy,
            primaryButton = primaryButton,
            secondaryButton = secondaryButton
        )
    }

    private fun mapButton(from: SnackbarNetworkModel.SnackbarButton): Snackbar.Button {
        return Snackbar.Button(
            text = from.text,
            payload = from.action?.let { userActionMapper.map(it) as Serializable }
        )
    }

    private fun mapShowStrategy(id: String?, maxShowCount: Int?): Snackbar.ShowStrategy {
        // A limit applies only when both the id and the count are present. For example, an id with
        // a null count yields Unlimited.
        return if (id != null && maxShowCount != null) {
            Snackbar.ShowStrategy.Limited(id = id, maxShowCount = maxShowCount)
        } else {
            Snackbar.ShowStrategy.Unlimited
        }
    }
}
