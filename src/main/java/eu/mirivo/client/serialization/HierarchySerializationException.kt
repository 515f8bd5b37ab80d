/*
 * An IOException subtype, so existing I/O error handling also catches it.
 */
package eu.mirivo.client.serialization

import java.io.IOException

class HierarchySerializationException(reason: String) : IOException(reason)
