package eu.mirivo.client.commondeps.ui.mapper

import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.design.listitem.DesignSelectedPaymentView.PaymentUiModel
import eu.mirivo.client.design.listitem.PaymentMethodViewType
import eu.mirivo.client.payments.domain.model.v2.BillingProfileV2
import eu.mirivo.client.payments.domain.model.v2.PaymentInformationV2
import eu.mirivo.client.payments.domain.model.v2.PersonalProfile
import eu.mirivo.client.resources.R

/**
 * Maps a billing profile's selected payment method (the user's local pick first) to the selected-payment row:
 * the method's name and description, and the personal/business switch when there are several profiles, else
 * the method's icon (the card drawable when it has none). A profile without a method shows its own name.
 */
class PaymentInformationUiMapperImpl : PaymentInformationUiMapper {

    override fun map(from: BillingProfileV2, hasMultipleProfiles: Boolean): PaymentUiModel {
        val method = from.selectedPaymentMethodLocal ?: from.selectedPaymentMethod
        val icon = method?.iconUrl?.let { ImageUiModel.WebImage(url = it) } ?: ImageUiModel.Resources(drawableRes = R.drawable.ic_card)
        return PaymentUiModel(
            icon = if (hasMultipleProfiles) PaymentMethodViewType.Switch(from is PersonalProfile) else PaymentMethodViewType.Icon(icon),
            titleHtml = method?.name ?: from.name,
            subtitleHtml = method?.description?.takeIf { it.isNotEmpty() },
        )
    }

    override fun map(from: PaymentInformationV2): PaymentUiModel =
        map(from.selectedBillingProfile, from.billingProfiles.size > 1)
}
