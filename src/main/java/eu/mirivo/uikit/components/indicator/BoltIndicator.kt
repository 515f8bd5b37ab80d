/*
 * Renders a small single-line counter badge whose background, text, padding and size all come from
 * a BoltIndicatorViewState. XML attributes seed the first state in init, and that state is bound
 * in full once. After that, every setter copies the stored state and goes through setViewState.
 * setViewState maps both the old and new public states to a private InternalState and reapplies
 * only the parts whose derived values differ. The stored viewState and the view stay in step only
 * if all changes go through that method.
 */
package eu.mirivo.uikit.components.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.res.ResourcesCompat
import eu.mirivo.android.theme.design.dimen.UiKitDimenName
import eu.mirivo.android.theme.design.typography.UiKitTypographyName
import eu.mirivo.android.theme.util.intDimen
import eu.mirivo.android.theme.util.typographyToken
import eu.mirivo.uikit.R
import eu.mirivo.uikit.components.text.BoltTextView
import eu.mirivo.uikit.util.getColorFromAttr
import eu.mirivo.uikit.util.obtainAttrs
import eu.mirivo.uikit.viewstate.BoltViewState
import eu.mirivo.uikit.viewstate.ViewStateUpdate

class BoltIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BoltTextView(context, attrs, defStyle) {

    private var viewState: BoltIndicatorViewState = BoltIndicatorViewState()

    init {
        background = AppCompatResources.getDrawable(context, R.drawable.indicator_circular_background)
        setTextColor(context.getColorFromAttr(eu.mirivo.android.theme.R.attr.colorStaticContentKeyLight))

        gravity = Gravity.CENTER
        maxLines = 1
        setSingleLine()
        setFontToken(context.typographyToken(UiKitTypographyName.BODY_XS_ACCENT))

        // Enum attributes are matched by xmlId. An id with no matching entry falls back to M or
        // DANGER_PRIMARY instead of failing.
        obtainAttrs(attrs, R.styleable.BoltIndicator) { ta ->
            val size = ta.getInt(R.styleable.BoltIndicator_size, BoltIndicatorViewState.Size.M.xmlId).let {
                BoltIndicatorViewState.Size.entries.find { size -> size.xmlId == it } ?: BoltIndicatorViewState.Size.M
            }
            val style = ta.getInt(R.styleable.BoltIndicator_style, BoltIndicatorViewState.Style.DANGER_PRIMARY.xmlId).let {
                BoltIndicatorViewState.Style.entries.find { style -> style.xmlId == it } ?: BoltIndicatorViewState.Style.DANGER_PRIMARY
            }
            val maxValue = ta.getInt(R.styleable.BoltIndicator_maxValue, BoltIndicatorViewState.MAX_VALUE)
            val value = ta.getInt(R.styleable.BoltIndicator_value, BoltIndicatorViewState.NO_VALUE)

            viewState = BoltIndicatorViewState(size, style, maxValue, value)
        }

        // Applies every derived property at once. Going through setViewState here would skip
        // anything that equals the default-built state.
        bindInitialViewState()
    }

    private fun bindInitialViewState() {
        internalState(viewState).apply {
            updateText(text)
            updateBackground(this)
            updateSize(size)
        }
    }

    /**
     * Returns true only for indicator states, so generic callers can offer a state to any view and
     * see whether it was taken.
     */
    override fun trySetViewState(viewState: BoltViewState): Boolean = when (viewState) {
        is BoltIndicatorViewState -> setViewState(viewState).let { true }
        else -> false
    }

    fun setViewState(viewState: BoltIndicatorViewState) {
        // Diffing works on the derived InternalState, so public changes with identical output
        // cause no redraw. For example, value 5 to 7 at size S gives empty text, DIMENSION_150 and
        // no dot both times.
        ViewStateUpdate(this.viewState, viewState)
            .extract(::internalState)
            .also {
                this.viewState = viewState
            }
            .run {
                // The chosen drawable depends on hasDot and its colours on style, so a change in
                // either rebuilds the background.
                if (isChanged { hasDot } || isChanged { style }) {
                    updateBackground(new)
                }
                doIfChanged({ text }) { updateText(it) }
                doIfChanged({ size }) { updateSize(it) }
            }
    }

    /**
     * Size S always maps to DIMENSION_150, M without a value to DIMENSION_300, and M with a value
     * to DIMENSION_500. The number is shown only for M with a non-zero value at most maxValue.
     * With maxValue 999, value 42 gives text "42", while value 1000 gives empty text, hasDot true
     * and DIMENSION_500.
     */
    private fun internalState(viewState: BoltIndicatorViewState) = InternalState(
        style = viewState.style,
        size = when {
            viewState.size == BoltIndicatorViewState.Size.S -> UiKitDimenName.DIMENSION_150
            viewState.size == BoltIndicatorViewState.Size.M && viewState.value == BoltIndicatorViewState.NO_VALUE -> UiKitDimenName.DIMENSION_300
            else -> UiKitDimenName.DIMENSION_500
        },
        text = if (viewState.size != BoltIndicatorViewState.Size.S && viewState.value <= viewState.maxValue && viewState.value != BoltIndicatorViewState.NO_VALUE) {
            "${viewState.value}"
        } else {
            ""
        },
        hasDot = viewState.size == BoltIndicatorViewState.Size.M && viewState.value > viewState.maxValue,
    )

    /**
     * The same dimension sets both height and minWidth, so the badge is never narrower than it is
     * tall.
     */
    private fun updateSize(size: UiKitDimenName) {
        context.intDimen(size).apply {
            setHeight(this)
            minWidth = this
        }
    }

    /**
     * Wrapping the context with the style's theme makes the drawable resolve its theme attributes
     * with that style's colours.
     */
    private fun updateBackground(state: InternalState) {
        ContextThemeWrapper(
            context,
            when (state.style) {
                BoltIndicatorViewState.Style.DANGER_PRIMARY -> R.style.BoltIndicatorDangerPrimary
                BoltIndicatorViewState.Style.ACTION_PRIMARY -> R.style.BoltIndicatorActionPrimary
                BoltIndicatorViewState.Style.NEUTRAL_PRIMARY -> R.style.BoltIndicatorNeutralPrimary
            },
        ).theme.also {
            background = ResourcesCompat.getDrawable(
                resources,
                if (state.hasDot) R.drawable.indicator_with_circle_circular_background else R.drawable.indicator_circular_background,
                it,
            )
        }
    }

    private fun updateText(text: String) {
        this.text = text

        updatePaddings(text)
    }

    /**
     * Horizontal padding is added only when a number is shown. An empty badge keeps zero padding,
     * so its width stays at minWidth.
     */
    private fun updatePaddings(valueString: String) {
        if (valueString.isNotEmpty()) {
            val padding = context.intDimen(UiKitDimenName.DIMENSION_150)
            setPadding(padding, 0, padding, 0)
        } else {
            setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Each setter copies the current state and goes through setViewState, so it redraws only what
     * its change affects.
     */
    fun setSize(size: BoltIndicatorViewState.Size) {
        setViewState(viewState.copy(size = size))
    }

    fun setStyle(style: BoltIndicatorViewState.Style) {
        setViewState(viewState.copy(style = style))
    }

    /**
     * Returns the stored value even when it exceeds maxValue and is therefore not shown as text.
     */
    fun getValue() = viewState.value

    fun setValue(value: Int) {
        setViewState(viewState.copy(value = value))
    }

    fun setMaxValue(value: Int) {
        setViewState(viewState.copy(maxValue = value))
    }

    /**
     * Holds only what is drawn. Equality of these fields decides which updates setViewState
     * performs.
     */
    private data class InternalState(
        val style: BoltIndicatorViewState.Style,
        val size: UiKitDimenName,
        val text: String,
        val hasDot: Boolean,
    )

}
