/*
 * A vertical LinearLayout that inflates the error content layout into itself when constructed and
 * exposes that binding together with the two progress buttons.
 */
package eu.mirivo.client.ribsshared.error.content

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import eu.mirivo.client.design.button.DesignProgressButton
import eu.mirivo.client.ribsshared.R
import eu.mirivo.client.ribsshared.databinding.RibErrorContentBinding

/**
 * The content of an error screen: the image, title and message, and up to
 * two action buttons.
 */
class ErrorContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: RibErrorContentBinding
    val firstButton: DesignProgressButton
    val secondButton: DesignProgressButton

    init {
        orientation = VERTICAL
        binding = RibErrorContentBinding.inflate(LayoutInflater.from(context), this)
        // checkNotNull throws IllegalStateException while the view is being constructed if either
        // button id is missing from the inflated layout.
        firstButton = checkNotNull(findViewById<DesignProgressButton>(R.id.errorFirstButton))
        secondButton = checkNotNull(findViewById<DesignProgressButton>(R.id.errorSecondButton))
    }
}
