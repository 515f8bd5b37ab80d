/*
 * A list of map objects that finds and removes its items by their UUID.
 */
package ee.peldevel.map.utils.uuid

import java.util.UUID

class UuidAwareList<T : HasUuid> : Iterable<T> {

    private val items = LinkedHashMap<UUID, T>()

    fun add(item: T) {
        items[item.uuid] = item
    }

    fun findByUuid(uuid: UUID): T? = items[uuid]

    fun removeByUuid(uuid: UUID): T? = items.remove(uuid)

    override fun iterator(): Iterator<T> = items.values.toList().iterator()
}
