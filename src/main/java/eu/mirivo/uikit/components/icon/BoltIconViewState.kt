/*
 * Describes how an icon view is drawn: its size, loading state, optional glyph or text, content
 * colour, solid or gradient background, background image and corner radius. Every type here is
 * Parcelable through hand-written writeToParcel and CREATOR pairs, and each reader must consume
 * values in exactly the order its writer produced them. The nested Content and BackgroundColor
 * variants each parcel their one wrapped value, and the outer state nests them with
 * writeParcelable.
 */
package eu.mirivo.uikit.components.icon

import android.os.Parcel
import android.os.Parcelable
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.design.dimen.UiKitDimenName
import eu.mirivo.uikit.asset.BoltColor
import eu.mirivo.uikit.asset.BoltGradient
import eu.mirivo.uikit.asset.BoltGraphicsAsset
import eu.mirivo.uikit.asset.BoltImageAsset
import eu.mirivo.uikit.asset.BoltTextAsset
import eu.mirivo.uikit.viewstate.BoltViewState
import java.io.Serializable

/**
 * Defaults come from BoltIconViewDefaults, except content and backgroundImage, which start as
 * null.
 */
data class BoltIconViewState(
    val size: Size = BoltIconViewDefaults.size(),
    val state: State = BoltIconViewDefaults.state(),
    val content: Content? = null,
    val contentColor: BoltColor = BoltIconViewDefaults.contentColor(),
    val backgroundColor: BackgroundColor? = BoltIconViewDefaults.backgroundColor(),
    val backgroundImage: BoltImageAsset? = null,
    val cornerRadius: UiKitDimenName = BoltIconViewDefaults.cornerRadius()
) : BoltViewState {

    enum class Size {
        XS, S, M, L
    }

    enum class State {
        Default, Loading
    }

    interface Content : Parcelable, Serializable {
        data class Icon(val asset: BoltGraphicsAsset) : Content {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(asset, flags)
            }

            override fun describeContents(): Int = 0

            /**
             * Naming the companion CREATOR gives the class the static CREATOR field that
             * Parcelable reading looks up.
             */
            companion object CREATOR : Parcelable.Creator<Icon> {
                override fun createFromParcel(parcel: Parcel): Icon {
                    // The asset is written from a non-null property, so reading null here means
                    // the parcel is malformed, and the !! throws.
                    return Icon(parcel.readParcelable<BoltGraphicsAsset>(Icon::class.java.classLoader)!!)
                }

                override fun newArray(size: Int): Array<Icon?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class Text(val text: BoltTextAsset) : Content {

            /**
             * Lets callers pass plain text, which is wrapped as a BoltTextAsset.Value.
             */
            constructor(text: CharSequence) : this(BoltTextAsset.Value(text))

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(text, flags)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<Text> {
                override fun createFromParcel(parcel: Parcel): Text {
                    return Text(parcel.readParcelable<BoltTextAsset>(Text::class.java.classLoader)!!)
                }

                override fun newArray(size: Int): Array<Text?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    interface BackgroundColor : Parcelable, Serializable {
        data class Solid(val color: BoltColor) : BackgroundColor {

            /**
             * Lets callers pass a theme colour name, which is wrapped as BoltColor.Semantic.
             */
            constructor(colorName: UiKitColorName) : this(BoltColor.Semantic(colorName))

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(color, flags)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<Solid> {
                override fun createFromParcel(parcel: Parcel): Solid {
                    return Solid(parcel.readParcelable<BoltColor>(Solid::class.java.classLoader)!!)
                }

                override fun newArray(size: Int): Array<Solid?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class Gradient(val gradient: BoltGradient) : BackgroundColor {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The gradient's fields go straight into the parcel with no class header, so
                // createFromParcel must read them back through BoltGradient.CREATOR rather than
                // readParcelable; change both together.
                gradient.writeToParcel(parcel, flags)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<Gradient> {
                override fun createFromParcel(parcel: Parcel): Gradient {
                    return Gradient(BoltGradient.CREATOR.createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<Gradient?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Writes size, state, content, contentColor, backgroundColor, backgroundImage, then
     * cornerRadius, the order createFromParcel reads them. Enums are stored by name, so renaming a
     * constant makes valueOf throw on parcels written before the rename.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(size.name)
        parcel.writeString(state.name)
        // A null content, background colour or image is written as a null marker, and
        // readParcelable returns null for it.
        parcel.writeParcelable(content, flags)
        parcel.writeParcelable(contentColor, flags)
        parcel.writeParcelable(backgroundColor, flags)
        parcel.writeParcelable(backgroundImage, flags)
        parcel.writeString(cornerRadius.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BoltIconViewState> {
        override fun createFromParcel(parcel: Parcel): BoltIconViewState {
            return BoltIconViewState(
                size = Size.valueOf(parcel.readString()!!),
                state = State.valueOf(parcel.readString()!!),
                content = parcel.readParcelable(BoltIconViewState::class.java.classLoader),
                contentColor = parcel.readParcelable(BoltIconViewState::class.java.classLoader)!!,
                backgroundColor = parcel.readParcelable(BoltIconViewState::class.java.classLoader),
                backgroundImage = parcel.readParcelable(BoltIconViewState::class.java.classLoader),
                cornerRadius = UiKitDimenName.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<BoltIconViewState?> {
            return arrayOfNulls(size)
        }
    }
}
