/*
 * Declares two ways to build the selected-payment UI model: from one billing profile, noting
 * whether others exist, or from whole payment information.
 */
package eu.mirivo.client.commondeps.ui.mapper

import eu.mirivo.client.design.listitem.DesignSelectedPaymentView
import eu.mirivo.client.payments.domain.model.v2.BillingProfileV2
import eu.mirivo.client.payments.domain.model.v2.PaymentInformationV2

interface PaymentInformationUiMapper {
    fun map(from: BillingProfileV2, hasMultipleProfiles: Boolean): DesignSelectedPaymentView.PaymentUiModel
    fun map(from: PaymentInformationV2): DesignSelectedPaymentView.PaymentUiModel
}
