/*
 * The switch between the personal and the work payment profile: a material switch.
 */
package eu.mirivo.client.design.selection

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.switchmaterial.SwitchMaterial

class PaymentProfileSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.switchStyle,
) : SwitchMaterial(context, attrs, defStyleAttr)
