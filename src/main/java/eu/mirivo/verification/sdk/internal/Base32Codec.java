/*
 * Converts bytes to text and back with a 32-symbol alphabet at five bits per symbol.
 * encodeToString and decode each reset the shared state and run the matching input routine twice:
 * once over the whole array, and once with a negative length to flush the partial group at the
 * end. They then copy the work buffer into an exactly sized result. The accumulator, counters and
 * buffer are instance fields, so one instance should carry only one call at a time.
 */
package eu.mirivo.verification.sdk.internal;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Base32 codec whose alphabet leaves out i, l, o and u; decoding ignores case and
 * maps i/l to 1, o to 0 and u to the value of v.
 */
public class Base32Codec {
    /**
     * Indexed by a 5-bit value from 0 to 31.
     */
    private static final byte[] ALPHABET = {
            0x30, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37,
            0x38, 0x39, 0x61, 0x62, 0x63, 0x64, 0x65, 0x66,
            0x67, 0x68, 0x6a, 0x6b, 0x6d, 0x6e, 0x70, 0x71,
            0x72, 0x73, 0x74, 0x76, 0x77, 0x78, 0x79, 0x7a
    };

    /**
     * Work buffer, created by grow on first use and dropped once a result has been copied out.
     */
    private byte[] buffer;
    /**
     * Count of bytes written to buffer so far, which becomes the result length.
     */
    private int pos;
    /**
     * Position in the current group: input bytes modulo 5 when encoding, or accepted symbols
     * modulo 8 when decoding. A value of 0 means a full group was just written out.
     */
    private int bitIndex;
    /**
     * New input is shifted in at the low end and outputs are read with shifts and masks, so stale
     * high bits never reach the output.
     */
    private long bits;

    /**
     * Set by the flush call; after that, input calls return at once until reset.
     */
    private boolean eof;

    /**
     * Returns the 5-bit value, accepting both cases and the extra letters named in the class
     * comment. Any other byte gives 0xFF, which as a signed byte is -1, the value isValidSymbol
     * tests for.
     */
    private byte decodeSymbol(final byte src) {
        if (src == 0x30 || src == 0x6f || src == 0x4f)
            return 0x00;
        if (src == 0x31 || src == 0x49 || src == 0x6c || src == 0x69 || src == 0x4c)
            return 0x01;
        if (src == 0x32)
            return 0x02;
        if (src == 0x33)
            return 0x03;
        if (src == 0x34)
            return 0x04;
        if (src == 0x35)
            return 0x05;
        if (src == 0x36)
            return 0x06;
        if (src == 0x37)
            return 0x07;
        if (src == 0x38)
            return 0x08;
        if (src == 0x39)
            return 0x09;
        if (src == 0x61 || src == 0x41)
            return 0x0a;
        if (src == 0x62 || src == 0x42)
            return 0x0b;
        if (src == 0x63 || src == 0x43)
            return 0x0c;
        if (src == 0x64 || src == 0x44)
            return 0x0d;
        if (src == 0x65 || src == 0x45)
            return 0x0e;
        if (src == 0x66 || src == 0x46)
            return 0x0f;
        if (src == 0x67 || src == 0x47)
            return 0x10;
        if (src == 0x68 || src == 0x48)
            return 0x11;
        if (src == 0x6a || src == 0x4a)
            return 0x12;
        if (src == 0x6b || src == 0x4b)
            return 0x13;
        if (src == 0x6d || src == 0x4d)
            return 0x14;
        if (src == 0x6e || src == 0x4e)
            return 0x15;
        if (src == 0x70 || src == 0x50)
            return 0x16;
        if (src == 0x71 || src == 0x51)
            return 0x17;
        if (src == 0x72 || src == 0x52)
            return 0x18;
        if (src == 0x73 || src == 0x53)
            return 0x19;
        if (src == 0x74 || src == 0x54)
            return 0x1a;
        if (src == 0x75 || src == 0x76 || src == 0x55 || src == 0x56)
            return 0x1b;
        if (src == 0x77 || src == 0x57)
            return 0x1c;
        if (src == 0x78 || src == 0x58)
            return 0x1d;
        if (src == 0x79 || src == 0x59)
            return 0x1e;
        if (src == 0x7a || src == 0x5a)
            return (byte) 0x1f;
        return (byte) 0xFF;
    }

    private int available() {
        if (buffer != null) {
            return pos;
        }
        return 0;
    }

    /**
     * One grow is always enough: callers ask for at most 8 bytes, and the buffer starts at 8192
     * and only doubles.
     */
    private void ensureCapacity(int minCapacity) {
        if (buffer == null || buffer.length < pos + minCapacity) {
            grow();
        }
    }

    /**
     * Writes 5 bytes after every 8 accepted symbols and skips any byte that decodeSymbol rejects,
     * without raising an error. A negative inPos instead marks the end and flushes whatever is
     * left.
     */
    private void decodeInput(final byte[] in, final int inPos) {
        if (eof) {
            return;
        }
        if (inPos < 0) {
            eof = true;
        }
        for (int i = 0; i < inPos; i++) {
            byte symbol = in[i];
            ensureCapacity(7);
            if (isValidSymbol(symbol)) {
                byte b = decodeSymbol(symbol);
                bitIndex = (bitIndex + 1) % 8;
                // Eight symbols make 40 bits, which the five writes below emit most significant
                // byte first.
                bits = (bits << 5) + b;
                if (bitIndex == 0) {
                    buffer[pos++] = (byte) ((bits >> 32) & 0xff);
                    buffer[pos++] = (byte) ((bits >> 24) & 0xff);
                    buffer[pos++] = (byte) ((bits >> 16) & 0xff);
                    buffer[pos++] = (byte) ((bits >> 8) & 0xff);
                    buffer[pos++] = (byte) (bits & 0xff);
                }
            }

        }

        // Each case drops the padding bits at the low end and writes the whole bytes that remain.
        // A single leftover symbol holds only 5 bits, less than a byte, so it yields nothing.
        // Example: values 31 and 28 give bits = 31*32+28 = 1020 with bitIndex 2, and 1020 >> 2 =
        // 255, a single byte 0xFF.
        if (eof && bitIndex >= 2) {
            ensureCapacity(7);
            switch (bitIndex) {
                case 2: // 1 byte, 2 unused bits
                    buffer[pos++] = (byte) ((bits >> 2) & 0xff);
                    break;
                case 3: // 1 byte, 7 unused bits
                    buffer[pos++] = (byte) ((bits >> 7) & 0xff);
                    break;
                case 4: // 2 bytes, 4 unused bits
                    bits >>= 4;
                    buffer[pos++] = (byte) ((bits >> 8) & 0xff);
                    buffer[pos++] = (byte) (bits & 0xff);
                    break;
                case 5: // 3 bytes, 1 unused bit
                    bits >>= 1;
                    buffer[pos++] = (byte) ((bits >> 16) & 0xff);
                    buffer[pos++] = (byte) ((bits >> 8) & 0xff);
                    buffer[pos++] = (byte) (bits & 0xff);
                    break;
                case 6: // 3 bytes, 6 unused bits
                    bits >>= 6;
                    buffer[pos++] = (byte) ((bits >> 16) & 0xff);
                    buffer[pos++] = (byte) ((bits >> 8) & 0xff);
                    buffer[pos++] = (byte) (bits & 0xff);
                    break;
                case 7: // 4 bytes, 3 unused bits
                    bits >>= 3;
                    buffer[pos++] = (byte) ((bits >> 24) & 0xff);
                    buffer[pos++] = (byte) ((bits >> 16) & 0xff);
                    buffer[pos++] = (byte) ((bits >> 8) & 0xff);
                    buffer[pos++] = (byte) (bits & 0xff);
                    break;
            }
        }
    }

    /**
     * Null or empty input is returned as given. Otherwise the second decodeInput call flushes the
     * trailing partial group, and without it those bytes would be lost.
     */
    private byte[] decodeBytes(final byte[] in) {
        reset();
        if (in == null || in.length == 0) {
            return in;
        }
        decodeInput(in, in.length);
        decodeInput(in, -1);
        byte[] result = new byte[pos];
        copyOutput(result);
        return result;
    }

    private void reset() {
        buffer = null;
        pos = 0;
        bitIndex = 0;
        eof = false;
    }

    /**
     * Writes 8 symbols per 5 bytes. A negative inPos marks the end and writes symbols for the 1 to
     * 4 bytes still held, padding the last symbol with zero bits on the right. Example: the single
     * byte 0xFF leaves bits 255 with bitIndex 1, giving indices 255 >> 3 = 31 and (255 << 2) &
     * 0x1F = 28.
     */
    private void encodeInput(final byte[] in, final int inPos) {
        if (eof) {
            return;
        }
        if (inPos < 0) {
            eof = true;
            // An input length that is a multiple of 5 leaves nothing to flush.
            if (bitIndex == 0) {
                return;
            }
            ensureCapacity(8);
            switch (bitIndex) {
                case 1: // 2 chars, 2 unused bits
                    buffer[pos++] = ALPHABET[(int) ((bits >> 3) & 0x1F)];
                    buffer[pos++] = ALPHABET[(int) ((bits << 2) & 0x1F)];
                    break;
                case 2: // 4 chars, 4 unused bits
                    buffer[pos++] = ALPHABET[(int) ((bits >> 11) & 0x1F)];
                    buffer[pos++] = ALPHABET[(int) ((bits >> 6) & 0x1F)];
                    buffer[pos++] = ALPHABET[(int) ((bits >> 1) & 0x1F)];
                    buffer[pos++] = ALPHABET[(int) ((bits << 4) & 0x1F)];
                    break;
                case 3: // 5 chars, 1 unused bit
                    buffer[pos++] = ALPHABET[(int) ((bits >> 19) & 0x1F)];
                    buffer[pos++] = ALPHABET[(int) ((bits >> 14) & 0x1F)];
                    buffer[pos++] = ALPHABET[(int) ((bits >> 9) & 0x1F)];
                    buffer[pos++] = ALPHABET[(int) ((bits >> 4) & 0x1F)];
                    buffer[pos++] = ALPHABET[(int) ((bits << 1) & 0x1F)];
                    break;
                case 4: // 7 chars, 3 unused bits
                    buffer[pos++] = ALPHABET[(int) ((bits >> 27) & 0x1F)];
                    buffer[pos++] = ALPHABET[(int) ((bits >> 22) & 0x1F)];
                    buffer[pos++] = ALPHABET[(int) ((bits >> 17) & 0x1F)];
                    buffer[pos++] = ALPHABET[(int) ((bits >> 12) & 0x1F)];
                    buffer[pos++] = ALPHABET[(int) ((bits >> 7) & 0x1F)];
                    buffer[pos++] = ALPHABET[(int) ((bits >> 2) & 0x1F)];
                    buffer[pos++] = ALPHABET[(int) ((bits << 3) & 0x1F)];
                    break;
            }
        } else {
            for (int i = 0; i < inPos; i++) {
                ensureCapacity(8);
                bitIndex = (bitIndex + 1) % 5;
                int b = in[i];
                // Lifts the signed byte into 0 to 255; adding a negative value would borrow from
                // the bits already shifted in.
                if (b < 0) {
                    b += 256;
                }
                bits = (bits << 8) + b;
                if (bitIndex == 0) { // finished the current 5 bytes in bits (40 bits) to be converted to 8 base32 alphabet encoded chars.

                    buffer[pos++] = ALPHABET[(int) ((bits >> 35) & 0x1F)];
                    buffer[pos++] = ALPHABET[(int) ((bits >> 30) & 0x1F)];
                    buffer[pos++] = ALPHABET[(int) ((bits >> 25) & 0x1F)];
                    buffer[pos++] = ALPHABET[(int) ((bits >> 20) & 0x1F)];
                    buffer[pos++] = ALPHABET[(int) ((bits >> 15) & 0x1F)];
                    buffer[pos++] = ALPHABET[(int) ((bits >> 10) & 0x1F)];
                    buffer[pos++] = ALPHABET[(int) ((bits >> 5) & 0x1F)];
                    buffer[pos++] = ALPHABET[(int) (bits & 0x1F)];
                }
            }
        }
    }

    private boolean isValidSymbol(final byte symbol) {
        return decodeSymbol(symbol) != -1;
    }

    /**
     * Same flow as decodeBytes: null or empty input comes back as given, and the flush call writes
     * the tail group.
     */
    private byte[] encodeBytes(final byte[] in) {
        reset();
        if (in == null || in.length == 0) {
            return in;
        }
        encodeInput(in, in.length);
        encodeInput(in, -1);
        byte[] result = new byte[pos];
        copyOutput(result);
        return result;
    }

    private void grow() {
        if (buffer == null) {
            buffer = new byte[8192];
            pos = 0;
        } else {
            byte[] b = new byte[buffer.length * 2];
            System.arraycopy(buffer, 0, b, 0, buffer.length);
            buffer = b;
        }
    }

    /**
     * out is sized to pos by both callers, so it receives exactly the produced bytes.
     */
    private void copyOutput(final byte[] out) {
        if (buffer != null) {
            int readCount = available();
            System.arraycopy(buffer, 0, out, 0, readCount);
            buffer = null;
        }
    }

    /**
     * Reads the UTF-8 bytes of input, so multi-byte characters become bytes that decodeSymbol
     * rejects and skips. A null input throws NullPointerException.
     */
    public byte[] decode(String input) {
        return decodeBytes(input.getBytes(CHARSET));
    }

    /**
     * Null in makes encodeBytes return null, and the String constructor then throws
     * NullPointerException; an empty array gives an empty string.
     */
    public String encodeToString(final byte[] in) {
        byte[] encoded = encodeBytes(in);
        return new String(encoded, CHARSET);
    }

    private static final Charset CHARSET = StandardCharsets.UTF_8;
}
