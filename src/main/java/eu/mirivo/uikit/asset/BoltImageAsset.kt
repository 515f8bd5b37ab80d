package eu.mirivo.uikit.asset

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

sealed class BoltImageAsset(
    open val tint: BoltColor,
    override val size: BoltGraphicsAsset.Size? = null,
) : BoltGraphicsAsset {

    /**
     * Returns an asset of the same subclass with only the tint replaced, leaving the receiver
     * unchanged.
     */
    abstract fun withTint(tint: BoltColor): BoltImageAsset

    @Parcelize
    data class Resource(
        @DrawableRes val resId: Int,
        override val tint: BoltColor = BoltColor.Default,
        override val size: BoltGraphicsAsset.Size? = null,
    ) : BoltImageAsset(tint, size) {
        /**
         * The data-class copy keeps resId and size as they are.
         */
        override fun withTint(tint: BoltColor) = copy(tint = tint)
    }

    @Parcelize
    data class Attribute(
        @AttrRes val attrId: Int,
        override val tint: BoltColor = BoltColor.Default,
        override val size: BoltGraphicsAsset.Size? = null,
    ) : BoltImageAsset(tint, size) {
        override fun withTint(tint: BoltColor) = copy(tint = tint)
    }

    /**
     * darkUrl is nullable here, while the secondary constructor always fills it.
     */
    @Parcelize
    data class Web(
        val lightUrl: String,
        val darkUrl: String?,
        override val tint: BoltColor = BoltColor.Default,
        override val size: BoltGraphicsAsset.Size? = null,
    ) : BoltImageAsset(tint, size) {

        /**
         * One URL fills both fields, so Web("u") gives lightUrl = "u" and darkUrl = "u", never a
         * null darkUrl.
         */
        constructor(url: String, tint: BoltColor = BoltColor.Default, size: BoltGraphicsAsset.Size? = null): this(url, url, tint, size)

        /**
         * The copy keeps both URLs and the size.
         */
        override fun withTint(tint: BoltColor) = copy(tint = tint)

    }

}
