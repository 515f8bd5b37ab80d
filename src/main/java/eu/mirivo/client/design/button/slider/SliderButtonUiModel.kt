/*
 * Holds the slider button's texts, the thumb icons for its initial and activated states, and its
 * style.
 */
package eu.mirivo.client.design.button.slider

import eu.mirivo.client.design.button.DesignSliderButton
import eu.mirivo.client.design.image.ImageUiModel

data class SliderButtonUiModel(
    val title: String,
    val subtitle: String? = null,
    val initialThumbIcon: ImageUiModel,
    val activatedThumbIcon: ImageUiModel,
    val style: DesignSliderButton.ButtonStyle = DesignSliderButton.ButtonStyle.Primary,
)
