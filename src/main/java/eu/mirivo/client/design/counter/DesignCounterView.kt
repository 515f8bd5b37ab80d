/*
 * A small pill showing a count, such as the number of filters a chip stands for.
 */
package eu.mirivo.client.design.counter

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.IntRange
import eu.mirivo.client.design.databinding.DesignCounterViewBinding
import eu.mirivo.client.extensions.inflater

class DesignCounterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = DesignCounterViewBinding.inflate(inflater(), this)

    fun setCount(@IntRange(from = 0) count: Int) {
        binding.text.text = count.toString()
    }
}
