/*
 * Lists the tokens of the dimension scale and ties each one to its string key, so a token given as
 * text can be turned into a typed entry.
 */
package eu.mirivo.android.theme.design.dimen

enum class UiKitDimenName(val rawValue: String) {
    DIMENSION_0("dimension.0"),
    DIMENSION_25("dimension.25"),
    DIMENSION_50("dimension.50"),
    DIMENSION_75("dimension.75"),
    DIMENSION_100("dimension.100"),
    DIMENSION_150("dimension.150"),
    DIMENSION_200("dimension.200"),
    DIMENSION_250("dimension.250"),
    DIMENSION_300("dimension.300"),
    DIMENSION_350("dimension.350"),
    DIMENSION_400("dimension.400"),
    DIMENSION_500("dimension.500"),
    DIMENSION_600("dimension.600"),
    DIMENSION_700("dimension.700"),
    DIMENSION_800("dimension.800"),
    DIMENSION_900("dimension.900"),
    DIMENSION_1000("dimension.1000"),
    DIMENSION_1100("dimension.1100"),
    DIMENSION_1200("dimension.1200"),
    DIMENSION_1300("dimension.1300"),
    DIMENSION_1400("dimension.1400"),
    DIMENSION_1500("dimension.1500"),
    DIMENSION_1600("dimension.1600");

    companion object {
        fun fromRawName(rawName: String): UiKitDimenName? {
            // Scans the entries in declaration order and compares keys exactly, case included. For
            // example, "dimension.150" gives DIMENSION_150, while "dimension.151" or
            // "Dimension.150" gives null.
            return entries.firstOrNull { it.rawValue == rawName }
        }
    }
}
