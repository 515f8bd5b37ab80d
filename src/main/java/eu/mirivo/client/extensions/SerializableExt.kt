/*
 * Converts Serializable objects to and from bytes using Java object streams.
 */
package eu.mirivo.client.extensions

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

fun <T : Serializable> fromByteArray(byteArray: ByteArray): T =
    ByteArrayInputStream(byteArray).use { bis ->
        ObjectInputStream(bis).use { ois ->
            return ois.readObject() as T
        }
    }

fun Serializable.toSerializedByteArray(): ByteArray =
    ByteArrayOutputStream().use { out ->
        ObjectOutputStream(out).use { oos ->
            oos.writeObject(this)
            // Pushes buffered object data into the byte stream before its contents are copied out.
            oos.flush()
        }
        return out.toByteArray()
    }
