/*
 * Defines a closed set of named gradient tokens; findByName maps a token name back to its object,
 * ignoring case, and returns null for any other name.
 */
package eu.mirivo.android.theme.design.gradient

sealed class BoltGradientToken(val name: String) {

    data object CoreGradientBoltPlus : BoltGradientToken("core.gradient.bolt-plus")

    companion object {

        fun findByName(name: String): BoltGradientToken? =
            when {
                name.equals("core.gradient.bolt-plus", ignoreCase = true) -> CoreGradientBoltPlus
                else -> null
            }
    }
}
