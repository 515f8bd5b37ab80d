/*
 * Defines the rider typography set as a closed catalogue of singleton tokens. Each token carries a
 * full text style: font family, size, line height, optical size, letter spacing, OpenType feature
 * tags, weight and text transforms. The sealed base class only passes its constructor arguments
 * into the properties it overrides from BoltTypographyToken, so every token is plain immutable
 * data with no behaviour or shared state. The tokens follow a grid of size steps (L, M, S, Xs), a
 * normal or compact line height, weight 450 or 650, and an optional tabular-figure variant, plus
 * separate caps and heading groups.
 */
package eu.mirivo.android.theme.design.typography

import kotlinx.parcelize.Parcelize

/**
 * Every property is a constructor val that overrides a member of BoltTypographyToken, so each
 * subclass fixes its values once and they never change. Because the class is sealed, all tokens
 * live in this package and module, and a `when` over RiderTypographyToken can be exhaustive
 * without an else branch; adding a token then breaks compilation until the new case is handled.
 * fontSizeSp and lineHeightSp are Ints, so fractional sizes can't be expressed; letterSpacing is
 * the only fractional field. textTransform defaults to empty, yet every token below still passes
 * it explicitly.
 */
sealed class RiderTypographyToken(
    override val name: String,
    override val fontFamily: String,
    override val fontSizeSp: Int,
    override val lineHeightSp: Int,
    override val opticalSize: Int,
    override val letterSpacing: kotlin.Double,
    override val openType: List<String>,
    override val fontWeight: Int,
    override val textTransform: List<String> = emptyList(),
) : BoltTypographyToken() {
    @Parcelize
    public data object BodyLAccent : RiderTypographyToken(
        name= "bodyLAccent",
        fontFamily= "InterVariable",
        fontSizeSp= 18,
        lineHeightSp= 24,
        opticalSize= 18,
        letterSpacing= -0.014,
        openType= listOf("cv03", "cv04"),
        fontWeight= 650,
        textTransform= emptyList(),
    )

    /**
     * A Compact token keeps every field of its non-compact sibling except lineHeightSp. Here that
     * value drops from 24 to 22. The cut differs by step: M goes from 24 to 20, S from 20 to 18,
     * and Xs from 16 to 15.
     */
    @Parcelize
    public data object BodyLCompactAccent : RiderTypographyToken(
        name= "bodyLCompactAccent",
        fontFamily= "InterVariable",
        fontSizeSp= 18,
        lineHeightSp= 22,
        opticalSize= 18,
        letterSpacing= -0.014,
        openType= listOf("cv03", "cv04"),
        fontWeight= 650,
        textTransform= emptyList(),
    )

    /**
     * This token differs from BodyLCompactAccent only in fontWeight, 450 instead of 650. That is
     * the Regular/Accent rule across the whole body grid, so switching emphasis never changes
     * size, line height or spacing.
     */
    @Parcelize
    public data object BodyLCompactRegular : RiderTypographyToken(
        name= "bodyLCompactRegular",
        fontFamily= "InterVariable",
        fontSizeSp= 18,
        lineHeightSp= 22,
        opticalSize= 18,
        letterSpacing= -0.014,
        openType= listOf("cv03", "cv04"),
        fontWeight= 450,
        textTransform= emptyList(),
    )

    @Parcelize
    public data object BodyLRegular : RiderTypographyToken(
        name= "bodyLRegular",
        fontFamily= "InterVariable",
        fontSizeSp= 18,
        lineHeightSp= 24,
        opticalSize= 18,
        letterSpacing= -0.014,
        openType= listOf("cv03", "cv04"),
        fontWeight= 450,
        textTransform= emptyList(),
    )

    /**
     * The M step keeps the same line height of 24 as L at a smaller size, so the ratio rises from
     * 24/18 ≈ 1.33 to 24/16 = 1.5. Body tracking tightens as size grows: -0.014 at 18, -0.011 at
     * 16, -0.006 at 14 and 0.0 at 12.
     */
    @Parcelize
    public data object BodyMAccent : RiderTypographyToken(
        name= "bodyMAccent",
        fontFamily= "InterVariable",
        fontSizeSp= 16,
        lineHeightSp= 24,
        opticalSize= 16,
        letterSpacing= -0.011,
        openType= listOf("cv03", "cv04"),
        fontWeight= 650,
        textTransform= emptyList(),
    )

    @Parcelize
    public data object BodyMCompactAccent : RiderTypographyToken(
        name= "bodyMCompactAccent",
        fontFamily= "InterVariable",
        fontSizeSp= 16,
        lineHeightSp= 20,
        opticalSize= 16,
        letterSpacing= -0.011,
        openType= listOf("cv03", "cv04"),
        fontWeight= 650,
        textTransform= emptyList(),
    )

    @Parcelize
    public data object BodyMCompactRegular : RiderTypographyToken(
        name= "bodyMCompactRegular",
        fontFamily= "InterVariable",
        fontSizeSp= 16,
        lineHeightSp= 20,
        opticalSize= 16,
        letterSpacing= -0.011,
        openType= listOf("cv03", "cv04"),
        fontWeight= 450,
        textTransform= emptyList(),
    )

    @Parcelize
    public data object BodyMRegular : RiderTypographyToken(
        name= "bodyMRegular",
        fontFamily= "InterVariable",
        fontSizeSp= 16,
        lineHeightSp= 24,
        opticalSize= 16,
        letterSpacing= -0.011,
        openType= listOf("cv03", "cv04"),
        fontWeight= 450,
        textTransform= emptyList(),
    )

    /**
     * The S step uses size 14 with line height 20, a ratio of about 1.43. Its compact form uses
     * 18.
     */
    @Parcelize
    public data object BodySAccent : RiderTypographyToken(
        name= "bodySAccent",
        fontFamily= "InterVariable",
        fontSizeSp= 14,
        lineHeightSp= 20,
        opticalSize= 14,
        letterSpacing= -0.006,
        openType= listOf("cv03", "cv04"),
        fontWeight= 650,
        textTransform= emptyList(),
    )

    @Parcelize
    public data object BodySCompactAccent : RiderTypographyToken(
        name= "bodySCompactAccent",
        fontFamily= "InterVariable",
        fontSizeSp= 14,
        lineHeightSp= 18,
        opticalSize= 14,
        letterSpacing= -0.006,
        openType= listOf("cv03", "cv04"),
        fontWeight= 650,
        textTransform= emptyList(),
    )

    @Parcelize
    public data object BodySCompactRegular : RiderTypographyToken(
        name= "bodySCompactRegular",
        fontFamily= "InterVariable",
        fontSizeSp= 14,
        lineHeightSp= 18,
        opticalSize= 14,
        letterSpacing= -0.006,
        openType= listOf("cv03", "cv04"),
        fontWeight= 450,
        textTransform= emptyList(),
    )

    @Parcelize
    public data object BodySRegular : RiderTypographyToken(
        name= "bodySRegular",
        fontFamily= "InterVariable",
        fontSizeSp= 14,
        lineHeightSp= 20,
        opticalSize= 14,
        letterSpacing= -0.006,
        openType= listOf("cv03", "cv04"),
        fontWeight= 450,
        textTransform= emptyList(),
    )

    /**
     * Tabular tokens add "tnum", the standard OpenType tag for fixed-width figures, to the same
     * "cv03" and "cv04" character-variant tags. Every tabular value sits exactly 0.015 below its
     * plain sibling's letterSpacing. Here that gives -0.014 - 0.015 = -0.029, and size, height and
     * weight are otherwise equal.
     */
    @Parcelize
    public data object BodyTabularLAccent : RiderTypographyToken(
        name= "bodyTabularLAccent",
        fontFamily= "InterVariable",
        fontSizeSp= 18,
        lineHeightSp= 24,
        opticalSize= 18,
        letterSpacing= -0.029,
        openType= listOf("tnum", "cv03", "cv04"),
        fontWeight= 650,
        textTransform= emptyList(),
    )

    @Parcelize
    public data object BodyTabularLCompactAccent : RiderTypographyToken(
        name= "bodyTabularLCompactAccent",
        fontFamily= "InterVariable",
        fontSizeSp= 18,
        lineHeightSp= 22,
        opticalSize= 18,
        letterSpacing= -0.029,
        openType= listOf("tnum", "cv03", "cv04"),
        fontWeight= 650,
        textTransform= emptyList(),
    )

    @Parcelize
    public data object BodyTabularLCompactRegular : RiderTypographyToken(
        name= "bodyTabularLCompactRegular",
        fontFamily= "InterVariable",
        fontSizeSp= 18,
        lineHeightSp= 22,
        opticalSize= 18,
        letterSpacing= -0.029,
        openType= listOf("tnum", "cv03", "cv04"),
        fontWeight= 450,
        textTransform= emptyList(),
    )

    @Parcelize
    public data object BodyTabularLRegular : RiderTypographyToken(
        name= "bodyTabularLRegular",
        fontFamily= "InterVariable",
        fontSizeSp= 18,
        lineHeightSp= 24,
        opticalSize= 18,
        letterSpacing= -0.029,
        openType= listOf("tnum", "cv03", "cv04"),
        fontWeight= 450,
        textTransform= emptyList(),
    )

    /**
     * Applying the same offset to the M step gives -0.011 - 0.015 = -0.026, with the M line
     * heights of 24 and compact 20 kept unchanged.
     */
    @Parcelize
    public data object BodyTabularMAccent : RiderTypographyToken(
        name= "bodyTabularMAccent",
        fontFamily= "InterVariable",
        fontSizeSp= 16,
        lineHeightSp= 24,
        opticalSize= 16,
        letterSpacing= -0.026,
        openType= listOf("tnum", "cv03", "cv04"),
        fontWeight= 650,
        textTransform= emptyList(),
    )

    @Parcelize
    public data object BodyTabularMCompactAccent : RiderTypographyToken(
        name= "bodyTabularMCompactAccent",
        fontFamily= "InterVariable",
        fontSizeSp= 16,
        lineHeightSp= 20,
        opticalSize= 16,
        letterSpacing= -0.026,
        openType= listOf("tnum", "cv03", "cv04"),
        fontWeight= 650,
        textTransform= emptyList(),
    )

    @Parcelize
    public data object BodyTabularMCompactRegular : RiderTypographyToken(
        name= "bodyTabularMCompactRegular",
        fontFamily= "InterVariable",
        fontSizeSp= 16,
        lineHeightSp= 20,
        opticalSize= 16,
        letterSpacing= -0.026,
        openType= listOf("tnum", "cv03", "cv04"),
        fontWeight= 450,
        textTransform= emptyList(),
    )

    @Parcelize
    public data object BodyTabularMRegular : RiderTypographyToken(
        name= "bodyTabularMRegular",
        fontFamily= "InterVariable",
        fontSizeSp= 16,
        lineHeightSp= 24,
        opticalSize= 16,
        letterSpacing= -0.026,
        openType= listOf("tnum", "cv03", "cv04"),
        fontWeight= 450,
        textTransform= emptyList(),
    )

    /**
     * The S tabular tokens follow the rule: -0.006 - 0.015 = -0.021, at size 14 with line heights
     * 20 and compact 18.
     */
    @Parcelize
    public data object BodyTabularSAccent : RiderTypographyToken(
        name= "bodyTabularSAccent",
        fontFamily= "InterVariable",
        fontSizeSp= 14,
        lineHeightSp= 20,
        opticalSize= 14,
        letterSpacing= -0.021,
        openType= listOf("tnum", "cv03", "cv04"),
        fontWeight= 650,
        textTransform= emptyList(),
    )

    @Parcelize
    public data object BodyTabularSCompactAccent : RiderTypographyToken(
        name= "bodyTabularSCompactAccent",
        fontFamily= "InterVariable",
        fontSizeSp= 14,
        lineHeightSp= 18,
        opticalSize= 14,
        letterSpacing= -0.021,
        openType= listOf("tnum", "cv03", "cv04"),
        fontWeight= 650,
        textTransform= emptyList(),
    )

    @Parcelize
    public data object BodyTabularSCompactRegular : RiderTypographyToken(
        name= "bodyTabularSCompactRegular",
        fontFamily= "InterVariable",
        fontSizeSp= 14,
        lineHeightSp= 18,
        opticalSize= 14,
        letterSpacing= -0.021,
        openType= listOf("tnum", "cv03", "cv04"),
        fontWeight= 450,
        textTransform= emptyList(),
    )

    @Parcelize
    public data object BodyTabularSRegular : RiderTypographyToken(
        name= "bodyTabularSRegular",
        fontFamily= "InterVariable",
        fontSizeSp= 14,
        lineHeightSp= 20,
        opticalSize= 14,
        letterSpacing= -0.021,
        openType= listOf("tnum", "cv03", "cv04"),
        fontWeight= 450,
        textTransform= emptyList(),
    )

    /**
     * From the Xs step on, opticalSize no longer follows fontSizeSp. Size 12 is paired with
     * opticalSize 14, so when adding a token, copy opticalSize from a neighbour rather than
     * deriving it from the font size. Tracking here is 0.0 - 0.015 = -0.015.
     */
    @Parcelize
    public data object BodyTabularXsAccent : RiderTypographyToken(
        name= "bodyTabularXsAccent",
        fontFamily= "InterVariable",
        fontSizeSp= 12,
        lineHeightSp= 16,
        opticalSize= 14,
        letterSpacing= -0.015,
        openType= listOf("tnum", "cv03", "cv04"),
        fontWeight= 650,
        textTransform= emptyList(),
    )

    @Parcelize
    public data object BodyTabularXsCompactAccent : RiderTypographyToken(
        name= "bodyTabularXsCompactAccent",
        fontFamily= "InterVariable",
        fontSizeSp= 12,
        lineHeightSp= 15,
        opticalSize= 14,
        letterSpacing= -0.015,
        openType= listOf("tnum", "cv03", "cv04"),
        fontWeight= 650,
        textTransform= emptyList(),
    )

    /**
     * This is the compact regular tabular Xs token. It uses line height 15, a 1sp cut from 16, the
     * smallest compact reduction in the grid.
     */
    @Parcelize
    public data object BodyTabularXsCompactRegular : RiderTypographyToken(
        name= "bodyTabularXsCompactRegular",
        fontFamily= "InterVariable",
        fontSizeSp= 12,
        lineHeightSp= 15,
        opticalSize= 14,
        letterSpacing= -0.015,
        openType= listOf("tnum", "cv03", "cv04"),
        fontWeight= 450,
        textTransform= emptyList(),
    )

    @Parcelize
    public data object BodyTabularXsRegular : RiderTypographyToken(
        name= "bodyTabularXsRegular",
        fontFamily= "InterVariable",
        fontSizeSp= 12,
        lineHeightSp= 16,
        opticalSize= 14,
        letterSpacing= -0.015,
        openType= listOf("tnum", "cv03", "cv04"),
        fontWeight= 450,
        textTransform= emptyList(),
    )

    /**
     * The plain Xs tokens are the only body tokens with zero letterSpacing. They share opticalSize
     * 14 with the tabular Xs set above.
     */
    @Parcelize
    public data object BodyXsAccent : RiderTypographyToken(
        name= "bodyXsAccent",
        fontFamily= "InterVariable",
        fontSizeSp= 12,
        lineHeightSp= 16,
        opticalSize= 14,
        letterSpacing= 0.0,
        openType= listOf("cv03", "cv04"),
        fontWeight= 650,
        textTransform= emptyList(),
    )

    @Parcelize
    public data object BodyXsCompactAccent : RiderTypographyToken(
        name= "bodyXsCompactAccent",
        fontFamily= "InterVariable",
        fontSizeSp= 12,
        lineHeightSp= 15,
        opticalSize= 14,
        letterSpacing= 0.0,
        openType= listOf("cv03", "cv04"),
        fontWeight= 650,
        textTransform= emptyList(),
    )

    @Parcelize
    public data object BodyXsCompactRegular : RiderTypographyToken(
        name= "bodyXsCompactRegular",
        fontFamily= "InterVariable",
        fontSizeSp= 12,
        lineHeightSp= 15,
        opticalSize= 14,
        letterSpacing= 0.0,
        openType= listOf("cv03", "cv04"),
        fontWeight= 450,
        textTransform= emptyList(),
    )

    @Parcelize
    public data object BodyXsRegular : RiderTypographyToken(
        name= "bodyXsRegular",
        fontFamily= "InterVariable",
        fontSizeSp= 12,
        lineHeightSp= 16,
        opticalSize= 14,
        letterSpacing= 0.0,
        openType= listOf("cv03", "cv04"),
        fontWeight= 450,
        textTransform= emptyList(),
    )

    /**
     * Caps tokens are the only ones with a non-empty textTransform; the list holds the tag string
     * "uppercase", and nothing in this class applies it to text. All caps tokens are Accent weight
     * 650 with positive tracking that grows as size shrinks: 0.069 at 16, 0.074 at 14, 0.08 at 11.
     */
    @Parcelize
    public data object CapsLAccent : RiderTypographyToken(
        name= "capsLAccent",
        fontFamily= "InterVariable",
        fontSizeSp= 16,
        lineHeightSp= 20,
        opticalSize= 16,
        letterSpacing= 0.069,
        openType= listOf("cv03", "cv04"),
        fontWeight= 650,
        textTransform= listOf("uppercase"),
    )

    @Parcelize
    public data object CapsMAccent : RiderTypographyToken(
        name= "capsMAccent",
        fontFamily= "InterVariable",
        fontSizeSp= 14,
        lineHeightSp= 18,
        opticalSize= 14,
        letterSpacing= 0.074,
        openType= listOf("cv03", "cv04"),
        fontWeight= 650,
        textTransform= listOf("uppercase"),
    )

    /**
     * CapsSAccent has the smallest size in the set, 11, with line height 14. Like the Xs tokens,
     * it raises opticalSize to 14 instead of matching the font size.
     */
    @Parcelize
    public data object CapsSAccent : RiderTypographyToken(
        name= "capsSAccent",
        fontFamily= "InterVariable",
        fontSizeSp= 11,
        lineHeightSp= 14,
        opticalSize= 14,
        letterSpacing= 0.08,
        openType= listOf("cv03", "cv04"),
        fontWeight= 650,
        textTransform= listOf("uppercase"),
    )

    /**
     * Heading tokens come only in Accent weight 650, with no Regular, Compact or tabular forms.
     * Sizes step 32, 28, 24, 20 with line heights 40, 36, 30, 25, so most keep a 1.25 ratio
     * (40/32), while M gives 36/28 ≈ 1.29. Tracking loosens from -0.022 to -0.017 as size drops.
     */
    @Parcelize
    public data object HeadingLAccent : RiderTypographyToken(
        name= "headingLAccent",
        fontFamily= "InterVariable",
        fontSizeSp= 32,
        lineHeightSp= 40,
        opticalSize= 32,
        letterSpacing= -0.022,
        openType= listOf("cv03", "cv04"),
        fontWeight= 650,
        textTransform= emptyList(),
    )

    @Parcelize
    public data object HeadingMAccent : RiderTypographyToken(
        name= "headingMAccent",
        fontFamily= "InterVariable",
        fontSizeSp= 28,
        lineHeightSp= 36,
        opticalSize= 28,
        letterSpacing= -0.020,
        openType= listOf("cv03", "cv04"),
        fontWeight= 650,
        textTransform= emptyList(),
    )

    @Parcelize
    public data object HeadingSAccent : RiderTypographyToken(
        name= "headingSAccent",
        fontFamily= "InterVariable",
        fontSizeSp= 24,
        lineHeightSp= 30,
        opticalSize= 24,
        letterSpacing= -0.019,
        openType= listOf("cv03", "cv04"),
        fontWeight= 650,
        textTransform= emptyList(),
    )

    /**
     * HeadingXsAccent is the last token: size 20, line height 25 and tracking -0.017. Any new
     * token added below it must still extend RiderTypographyToken inside this sealed body.
     */
    @Parcelize
    public data object HeadingXsAccent : RiderTypographyToken(
        name= "headingXsAccent",
        fontFamily= "InterVariable",
        fontSizeSp= 20,
        lineHeightSp= 25,
        opticalSize= 20,
        letterSpacing= -0.017,
        openType= listOf("cv03", "cv04"),
        fontWeight= 650,
        textTransform= emptyList(),
    )
}
