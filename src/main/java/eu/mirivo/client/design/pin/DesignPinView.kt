/*
 * A map pin with a circle head, a stick and a shadow beneath them. Setting config or type pushes
 * image configs to the circle and stick. Three image-load listeners each set a flag, and
 * Listener.onPinLoaded fires once all three are set. A failed load falls the pin back to the
 * Regular config. Mode changes are held in postMode while the circle is animating or the pin is
 * raised, and the circle's finish callback or the landing applies them later. Raising lifts the
 * stick and circle, landing plays a squash-and-spring bounce, and showAppearAnimation blocks mode
 * and elevation changes until its final spring ends.
 */
package eu.mirivo.client.design.pin

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

import eu.mirivo.client.design.animation.AnimationUtils
import eu.mirivo.client.design.databinding.DesignPinBinding
import eu.mirivo.client.design.pin.view.PinStick
import eu.mirivo.client.extensions.doOnEnd
import eu.mirivo.client.extensions.doOnFinish
import eu.mirivo.client.extensions.doOnPreDraw
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.extensions.dpToPxF
import eu.mirivo.client.extensions.inflater
import eu.mirivo.client.helper.image.ImageLoadingListener
import eu.mirivo.client.utils.logger.Loggers

/**
 * The constructor's config and type only take effect through the init block, which assigns config
 * through its setter.
 */
class DesignPinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    config: DesignPinConfig = DesignPinConfig.Regular,
    type: Type = Type.Pickup,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Every assignment, even of the same value, resets the three loaded flags and reapplies the
     * images, so isPinLoaded stays false until all three report again.
     */
    var config: DesignPinConfig = config
        set(value) {
            field = value
            updateConfig(value)
        }
    /**
     * Reapplies the current config because the stick config is chosen per type and the circle
     * receives the type too.
     */
    var type: Type = type
        set(value) {
            field = value
            updateConfig(config)
        }
    private var listener: Listener? = null

    /**
     * The equality guard keeps repeated assignments from restarting the raise or landing
     * animations.
     */
    var isElevated = false
        set(value) {
            if (field == value) return

            field = value
            applyElevation(value)
        }

    /**
     * True from showAppearAnimation until the circle's translation spring ends. While it is true,
     * setMode only records the mode and applyElevation returns early.
     */
    private var isAppearing = false
    /**
     * A mode waiting to be shown. It is set when the circle is busy or the pin is raised, and
     * cleared only when setMode applies a mode to the circle.
     */
    private var postMode: Mode? = null
    /**
     * Pixels by which the circle and stick overlap. onMeasure subtracts it from the pin's height.
     */
    private val bottomShift = context.dpToPx(BOTTOM_SHIFT_DP)
    private val shadowShift = context.dpToPx(SHADOW_SHIFT_DP)

    /**
     * Inflating with this as the parent attaches the circle, stick and shadow directly to this
     * FrameLayout.
     */
    private val binding: DesignPinBinding = DesignPinBinding.inflate(inflater(), this)
    private val loadingStateHolder = ResourceLoadingStateHolder()

    private val logger = Loggers.Core.map

    private var landingCircleTranslationAnimation: SpringAnimation? = null
    private var landingCircleScaleAnimation: SpringAnimation? = null

    init {
        clipChildren = false
        clipToPadding = false
        setWillNotDraw(false)

        // Each of the three listeners sets one flag. Each failure logs and posts a switch to the
        // Regular config, and that switch clears all flags and reloads.
        binding.circle.setBackgroundLoadingListener(object : ImageLoadingListener.Default() {
            override fun onImageLoaded(image: Drawable) {
                loadingStateHolder.isCircleBackgroundLoaded = true
                updateLoadingState()
            }

            override fun onLoadFailed(error: Throwable) {
                handleResourceLoadingFailure(
                    error,
                    "Failed to load custom image for pin tip - falling back to regular one"
                )
            }
        })
        binding.circle.setLoaderLoadingListener(object : ImageLoadingListener.Default() {
            override fun onImageLoaded(image: Drawable) {
                loadingStateHolder.isCircleLoaderLoaded = true
                updateLoadingState()
            }

            override fun onLoadFailed(error: Throwable) {
                handleResourceLoadingFailure(
                    error,
                    "Failed to load custom loader for pin tip - falling back to regular one"
                )
            }
        })
        binding.stick.setStickLoadingListener(object : ImageLoadingListener.Default() {
            override fun onImageLoaded(image: Drawable) {
                loadingStateHolder.isStickLoaded = true
                updateLoadingState()
            }

            override fun onLoadFailed(error: Throwable) {
                handleResourceLoadingFailure(
                    error,
                    "Failed to load custom image for pin stick - falling back to regular one"
                )
            }
        })

        // Goes through the setter so updateConfig runs. The listeners above are already
        // registered, so they receive the loads this starts.
        this.config = config

        // After each circle animation, a pending postMode is applied. With none pending, the
        // Loading mode repeats its loader, which makes it loop. Nothing happens once the view is
        // detached.
        binding.circle.setOnAnimationFinishedCallback {
            if (parent == null) return@setOnAnimationFinishedCallback

            val localPostMode = postMode
            when {
                localPostMode != null -> setMode(localPostMode)
                this.mode === Mode.Loading -> binding.circle.repeatLoadingAnimation()
            }
        }
        // The shadow starts collapsed, matching the non-raised state.
        binding.shadow.collapse()
    }

    /**
     * The fallback is posted, so it runs later on the UI thread rather than inside the failing
     * loader's callback.
     */
    private fun handleResourceLoadingFailure(error: Throwable, message: String) {
        logger.e(error, message)
        post { config = DesignPinConfig.Regular }
    }

    /**
     * Keeps super's width but forces the height to circle + stick − bottomShift. For example, a 40
     * px circle, a 20 px stick and a 3 dp shift at density 3 (9 px) give 51 px.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = measuredWidth
        val height = binding.circle.measuredHeight + binding.stick.measuredHeight - bottomShift
        setMeasuredDimension(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
        updateShadowTranslationY()
    }

    private fun updateShadowTranslationY() {
        // Pushes the shadow down by half its own height plus shadowShift. For example, a 10 px
        // shadow and a 3 px shift give a translationY of 8.
        binding.shadow.translationY = binding.shadow.measuredHeight * 0.5f + shadowShift
    }

    /**
     * The pin's tip, at bottom centre in parent coordinates; x and y include translation. With
     * x=100, width=50, y=200 and height=80 it returns (125, 280).
     */
    fun getPosition(): Point = Point(
        (x + width / 2f).toInt(),
        (y + height).toInt(),
    )

    /**
     * INVISIBLE keeps the shadow's layout space, so the measurement and shadow offset do not
     * change.
     */
    fun setShadowVisible(visible: Boolean) {
        binding.shadow.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    private fun updateConfig(config: DesignPinConfig) {
        // The flags are reset before the new images are requested, so only loads for this config
        // count.
        loadingStateHolder.reset()

        setStickConfig(config.stick)
        binding.circle.setConfig(config.circle, type)
    }

    private fun setStickConfig(configSet: PinStick.ConfigSet) {
        // Takes the stick config for the current type from the set, or the regular stick for that
        // type when the set has none.
        val config = configSet.configs[type] ?: when (type) {
            is Type.Pickup -> PinStick.Config.RegularPickup
            is Type.Destination -> PinStick.Config.RegularDestination
        }
        binding.stick.setConfig(config)
    }

    /**
     * The last mode accepted. During the appear animation the circle may not show it yet. A mode
     * parked in postMode is not reflected here until it is applied.
     */
    var mode: Mode = Mode.Default
        private set

    /**
     * Three paths. While appearing, it only records the mode, and the appear spring's end applies
     * it. While the circle animates or the pin is raised, it parks the mode in postMode. Otherwise
     * it shows the mode on the circle and clears postMode.
     */
    fun setMode(mode: Mode, shouldAnimate: Boolean = true) {
        if (isAppearing) {
            this.mode = mode
            return
        }

        if (binding.circle.hasOngoingAnimation() || isElevated) {
            postMode = mode
            return
        }

        this.mode = mode
        postMode = null
        binding.circle.setMode(mode, shouldAnimate)
    }

    private fun updateLoadingState() {
        // Notifies only once all three flags are set; after a config change, all three must load
        // again.
        if (isPinLoaded) {
            listener?.onPinLoaded()
        }
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    val isPinLoaded: Boolean
        get() {
            return loadingStateHolder.areResourcesLoaded()
        }

    /**
     * A height of 0 means the view is not laid out yet, so translations are set directly without
     * animation. Raising forces the circle to Default, so parked modes wait. It also cancels
     * landing springs that would pull the circle back, lifts the stick and circle, and restores
     * the circle's scale.
     */
    internal fun applyElevation(isElevated: Boolean) {
        if (isAppearing) return

        if (isElevated) {
            // A negative translationY moves the view up. For example, 12 dp at density 2 gives −24
            // px.
            val elevation = -context.dpToPxF(ELEVATED_ADJUST_DP)
            if (height == 0) {
                setPinElevation(elevation)
            } else {
                if (postMode == null && mode != Mode.Default) postMode = mode
                binding.circle.setMode(Mode.Default)
                landingCircleTranslationAnimation?.cancel()
                landingCircleScaleAnimation?.cancel()
                animatePinElevation(elevation)
                binding.circle.animate()
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .setDuration(150L)
                    .setInterpolator(AnimationUtils.accelerateInterpolator)
                    .start()
            }
            binding.shadow.expand()
        } else {
            // When called from the isElevated setter, the field is already false, so setMode here
            // defers only if the circle is still animating.
            postMode?.let { setMode(it) }
            if (height == 0) {
                setPinElevation(0f)
            } else {
                landingCircleTranslationAnimation?.cancel()
                landingCircleScaleAnimation?.cancel()
                animatePinElevatedLanding()
            }
            binding.shadow.collapse()
        }
    }

    private fun setPinElevation(elevation: Float) {
        binding.stick.translationY = elevation
        binding.circle.translationY = elevation
    }

    /**
     * The mode goes through setMode, so the deferral rules apply. The type setter reapplies the
     * config, and the copied postMode then replaces whatever setMode left.
     */
    fun copyParams(pinView: DesignPinView) {
        setMode(pinView.mode)
        type = pinView.type
        postMode = pinView.postMode
    }

    /**
     * On pre-draw the pin is hidden, the stick is squeezed to zero height and the whole pin fades
     * in over 200 ms. The stick grows back and reports onPinDropped unless raised. After the fade,
     * the circle drops and then the shadow fades in. At the same time the circle squashes to 0.8,
     * springs back, and 50 ms later springs down to translation 0.
     */
    fun showAppearAnimation() {
        isAppearing = true
        doOnPreDraw {
            binding.shadow.alpha = 0f
            alpha = 0f
            binding.stick.scaleY = 0f
            // A pivot of 0 makes the stick grow downward from its top edge.
            binding.stick.pivotY = 0f
            binding.circle.scaleY = 1.0f
            binding.stick.animate()
                .translationY(0f)
                .setDuration(150L)
                .start()
            binding.stick.animate().scaleY(1.0f)
                .setInterpolator(AnimationUtils.easeInOutInterpolator)
                .setDuration(200L)
                .doOnFinish {
                    if (!isElevated) listener?.onPinDropped()
                }
                .start()
            animate().alpha(1.0f).setInterpolator(AnimationUtils.easeInOutInterpolator).setDuration(200L).doOnFinish {
                val translationAnimation = SpringAnimation(binding.circle, DynamicAnimation.TRANSLATION_Y)
                    .addEndListener { _, _, _, _ ->
                        isAppearing = false
                        // Elevation requested during the appear was ignored by applyElevation's
                        // early return, so it is replayed here before the mode is applied.
                        if (isElevated) applyElevation(true)
                        setMode(mode)
                    }
                    .applyTranslationYSettings()
                binding.circle.animate()
                    .translationY(BOUNCING_PIN_ADJUSTMENT)
                    .setDuration(BOUNCING_PIN_ADJUSTMENT_MS)
                    .setInterpolator(AnimationUtils.accelerateInterpolator)
                    .doOnFinish {
                        binding.shadow.animate()
                            .setInterpolator(AnimationUtils.materialAppearInterpolator)
                            .setDuration(200L)
                            .alpha(1.0f)
                            .start()
                    }.start()

                // A bottom pivot makes the squash keep the circle's lower edge in place.
                binding.circle.pivotY = binding.circle.height.toFloat()
                val scaleAnimator = ObjectAnimator.ofFloat(binding.circle, View.SCALE_Y, 1.0f, DECREASED_CIRCLE_SCALE_Y)
                    .setDuration(DECREASE_SCALE_MS)
                scaleAnimator.doOnEnd {
                    // The scale spring starts at once, while the translation spring starts 50 ms
                    // after the squash ends.
                    postDelayed({ translationAnimation.start() }, TRANSLATION_RESTORE_DELAY_MS)
                    binding.circle.pivotY = binding.circle.height.toFloat()
                    SpringAnimation(binding.circle, DynamicAnimation.SCALE_Y)
                        .applyAppearScaleSettings()
                        .animateToFinalPosition(1.0f)
                }
                scaleAnimator.start()
            }.start()
        }
    }

    /**
     * High-bouncy damping gives the appear a larger wobble than the landing's medium-bouncy
     * spring.
     */
    private fun SpringAnimation.applyAppearScaleSettings() = apply {
        setSpring(
            SpringForce()
                .setStiffness(SpringForce.STIFFNESS_MEDIUM)
                .setDampingRatio(SpringForce.DAMPING_RATIO_HIGH_BOUNCY)
        )
        // animateToFinalPosition sets the same target again, so this matters only when start is
        // used.
        spring.setFinalPosition(1f)
    }

    private fun SpringAnimation.applyLandingScaleSettings() = apply {
        setSpring(
            SpringForce()
                .setStiffness(SpringForce.STIFFNESS_MEDIUM)
                .setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY)
        )
        spring.setFinalPosition(1f)
    }

    /**
     * No damping ratio is set, so SpringForce's default medium-bouncy damping applies.
     */
    private fun SpringAnimation.applyTranslationYSettings() = apply {
        setSpring(
            SpringForce()
                .setStiffness(SpringForce.STIFFNESS_MEDIUM)
        )
        spring.setFinalPosition(0f)
    }

    /**
     * Stick and circle return to 0 over 200 ms. If the pin is still lowered when the circle
     * arrives, the circle dips 12 px, squashes to 0.85, and springs back in scale and position.
     * Each stage re-checks isElevated, so raising again mid-landing stops the chain.
     */
    private fun animatePinElevatedLanding() {
        binding.circle.scaleY = 1.0f
        binding.stick.animate()
            .translationY(0f)
            .setDuration(200L)
            .setInterpolator(AnimationUtils.easeInOutInterpolator)
            .doOnFinish {
                if (!isElevated) listener?.onPinDropped()
            }
            .start()
        binding.circle.animate()
            .translationY(0f)
            .setDuration(200L)
            .setInterpolator(AnimationUtils.easeInOutInterpolator)
            .doOnFinish {
                if (!isElevated) {
                    val translationAnimation =
                        SpringAnimation(binding.circle, DynamicAnimation.TRANSLATION_Y)
                            .applyTranslationYSettings()
                    // Kept so applyElevation can cancel it if the pin is raised again.
                    landingCircleTranslationAnimation = translationAnimation
                    binding.circle.animate()
                        .translationY(ELEVATED_BOUNCING_PIN_ADJUSTMENT)
                        .setDuration(BOUNCING_PIN_ADJUSTMENT_MS)
                        .setInterpolator(AnimationUtils.accelerateInterpolator)
                        .start()

                    binding.circle.pivotY = binding.circle.height.toFloat()
                    val scaleAnimator = ObjectAnimator.ofFloat(
                        binding.circle,
                        View.SCALE_Y,
                        1.0f,
                        ELEVATED_CIRCLE_SCALE_Y
                    )
                        .setDuration(DECREASE_SCALE_MS)
                    scaleAnimator.doOnEnd {
                        if (!isElevated) {
                            postDelayed(
                                {
                                    if (!isElevated) translationAnimation.start()
                                },
                                TRANSLATION_RESTORE_DELAY_MS
                            )
                            binding.circle.pivotY = binding.circle.height.toFloat()
                            val scaleAnimation =
                                SpringAnimation(binding.circle, DynamicAnimation.SCALE_Y)
                                    .applyLandingScaleSettings()
                            // Stored before it starts so a new raise can cancel the spring scale.
                            landingCircleScaleAnimation = scaleAnimation
                            scaleAnimation.animateToFinalPosition(1.0f)
                        }
                    }
                    scaleAnimator.start()
                }
            }
            .start()
    }

    /**
     * The stick and circle move by the same amount and timing, so they stay joined while rising.
     */
    private fun animatePinElevation(elevation: Float) {
        binding.stick.animate()
            .translationY(elevation)
            .setDuration(200L)
            .setInterpolator(AnimationUtils.easeInOutInterpolator)
            .start()
        binding.circle.animate()
            .translationY(elevation)
            .setDuration(200L)
            .setInterpolator(AnimationUtils.easeInOutInterpolator)
            .start()
    }

    /**
     * Selects the fallback stick and is passed to the circle with its config.
     */
    sealed class Type {
        object Destination : Type()
        object Pickup : Type()
    }

    interface Listener {
        fun onPinDropped()
        fun onPinLoaded()
    }

    /**
     * One flag per image resource, with all three needed for isPinLoaded.
     */
    private data class ResourceLoadingStateHolder(
        var isCircleBackgroundLoaded: Boolean = false,
        var isCircleLoaderLoaded: Boolean = false,
        var isStickLoaded: Boolean = false,
    ) {

        fun areResourcesLoaded(): Boolean {
            return isStickLoaded && isCircleBackgroundLoaded && isCircleLoaderLoaded
        }

        fun reset() {
            isStickLoaded = false
            isCircleLoaderLoaded = false
            isCircleBackgroundLoaded = false
        }
    }

    sealed class Mode {
        object Default : Mode() {
            override fun toString(): String = "Default"
        }

        object Disabled : Mode() {
            override fun toString(): String = "Disabled"
        }

        object Loading : Mode() {
            override fun toString(): String = "Loading"
        }

        /**
         * The only mode that carries data, namely the title and subtitle text.
         */
        data class Estimated(val title: String, val subtitle: String) : Mode() {
            override fun toString(): String = "Estimated: $title $subtitle"
        }
    }

    companion object {
        /**
         * The values without a DP suffix are used directly as translationY and scale, so they are
         * pixels or factors. The _DP values go through dpToPx, and the _MS values are durations.
         */
        private const val BOUNCING_PIN_ADJUSTMENT = 24f
        private const val ELEVATED_BOUNCING_PIN_ADJUSTMENT = 12f
        private const val DECREASED_CIRCLE_SCALE_Y = 0.8f
        private const val ELEVATED_CIRCLE_SCALE_Y = 0.85f
        private const val ELEVATED_ADJUST_DP = 12f
        private const val BOTTOM_SHIFT_DP = 3f
        private const val SHADOW_SHIFT_DP = 1f
        private const val DECREASE_SCALE_MS = 50L
        private const val TRANSLATION_RESTORE_DELAY_MS = 50L
        private const val BOUNCING_PIN_ADJUSTMENT_MS = 100L
    }
}
