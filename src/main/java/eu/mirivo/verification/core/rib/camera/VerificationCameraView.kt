package eu.mirivo.verification.core.rib.camera

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import eu.mirivo.client.extensions.disableClickThrough
import eu.mirivo.client.extensions.inflater
import eu.mirivo.verification.core.databinding.RibVerificationCameraBinding

/** The camera screen: toolbar, camera preview with its overlay, description and the bottom panel's buttons. */
class VerificationCameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    val binding = RibVerificationCameraBinding.inflate(inflater(), this)

    init {
        disableClickThrough()
    }
}
