/*
 * A closed set of input filter kinds; Currency carries a fraction and a maxLength.
 */
package eu.mirivo.client.design.input

sealed interface InputFilterType {

    data object DeleteWhitespaces : InputFilterType

    data object Lowercase : InputFilterType

    data class Currency(val fraction: Int, val maxLength: Int) : InputFilterType
}
