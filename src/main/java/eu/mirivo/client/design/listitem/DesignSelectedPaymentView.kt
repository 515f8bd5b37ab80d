/*
 * The selected payment method row: the method's icon (or, for a business account, the personal/work
 * profile switch in its place), its name and an optional second line such as a masked card number,
 * both given as HTML, and a chevron telling that tapping the row changes the method.
 */
package eu.mirivo.client.design.listitem

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import eu.mirivo.client.design.databinding.DesignSelectedPaymentViewBinding
import eu.mirivo.client.extensions.fromHtml
import eu.mirivo.client.extensions.inflater
import java.io.Serializable

class DesignSelectedPaymentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = DesignSelectedPaymentViewBinding.inflate(inflater(), this)

    fun setPaymentMethod(paymentMethod: PaymentUiModel) {
        when (val icon = paymentMethod.icon) {
            is PaymentMethodViewType.Icon -> {
                binding.paymentProfileSwitch.isVisible = false
                binding.paymentMethodIcon.isVisible = true
                binding.paymentMethodIcon.setImage(icon.paymentIcon)
            }
            is PaymentMethodViewType.Switch -> {
                binding.paymentMethodIcon.isVisible = false
                binding.paymentProfileSwitch.isVisible = true
                binding.paymentProfileSwitch.isChecked = icon.isPersonalProfileEnabled
            }
        }
        binding.paymentName.text = paymentMethod.titleHtml.fromHtml()
        binding.cardNumber.text = paymentMethod.subtitleHtml?.fromHtml()
        binding.cardNumber.isVisible = paymentMethod.subtitleHtml != null
    }

    data class PaymentUiModel(
        val icon: PaymentMethodViewType,
        val titleHtml: String,
        val subtitleHtml: String? = null,
    ) : Serializable
}
