/*
 * The design system's toolbar: a Toolbar whose home (navigation) button shows a back arrow, a
 * close cross or nothing, with its clicks as an Rx Observable or a Flow, and with text or circular
 * icon buttons added on the end side. A button added again under the same id replaces the old one.
 */
package eu.mirivo.client.design.toolbar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageButton
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import eu.mirivo.client.design.R
import io.reactivex.Observable
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Adds to Toolbar a home button chosen by mode and tinted on request, and end-side buttons keyed
 * by id.
 */
open class DesignToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.toolbarStyle,
) : Toolbar(context, attrs, defStyleAttr) {

    /**
     * While this is null, home icons are shown as loaded, with no tint.
     */
    private var homeButtonTint: ColorStateList? = null

    fun setHomeButtonIcon(mode: HomeButtonViewMode) {
        val icon = when (mode) {
            HomeButtonViewMode.Back -> ContextCompat.getDrawable(context, R.drawable.design_toolbar_back)
            HomeButtonViewMode.Close -> ContextCompat.getDrawable(context, R.drawable.design_toolbar_close)
            HomeButtonViewMode.None -> null
        }
        // None gives a null icon, which clears the navigation icon.
        navigationIcon = icon?.let(::tinted)
    }

    fun setHomeButtonTintColor(@ColorRes colorRes: Int) {
        homeButtonTint = ContextCompat.getColorStateList(context, colorRes)
        // The current icon is retinted, and the stored tint also applies to icons set later, so
        // these two calls can come in either order.
        navigationIcon = navigationIcon?.let(::tinted)
    }

    fun observeHomeButtonClicks(): Observable<Unit> = navigationClicks()

    fun observeHomeButtonClicksFlow(): Flow<Unit> = callbackFlow {
        // Toolbar holds one navigation listener, so collecting this replaces any other. Closing
        // the flow sets the listener to null rather than restoring an earlier one; a click is
        // dropped if trySend finds the buffer full.
        setNavigationOnClickListener { trySend(Unit) }
        awaitClose { setNavigationOnClickListener(null) }
    }

    fun addButton(button: Button) {
        // Any view with an equal tag is removed first, so an id maps to at most one button.
        findViewWithTag<android.view.View>(button.id)?.let(::removeView)
        val view = when (button) {
            is Button.TextButton -> AppCompatTextView(context).apply { text = button.text }
            is Button.CircularButton -> ImageButton(context).apply {
                setImageDrawable(button.image)
                contentDescription = button.contentDescription
                // Clearing the background leaves only the image visible on the button.
                background = null
            }
        }
        view.tag = button.id
        view.setOnClickListener { button.onClickListener() }
        // Gravity.END in Toolbar layout params puts the button on the end side of the bar.
        addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END))
    }

    private fun tinted(icon: Drawable): Drawable {
        // With no tint set, the icon is returned unchanged. mutate keeps the tint off other
        // drawables that share the same resource state.
        val tint = homeButtonTint ?: return icon
        return DrawableCompat.wrap(icon.mutate()).also { DrawableCompat.setTintList(it, tint) }
    }

    enum class HomeButtonViewMode {
        Back,
        Close,
        None,
    }

    /**
     * The id becomes the view's tag; it is what addButton matches to replace a button.
     */
    sealed class Button {
        abstract val id: String
        abstract val onClickListener: () -> Unit

        data class TextButton(
            override val id: String,
            val text: CharSequence,
            override val onClickListener: () -> Unit,
        ) : Button()

        data class CircularButton(
            override val id: String,
            val image: Drawable?,
            val contentDescription: CharSequence?,
            override val onClickListener: () -> Unit,
        ) : Button()
    }
}
