package eu.mirivo.verification.sdk.internal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

/**
 * View that inflates its binding and uses the binding's root as its content.
 */
internal class InflatedBindingView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseView(context, attrs, defStyle) {

    /**
     * Inflated with no parent, so the root's layout params are not applied until setContentView
     * attaches it.
     */
    val binding = RibBottomSheetInformationBinding.inflate(
        LayoutInflater.from(context)
    )

    /**
     * The binding is already initialised here because property initialisers run before init blocks
     * in declaration order.
     */
    init {
        setContentView(binding.root)
        applyDefaults(false)
    }
}
