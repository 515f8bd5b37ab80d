/*
 * Gives an object a UUID that identifies it.
 */
package ee.peldevel.map.utils.uuid

import java.util.UUID

interface HasUuid {
    val uuid: UUID
}
