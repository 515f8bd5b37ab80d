/*
 * A design button that can show a progress spinner in place of its label while its action runs.
 * Its progress style picks the look of the underlying DesignButton.
 */
package eu.mirivo.client.design.button

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

class DesignProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val button = DesignButton(context)
    private val progress = ProgressBar(context).apply {
        isIndeterminate = true
        visibility = GONE
    }
    private var label: CharSequence? = null

    var progressStyle: ProgressStyle = ProgressStyle.Primary
        set(value) {
            field = value
            button.style = value.buttonStyle
        }

    var text: CharSequence?
        get() = label
        set(value) {
            label = value
            if (!isInProgress) button.text = value
        }

    /**
     * While in progress the label is hidden behind the spinner and taps are ignored.
     */
    var isInProgress: Boolean = false
        set(value) {
            field = value
            progress.visibility = if (value) VISIBLE else GONE
            button.text = if (value) "" else label
            button.isEnabled = !value
        }

    init {
        addView(button, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        button.setOnClickListener(listener?.let { OnClickListener { _ -> it.onClick(this) } })
    }

    enum class ProgressStyle(internal val buttonStyle: DesignButton.ButtonStyle) {
        Danger(DesignButton.ButtonStyle.Danger),
        Primary(DesignButton.ButtonStyle.Primary),
        Secondary(DesignButton.ButtonStyle.Secondary),
        Text(DesignButton.ButtonStyle.Text),
    }
}
