/*
 * Gathers everything an order sheet displays: a required buttons block, plus an optional header,
 * payment method and bottom subtitle, each defaulting to null.
 */
package eu.mirivo.client.design.ordersheet

import eu.mirivo.client.design.listitem.DesignSelectedPaymentView
import eu.mirivo.client.design.model.TextUiModel

class DesignOrderSheetUiModel(
    val buttonsBlock: DesignOrderSheetButtonsBlockUiModel,
    val header: DesignOrderSheetHeaderUiModel? = null,
    val paymentMethod: DesignSelectedPaymentView.PaymentUiModel? = null,
    val bottomSubtitle: TextUiModel? = null,
) {

    /**
     * Secondary constructor for callers that have only a plain button list; it always wraps the
     * list in VerticalList, so a Flexible layout needs the primary constructor.
     */
    constructor(
        buttons: List<DesignOrderSheetButtonUiModel>,
        header: DesignOrderSheetHeaderUiModel? = null,
        paymentMethod: DesignSelectedPaymentView.PaymentUiModel? = null,
        bottomSubtitle: TextUiModel? = null,
    ) : this(
        buttonsBlock = DesignOrderSheetButtonsBlockUiModel.VerticalList(buttons),
        header = header,
        paymentMethod = paymentMethod,
        bottomSubtitle = bottomSubtitle,
    )
}
