/*
 * Reads the X pixels-per-meter value of a PNG's pHYs chunk, converts it to dpi and scales that to
 * an Android density, with 72 dpi mapping to DENSITY_DEFAULT. ByteBuffer and InputStream sources
 * are wrapped in a private Reader that decodes big-endian integers, so one chunk walker serves
 * both. The source is rewound before and after parsing, and any failure, missing chunk, non-meter
 * unit or density outside 72..504 dpi gives null.
 */
package eu.mirivo.client.utils

import android.util.DisplayMetrics
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Reads the physical pixel density of a PNG image from its pHYs chunk.
 */
object PngHeaderUtil {
    /**
     * DPI that maps to the default Android density.
     */
    private const val BASE_ORIGINAL_IMAGE_DENSITY = 72

    /*
     * Range of accepted original image densities.
     */
    private const val MIN_ORIGINAL_IMAGE_DENSITY = BASE_ORIGINAL_IMAGE_DENSITY
    private const val MAX_ORIGINAL_IMAGE_DENSITY = 7 * BASE_ORIGINAL_IMAGE_DENSITY

    private const val METERS_PER_INCH = 0.0254

    private const val PNG_HEADER = -0x76afb1b9
    private const val PNG_CRC_DATA_LENGTH = 4

    private const val PNG_PHYS_CHUNK_TYPE = 0x70485973
    private const val PNG_IDAT_CHUNK_TYPE = 0x49444154

    fun getAndroidImageDensity(byteBuffer: ByteBuffer): Int? {
        return getOriginalImageDensity(byteBuffer)?.let { mapOriginalImageDensityToAndroid(it) }
    }

    fun getAndroidImageDensity(inputStream: InputStream): Int? {
        return getOriginalImageDensity(inputStream)?.let { mapOriginalImageDensityToAndroid(it) }
    }

    fun getOriginalImageDensity(byteBuffer: ByteBuffer): Int? {
        return getOriginalImageDensity(ByteBufferReader(byteBuffer))
    }

    fun getOriginalImageDensity(inputStream: InputStream): Int? {
        return getOriginalImageDensity(StreamReader(inputStream))
    }

    private fun mapOriginalImageDensityToAndroid(originalDpi: Int): Int {
        // Scales linearly around 72 dpi = DENSITY_DEFAULT (160): 144 dpi gives 2 * 160 = 320, and
        // 108 dpi gives 240.
        return ((originalDpi / BASE_ORIGINAL_IMAGE_DENSITY.toFloat()) * DisplayMetrics.DENSITY_DEFAULT).roundToInt()
    }

    private fun getOriginalImageDensity(reader: Reader): Int? {
        try {
            // Rewinds first, so a ByteBuffer is read from position 0 whatever its current
            // position; a stream whose reset throws ends in the catch with null.
            reader.reset()

            val magick = reader.getUInt32()
            if (magick != PNG_HEADER) {
                return null
            }

            reader.skip(4) // IHDR chunk length.

            // Walks chunks until pHYs or IDAT is met; each pass reads the 4-byte length and the
            // 4-byte type, and an exhausted source leaves the loop through EndOfFileException.
            while (true) {
                val chunkLength = reader.getUInt32()
                val chunkType = reader.getUInt32()
                when (chunkType) {
                    PNG_IDAT_CHUNK_TYPE -> {
                        // In the PNG format pHYs must come before IDAT, so reaching image data
                        // means the chunk is absent.
                        return null
                    }

                    PNG_PHYS_CHUNK_TYPE -> {
                        val pixelPerMeterX = reader.getUInt32()
                        reader.skip(4) // Ignore the pixelPerMeterY.
                        val unit = reader.getUInt8()

                        // 2835 pixels per meter times 0.0254 is 72.009, which rounds to 72 dpi; a
                        // value with the top bit set arrives negative and fails the range check.
                        val originalDensity = (pixelPerMeterX * METERS_PER_INCH).roundToInt()

                        return when {
                            // Unit 1 is the meter in the PNG format; unit 0 only gives an aspect
                            // ratio, so no density can be derived from it.
                            unit.toInt() != 1 -> {
                                // unit is not meters
                                null
                            }

                            originalDensity !in MIN_ORIGINAL_IMAGE_DENSITY..MAX_ORIGINAL_IMAGE_DENSITY -> {
                                // originalDensity is out of range.
                                null
                            }

                            else -> {
                                originalDensity
                            }
                        }
                    }

                    else -> {
                        // Other chunks are skipped as data length plus the 4-byte CRC, landing on
                        // the next chunk's length field.
                        reader.skip(chunkLength.toLong())
                        reader.skip(PNG_CRC_DATA_LENGTH.toLong())
                    }
                }
            }
        } catch (e: Exception) {
            // Catches every Exception, including EndOfFileException from truncated input, so
            // malformed data yields null instead of throwing.
            return null
        } finally {
            try {
                // Rewinds again so the caller can decode the source from its start; a failing
                // reset here is ignored because the result is already settled.
                reader.reset()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Reads big-endian values from a PNG source.
     */
    private interface Reader {
        fun getUInt8(): Byte
        fun getUInt16(): Int
        fun getUInt32(): Int
        fun read(byteArray: ByteArray, byteCount: Int): Int
        fun skip(byteCount: Long): Long
        fun reset()

        class EndOfFileException : IOException()
    }

    private class ByteBufferReader(private val byteBuffer: ByteBuffer) : Reader {

        override fun getUInt8(): Byte {
            if (byteBuffer.remaining() < 1) {
                // The next read is going to fail. Let's fail cleanly.
                throw Reader.EndOfFileException()
            }
            return byteBuffer.get()
        }

        override fun getUInt16(): Int {
            // Masking with 0xff undoes byte sign extension, so a byte of -2 contributes 254, and
            // the two bytes combine high byte first.
            val highByte = getUInt8().toInt() and 0xff
            val lowByte = getUInt8().toInt() and 0xff
            return (highByte shl 8) or lowByte
        }

        override fun getUInt32(): Int {
            val short1 = getUInt16()
            val short2 = getUInt16()
            return (short1 shl 16) or short2
        }

        override fun read(byteArray: ByteArray, byteCount: Int): Int {
            val actualCount = min(byteCount, byteBuffer.remaining())
            if (actualCount == 0) {
                return -1
            }
            byteBuffer.get(byteArray, 0, actualCount)
            return actualCount
        }

        override fun skip(byteCount: Long): Long {
            // Clamps to the remaining bytes, so skipping past the end stops at the limit without
            // throwing.
            val actualCount = min(byteBuffer.remaining().toLong(), byteCount).toInt()
            byteBuffer.position(byteBuffer.position() + actualCount)
            return actualCount.toLong()
        }

        override fun reset() {
            byteBuffer.position(0)
        }

        init {
            byteBuffer.order(ByteOrder.BIG_ENDIAN)
        }
    }

    private class StreamReader(private val inputStream: InputStream) : Reader {
        override fun getUInt8(): Byte {
            val result = inputStream.read()
            if (result == -1) {
                // The next read is going to fail. Let's fail cleanly.
                throw Reader.EndOfFileException()
            }
            return result.toByte()
        }

        override fun getUInt16(): Int {
            val highByte = getUInt8().toInt() and 0xff
            val lowByte = getUInt8().toInt() and 0xff
            return (highByte shl 8) or lowByte
        }

        override fun getUInt32(): Int {
            val short1 = getUInt16()
            val short2 = getUInt16()
            return (short1 shl 16) or short2
        }

        override fun read(byteArray: ByteArray, byteCount: Int): Int {
            var totalBytesRead = 0
            var result = 0
            // Loops because InputStream.read may return fewer bytes than asked, and stops early at
            // end of stream.
            while (totalBytesRead < byteCount) {
                result = inputStream.read(byteArray, totalBytesRead, byteCount - totalBytesRead)
                if (result == -1) {
                    break
                }
                totalBytesRead += result
            }
            if (totalBytesRead == 0 && result == -1) {
                // The next read is going to fail. Let's fail cleanly.
                throw Reader.EndOfFileException()
            }
            return totalBytesRead
        }

        override fun skip(byteCount: Long): Long {
            if (byteCount < 0) {
                return 0
            }
            var totalSkipped = 0L
            while (totalSkipped < byteCount) {
                // InputStream.skip may skip fewer bytes or none; on zero, one byte is read to tell
                // end of stream from a stall, and it is counted as skipped.
                val skipped = inputStream.skip(byteCount - totalSkipped)
                if (skipped > 0) {
                    totalSkipped += skipped
                    continue
                }
                if (inputStream.read() == -1) {
                    break
                }
                totalSkipped += 1
            }
            return totalSkipped
        }

        override fun reset() {
            // Delegates to InputStream.reset, which needs a prior mark the stream supports;
            // otherwise it throws and parsing returns null.
            inputStream.reset()
        }
    }
}
