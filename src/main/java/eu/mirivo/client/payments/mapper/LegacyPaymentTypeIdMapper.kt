/*
 * Returns both parts of a slash-separated id in a Result holder, without validating the input.
 */
package eu.mirivo.client.payments.mapper

import javax.inject.Inject

/**
 * Splits a payment instrument id of the form "type/id" into its type and id parts.
 */
class LegacyPaymentTypeIdMapper @Inject constructor() {

    class Result(val type: String, val id: String)

    /**
     * Extra segments are ignored, so "a/b/c" gives "a" and "b". An id without "/" throws
     * IndexOutOfBoundsException.
     */
    fun mapToLegacyTypeId(id: String): Result {
        val splitted = id.split("/")
        return Result(type = splitted[0], id = splitted[1])
    }
}
