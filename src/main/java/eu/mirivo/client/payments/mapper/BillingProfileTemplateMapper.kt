/*
 * Turns a billing profile template response into the domain template, using the response name as
 * its purpose. When the response has no creation template, a default one is built from string
 * resources through the injected Context, with the default image, no list items and no footer.
 * Otherwise each field is copied: a missing image URL gives a null image, a missing list becomes
 * empty, and the footer's optional link maps into Footer.Link.
 */
package eu.mirivo.client.payments.mapper

import android.content.Context
import eu.mirivo.client.core.domain.model.ImageDataModel
import eu.mirivo.client.payments.data.network.model.response.BillingProfileTemplateResponse
import eu.mirivo.client.payments.domain.model.BillingProfileTemplate
import eu.mirivo.client.payments.domain.model.BillingProfileTemplate.CreationTemplate
import eu.mirivo.client.resources.R
import javax.inject.Inject

class BillingProfileTemplateMapper @Inject constructor(private val context: Context) {

    fun map(from: BillingProfileTemplateResponse) = BillingProfileTemplate(
        id = from.name,
        creationTemplate = mapCreationTemplate(from.creationTemplate)
    )

    private fun getDefaultTemplate() = CreationTemplate(
        image = CreationTemplate.Image.Default,
        titleHtml = context.getString(R.string.business_profile),
        subtitleHtml = context.getString(R.string.work_profile_subtitle),
        listOfHtmlItems = emptyList(),
        buttonText = context.getString(R.string.work_profile_create),
        footer = null
    )

    private fun mapCreationTemplate(from: BillingProfileTemplateResponse.CreationTemplate?): CreationTemplate {
        return if (from == null) {
            getDefaultTemplate()
        } else {
            CreationTemplate(
                image = from.imageUrl?.let { CreationTemplate.Image.Web(model = ImageDataModel.Drawable(url = it)) },
                titleHtml = from.titleHtml,
                subtitleHtml = from.subtitleHtml,
                listOfHtmlItems = from.list?.map { item -> item.textHtml } ?: emptyList(),
                buttonText = from.button.text,
                footer = from.footer?.let { footer -> mapFooter(footer) }
            )
        }
    }

    private fun mapFooter(from: BillingProfileTemplateResponse.CreationTemplate.Footer) =
        CreationTemplate.Footer(
            titleHtml = from.titleHtml,
            link = from.link?.let { customLink -> CreationTemplate.Footer.Link(textHtml = customLink.textHtml, url = customLink.url) }
        )
}
