/*
 * Defines a closed set of fixed text styles as singletons, each carrying constant values for font
 * family, size, line height, optical size, letter spacing, OpenType feature tags, weight and
 * optional text transforms. The sealed parent takes every value through its constructor and
 * exposes it as an override of a BoltTypographyToken property, so the objects hold data and no
 * behaviour. The objects fall into Body, tabular Body, Caps and Heading groups. Within one size,
 * Regular and Accent differ only in weight, and Compact differs only in a shorter line height.
 */
package eu.mirivo.android.theme.design.typography

import kotlinx.parcelize.Parcelize

/**
 * Because the class is sealed, the objects below are its only subtypes, so a when over it with no
 * else branch stops compiling until any newly added object is handled. Each name is the object's
 * identifier with a lowercase first letter, and all names here are distinct; keep new names
 * distinct too. textTransform defaults to an empty list, so only the Caps objects, which pass
 * listOf("uppercase"), carry a transform. As data objects, the tokens compare equal by type and
 * print as their simple names.
 */
sealed class DriverTypographyToken(
    override val name: String,
    override val fontFamily: String,
    override val fontSizeSp: Int,
    override val lineHeightSp: Int,
    override val opticalSize: Int,
    override val letterSpacing: Double,
    override val openType: List<String>,
    override val fontWeight: Int,
    override val textTransform: List<String> = emptyList(),
) : BoltTypographyToken() {
    /**
     * Baseline for the large body size is 18sp text on 24sp lines, with opticalSize equal to
     * fontSizeSp. Regular styles use weight 450 and Accent styles use 650, values between the
     * usual 400 and 700.
     */
    @Parcelize data object BodyLRegular : DriverTypographyToken(
        name = "bodyLRegular",
        fontFamily = "InterVariable",
        fontSizeSp = 18,
        lineHeightSp = 24,
        opticalSize = 18,
        letterSpacing = -0.014,
        openType = listOf("cv03", "cv04"),
        fontWeight = 450,
    )

    /**
     * Identical to BodyLRegular except that fontWeight is 650; a change to size, spacing or
     * features should be made to both objects to keep the pair aligned.
     */
    @Parcelize data object BodyLAccent : DriverTypographyToken(
        name = "bodyLAccent",
        fontFamily = "InterVariable",
        fontSizeSp = 18,
        lineHeightSp = 24,
        opticalSize = 18,
        letterSpacing = -0.014,
        openType = listOf("cv03", "cv04"),
        fontWeight = 650,
    )

    /**
     * Only lineHeightSp changes here, from 24 to 22, so lines sit 2sp closer while glyph size and
     * spacing stay as in BodyLRegular.
     */
    @Parcelize data object BodyLCompactRegular : DriverTypographyToken(
        name = "bodyLCompactRegular",
        fontFamily = "InterVariable",
        fontSizeSp = 18,
        lineHeightSp = 22,
        opticalSize = 18,
        letterSpacing = -0.014,
        openType = listOf("cv03", "cv04"),
        fontWeight = 450,
    )

    /**
     * Combines the 22sp compact line height with Accent weight 650.
     */
    @Parcelize data object BodyLCompactAccent : DriverTypographyToken(
        name = "bodyLCompactAccent",
        fontFamily = "InterVariable",
        fontSizeSp = 18,
        lineHeightSp = 22,
        opticalSize = 18,
        letterSpacing = -0.014,
        openType = listOf("cv03", "cv04"),
        fontWeight = 650,
    )

    /**
     * The medium size is 16sp on 24sp lines with letter spacing -0.011, less negative than the
     * -0.014 used for the large size.
     */
    @Parcelize data object BodyMRegular : DriverTypographyToken(
        name = "bodyMRegular",
        fontFamily = "InterVariable",
        fontSizeSp = 16,
        lineHeightSp = 24,
        opticalSize = 16,
        letterSpacing = -0.011,
        openType = listOf("cv03", "cv04"),
        fontWeight = 450,
    )

    @Parcelize data object BodyMAccent : DriverTypographyToken(
        name = "bodyMAccent",
        fontFamily = "InterVariable",
        fontSizeSp = 16,
        lineHeightSp = 24,
        opticalSize = 16,
        letterSpacing = -0.011,
        openType = listOf("cv03", "cv04"),
        fontWeight = 650,
    )

    /**
     * The medium compact step is 4sp (24 to 20), larger than the 2sp step used for the large size.
     */
    @Parcelize data object BodyMCompactRegular : DriverTypographyToken(
        name = "bodyMCompactRegular",
        fontFamily = "InterVariable",
        fontSizeSp = 16,
        lineHeightSp = 20,
        opticalSize = 16,
        letterSpacing = -0.011,
        openType = listOf("cv03", "cv04"),
        fontWeight = 450,
    )

    @Parcelize data object BodyMCompactAccent : DriverTypographyToken(
        name = "bodyMCompactAccent",
        fontFamily = "InterVariable",
        fontSizeSp = 16,
        lineHeightSp = 20,
        opticalSize = 16,
        letterSpacing = -0.011,
        openType = listOf("cv03", "cv04"),
        fontWeight = 650,
    )

    /**
     * The small size is 14sp on 20sp lines with spacing -0.006; tracking moves toward zero as
     * sizes shrink, from -0.014 at 18sp to -0.006 here.
     */
    @Parcelize data object BodySRegular : DriverTypographyToken(
        name = "bodySRegular",
        fontFamily = "InterVariable",
        fontSizeSp = 14,
        lineHeightSp = 20,
        opticalSize = 14,
        letterSpacing = -0.006,
        openType = listOf("cv03", "cv04"),
        fontWeight = 450,
    )

    @Parcelize data object BodySAccent : DriverTypographyToken(
        name = "bodySAccent",
        fontFamily = "InterVariable",
        fontSizeSp = 14,
        lineHeightSp = 20,
        opticalSize = 14,
        letterSpacing = -0.006,
        openType = listOf("cv03", "cv04"),
        fontWeight = 650,
    )

    /**
     * The small compact step is 20 to 18, the same 2sp as the large size.
     */
    @Parcelize data object BodySCompactRegular : DriverTypographyToken(
        name = "bodySCompactRegular",
        fontFamily = "InterVariable",
        fontSizeSp = 14,
        lineHeightSp = 18,
        opticalSize = 14,
        letterSpacing = -0.006,
        openType = listOf("cv03", "cv04"),
        fontWeight = 450,
    )

    @Parcelize data object BodySCompactAccent : DriverTypographyToken(
        name = "bodySCompactAccent",
        fontFamily = "InterVariable",
        fontSizeSp = 14,
        lineHeightSp = 18,
        opticalSize = 14,
        letterSpacing = -0.006,
        openType = listOf("cv03", "cv04"),
        fontWeight = 650,
    )

    /**
     * Extra-small sizes break the rule that opticalSize equals fontSizeSp: text is 12sp but
     * opticalSize stays at 14, the floor used throughout this file. Letter spacing is exactly 0.0.
     */
    @Parcelize data object BodyXsRegular : DriverTypographyToken(
        name = "bodyXsRegular",
        fontFamily = "InterVariable",
        fontSizeSp = 12,
        lineHeightSp = 16,
        opticalSize = 14,
        letterSpacing = 0.0,
        openType = listOf("cv03", "cv04"),
        fontWeight = 450,
    )

    @Parcelize data object BodyXsAccent : DriverTypographyToken(
        name = "bodyXsAccent",
        fontFamily = "InterVariable",
        fontSizeSp = 12,
        lineHeightSp = 16,
        opticalSize = 14,
        letterSpacing = 0.0,
        openType = listOf("cv03", "cv04"),
        fontWeight = 650,
    )

    /**
     * The Xs compact line height drops by only 1sp, from 16 to 15, so the compact steps for L, M,
     * S and Xs are 2, 4, 2 and 1 sp.
     */
    @Parcelize data object BodyXsCompactRegular : DriverTypographyToken(
        name = "bodyXsCompactRegular",
        fontFamily = "InterVariable",
        fontSizeSp = 12,
        lineHeightSp = 15,
        opticalSize = 14,
        letterSpacing = 0.0,
        openType = listOf("cv03", "cv04"),
        fontWeight = 450,
    )

    @Parcelize data object BodyXsCompactAccent : DriverTypographyToken(
        name = "bodyXsCompactAccent",
        fontFamily = "InterVariable",
        fontSizeSp = 12,
        lineHeightSp = 15,
        opticalSize = 14,
        letterSpacing = 0.0,
        openType = listOf("cv03", "cv04"),
        fontWeight = 650,
    )

    /**
     * Tabular L keeps BodyLRegular's size, line height, optical size and weight but puts "tnum",
     * the standard OpenType tag for fixed-width figures, ahead of cv03 and cv04. Every tabular
     * size is tracked 0.015 tighter than its body counterpart: -0.014 minus 0.015 gives -0.029
     * here.
     */
    @Parcelize data object BodyTabularLRegular : DriverTypographyToken(
        name = "bodyTabularLRegular",
        fontFamily = "InterVariable",
        fontSizeSp = 18,
        lineHeightSp = 24,
        opticalSize = 18,
        letterSpacing = -0.029,
        openType = listOf("tnum", "cv03", "cv04"),
        fontWeight = 450,
    )

    @Parcelize data object BodyTabularLAccent : DriverTypographyToken(
        name = "bodyTabularLAccent",
        fontFamily = "InterVariable",
        fontSizeSp = 18,
        lineHeightSp = 24,
        opticalSize = 18,
        letterSpacing = -0.029,
        openType = listOf("tnum", "cv03", "cv04"),
        fontWeight = 650,
    )

    /**
     * Follows the body compact rule, with 22sp lines instead of 24.
     */
    @Parcelize data object BodyTabularLCompactRegular : DriverTypographyToken(
        name = "bodyTabularLCompactRegular",
        fontFamily = "InterVariable",
        fontSizeSp = 18,
        lineHeightSp = 22,
        opticalSize = 18,
        letterSpacing = -0.029,
        openType = listOf("tnum", "cv03", "cv04"),
        fontWeight = 450,
    )

    @Parcelize data object BodyTabularLCompactAccent : DriverTypographyToken(
        name = "bodyTabularLCompactAccent",
        fontFamily = "InterVariable",
        fontSizeSp = 18,
        lineHeightSp = 22,
        opticalSize = 18,
        letterSpacing = -0.029,
        openType = listOf("tnum", "cv03", "cv04"),
        fontWeight = 650,
    )

    /**
     * Tabular medium uses BodyM metrics with spacing -0.011 minus 0.015, which gives -0.026.
     */
    @Parcelize data object BodyTabularMRegular : DriverTypographyToken(
        name = "bodyTabularMRegular",
        fontFamily = "InterVariable",
        fontSizeSp = 16,
        lineHeightSp = 24,
        opticalSize = 16,
        letterSpacing = -0.026,
        openType = listOf("tnum", "cv03", "cv04"),
        fontWeight = 450,
    )

    @Parcelize data object BodyTabularMAccent : DriverTypographyToken(
        name = "bodyTabularMAccent",
        fontFamily = "InterVariable",
        fontSizeSp = 16,
        lineHeightSp = 24,
        opticalSize = 16,
        letterSpacing = -0.026,
        openType = listOf("tnum", "cv03", "cv04"),
        fontWeight = 650,
    )

    /**
     * Compact tabular medium keeps the 4sp step to 20sp lines.
     */
    @Parcelize data object BodyTabularMCompactRegular : DriverTypographyToken(
        name = "bodyTabularMCompactRegular",
        fontFamily = "InterVariable",
        fontSizeSp = 16,
        lineHeightSp = 20,
        opticalSize = 16,
        letterSpacing = -0.026,
        openType = listOf("tnum", "cv03", "cv04"),
        fontWeight = 450,
    )

    @Parcelize data object BodyTabularMCompactAccent : DriverTypographyToken(
        name = "bodyTabularMCompactAccent",
        fontFamily = "InterVariable",
        fontSizeSp = 16,
        lineHeightSp = 20,
        opticalSize = 16,
        letterSpacing = -0.026,
        openType = listOf("tnum", "cv03", "cv04"),
        fontWeight = 650,
    )

    /**
     * Tabular small spacing is -0.006 minus 0.015, which gives -0.021.
     */
    @Parcelize data object BodyTabularSRegular : DriverTypographyToken(
        name = "bodyTabularSRegular",
        fontFamily = "InterVariable",
        fontSizeSp = 14,
        lineHeightSp = 20,
        opticalSize = 14,
        letterSpacing = -0.021,
        openType = listOf("tnum", "cv03", "cv04"),
        fontWeight = 450,
    )

    @Parcelize data object BodyTabularSAccent : DriverTypographyToken(
        name = "bodyTabularSAccent",
        fontFamily = "InterVariable",
        fontSizeSp = 14,
        lineHeightSp = 20,
        opticalSize = 14,
        letterSpacing = -0.021,
        openType = listOf("tnum", "cv03", "cv04"),
        fontWeight = 650,
    )

    @Parcelize data object BodyTabularSCompactRegular : DriverTypographyToken(
        name = "bodyTabularSCompactRegular",
        fontFamily = "InterVariable",
        fontSizeSp = 14,
        lineHeightSp = 18,
        opticalSize = 14,
        letterSpacing = -0.021,
        openType = listOf("tnum", "cv03", "cv04"),
        fontWeight = 450,
    )

    @Parcelize data object BodyTabularSCompactAccent : DriverTypographyToken(
        name = "bodyTabularSCompactAccent",
        fontFamily = "InterVariable",
        fontSizeSp = 14,
        lineHeightSp = 18,
        opticalSize = 14,
        letterSpacing = -0.021,
        openType = listOf("tnum", "cv03", "cv04"),
        fontWeight = 650,
    )

    /**
     * Tabular Xs spacing is 0.0 minus 0.015, which gives -0.015. Like BodyXs, it keeps opticalSize
     * 14 for 12sp text.
     */
    @Parcelize data object BodyTabularXsRegular : DriverTypographyToken(
        name = "bodyTabularXsRegular",
        fontFamily = "InterVariable",
        fontSizeSp = 12,
        lineHeightSp = 16,
        opticalSize = 14,
        letterSpacing = -0.015,
        openType = listOf("tnum", "cv03", "cv04"),
        fontWeight = 450,
    )

    @Parcelize data object BodyTabularXsAccent : DriverTypographyToken(
        name = "bodyTabularXsAccent",
        fontFamily = "InterVariable",
        fontSizeSp = 12,
        lineHeightSp = 16,
        opticalSize = 14,
        letterSpacing = -0.015,
        openType = listOf("tnum", "cv03", "cv04"),
        fontWeight = 650,
    )

    /**
     * Uses 15sp compact lines, the 1sp Xs step.
     */
    @Parcelize data object BodyTabularXsCompactRegular : DriverTypographyToken(
        name = "bodyTabularXsCompactRegular",
        fontFamily = "InterVariable",
        fontSizeSp = 12,
        lineHeightSp = 15,
        opticalSize = 14,
        letterSpacing = -0.015,
        openType = listOf("tnum", "cv03", "cv04"),
        fontWeight = 450,
    )

    @Parcelize data object BodyTabularXsCompactAccent : DriverTypographyToken(
        name = "bodyTabularXsCompactAccent",
        fontFamily = "InterVariable",
        fontSizeSp = 12,
        lineHeightSp = 15,
        opticalSize = 14,
        letterSpacing = -0.015,
        openType = listOf("tnum", "cv03", "cv04"),
        fontWeight = 650,
    )

    /**
     * Caps styles come only in Accent weight. They are the only tokens with a textTransform and
     * the only ones with positive letter spacing. Caps L uses 16sp text on 20sp lines, the metrics
     * of BodyMCompact rather than BodyL.
     */
    @Parcelize data object CapsLAccent : DriverTypographyToken(
        name = "capsLAccent",
        fontFamily = "InterVariable",
        fontSizeSp = 16,
        lineHeightSp = 20,
        opticalSize = 16,
        letterSpacing = 0.069,
        openType = listOf("cv03", "cv04"),
        fontWeight = 650,
        textTransform = listOf("uppercase"),
    )

    /**
     * 14sp on 18sp lines matches BodySCompact; spacing rises as size falls, from 0.069 to 0.074
     * here.
     */
    @Parcelize data object CapsMAccent : DriverTypographyToken(
        name = "capsMAccent",
        fontFamily = "InterVariable",
        fontSizeSp = 14,
        lineHeightSp = 18,
        opticalSize = 14,
        letterSpacing = 0.074,
        openType = listOf("cv03", "cv04"),
        fontWeight = 650,
        textTransform = listOf("uppercase"),
    )

    /**
     * At 11sp this is the smallest text in the file, yet opticalSize is held at the same 14 floor
     * as the Xs sizes. Spacing reaches 0.080.
     */
    @Parcelize data object CapsSAccent : DriverTypographyToken(
        name = "capsSAccent",
        fontFamily = "InterVariable",
        fontSizeSp = 11,
        lineHeightSp = 14,
        opticalSize = 14,
        letterSpacing = 0.080,
        openType = listOf("cv03", "cv04"),
        fontWeight = 650,
        textTransform = listOf("uppercase"),
    )

    /**
     * Heading styles exist only in Accent weight and mostly set line height to 1.25 times the
     * size: 32 × 1.25 gives 40.
     */
    @Parcelize data object HeadingLAccent : DriverTypographyToken(
        name = "headingLAccent",
        fontFamily = "InterVariable",
        fontSizeSp = 32,
        lineHeightSp = 40,
        opticalSize = 32,
        letterSpacing = -0.022,
        openType = listOf("cv03", "cv04"),
        fontWeight = 650,
    )

    /**
     * 28 × 1.25 would be 35, but lineHeightSp is 36, the one heading off that ratio.
     */
    @Parcelize data object HeadingMAccent : DriverTypographyToken(
        name = "headingMAccent",
        fontFamily = "InterVariable",
        fontSizeSp = 28,
        lineHeightSp = 36,
        opticalSize = 28,
        letterSpacing = -0.020,
        openType = listOf("cv03", "cv04"),
        fontWeight = 650,
    )

    /**
     * 24 × 1.25 gives 30, back on the ratio, with spacing -0.019.
     */
    @Parcelize data object HeadingSAccent : DriverTypographyToken(
        name = "headingSAccent",
        fontFamily = "InterVariable",
        fontSizeSp = 24,
        lineHeightSp = 30,
        opticalSize = 24,
        letterSpacing = -0.019,
        openType = listOf("cv03", "cv04"),
        fontWeight = 650,
    )

    /**
     * 20 × 1.25 gives 25. Heading tracking moves toward zero with size: -0.022, -0.020, -0.019 and
     * -0.017.
     */
    @Parcelize data object HeadingXsAccent : DriverTypographyToken(
        name = "headingXsAccent",
        fontFamily = "InterVariable",
        fontSizeSp = 20,
        lineHeightSp = 25,
        opticalSize = 20,
        letterSpacing = -0.017,
        openType = listOf("cv03", "cv04"),
        fontWeight = 650,
    )
}
