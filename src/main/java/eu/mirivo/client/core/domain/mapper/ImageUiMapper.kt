/*
 * Converts domain image descriptions into UI image models. Remote Lottie animations, bundled
 * Lottie resources and web drawables each map to their UI counterpart, with sizes copied field by
 * field. The nullable entry point delegates to mapNotNull.
 */
package eu.mirivo.client.core.domain.mapper

import androidx.annotation.DrawableRes
import dagger.Reusable
import eu.mirivo.client.core.domain.model.ImageDataModel
import eu.mirivo.client.design.image.ImageUiModel
import javax.inject.Inject

@Reusable
class ImageUiMapper @Inject constructor() {

    fun map(from: ImageDataModel?, @DrawableRes errorRes: Int? = null): ImageUiModel? {
        // A null image gives null; otherwise the same errorRes is passed on to mapNotNull.
        return from?.let { mapNotNull(from, errorRes) }
    }

    @Suppress("LongMethod")
    fun mapNotNull(from: ImageDataModel, @DrawableRes errorRes: Int? = null): ImageUiModel {
        // Every subtype is listed with no else branch. For Drawable, the model's own errorRes
        // wins, and the errorRes argument is used only when the model's is null: with
        // from.errorRes null and an argument R, errorImage is R.
        return when (from) {
            is ImageDataModel.Lottie -> ImageUiModel.Lottie(
                url = from.url,
                size = map(from.size),
                repeatCount = from.repeatCount,
                playAnimation = from.playAnimation,
            )

            is ImageDataModel.LottieLocal -> ImageUiModel.LottieLocal(
                resource = when (val resource = from.resource) {
                    is ImageDataModel.LottieLocal.Resource.Raw -> ImageUiModel.LottieLocal.Resource.Raw(resource.rawResourceId)
                    is ImageDataModel.LottieLocal.Resource.Asset -> ImageUiModel.LottieLocal.Resource.Asset(resource.assetName)
                },
                size = map(from.size),
                repeat = from.repeat,
                playAnimation = from.playAnimation,
            )

            is ImageDataModel.Drawable -> ImageUiModel.WebImage(
                url = from.url,
                size = map(from.size),
                roundDrawable = from.roundDrawable,
                errorImage = from.errorRes ?: errorRes,
            )
        }
    }

    fun map(from: ImageDataModel.Size?): ImageUiModel.Size? =
        from?.let { ImageUiModel.Size(height = it.height.toFloat(), width = it.width.toFloat()) }
}
