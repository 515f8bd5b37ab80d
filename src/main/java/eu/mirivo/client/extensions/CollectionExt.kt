/*
 * Sums a Long selector over an iterable with no overflow check. It also drops null-valued map
 * entries and returns a map typed with non-null values.
 */
package eu.mirivo.client.extensions

inline fun <T> Iterable<T>.sumByLong(selector: (T) -> Long): Long {
    var sum = 0L
    for (element in this) {
        sum += selector(element)
    }
    return sum
}

fun <K, V : Any> Map<K, V?>.filterNotNullValues(): Map<K, V> {
    return mapNotNull { entry ->
        if (entry.value == null) {
            null
        } else {
            entry.key to entry.value!!
        }
    }.associate { it }
}
