/*
 * Computes a 64-bit hash over a whole byte array, plus helpers for little-endian reads and for
 * storing a nullable Boolean as a byte. cityHash64 picks a mixing path by length: up to 16 bytes,
 * 17 to 32, 33 to 64, or longer, where a 64-byte block loop keeps its state in x, y, z and the
 * two-element arrays v and w. Every path reads words with readLongLE or readIntLE and ends in
 * hashLen16. Long arithmetic wraps on overflow, so the exact order of operations and shifts
 * decides the result.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class CityHash {

    /**
     * Null becomes -1, false 0 and true 1; toBoolean reverses this mapping, and any other byte
     * also decodes to null.
     */
    public static byte toByte(Boolean value) {
        return (byte) (value != null ? (value == false ? 0 : 1) : -1);
    }

    /**
     * Bytes are combined lowest first, and masking with 0xFF stops sign extension, so bytes 01 02
     * 00 00 give 513. Fewer than four bytes from offset throws ArrayIndexOutOfBoundsException.
     */
    public static int readIntLE(int offset, byte[] bytes) {
        int value = bytes[offset] & 0xFF;
        value |= (bytes[offset + 1] & 0xFF) << 8;
        value |= (bytes[offset + 2] & 0xFF) << 16;
        value |= (bytes[offset + 3] & 0xFF) << 24;

        return value;
    }

    /**
     * Runs two rounds of xor, multiply by mul and folding the top 17 bits down with an unsigned
     * shift of 47, then a final multiply.
     */
    public static long hashLen16(long u, long v, long mul) {
        long a = (u ^ v) * mul;

        a ^= (a >>> 47);
        long b = (v ^ a) * mul;
        b ^= (b >>> 47);

        return b * mul;
    }

    /**
     * Folds the 32 bytes at pos into the seeds a1 and b1 and writes the two results into
     * outArray[0] and outArray[1], overwriting what the caller's array held.
     */
    public static void weakHashLen32WithSeeds(byte[] bytes, int pos, long a1, long b1, long[] outArray) {
        long a2 = CityHash.readLongLE(pos, bytes);
        long b2 = CityHash.readLongLE(pos + 8, bytes);
        long c2 = CityHash.readLongLE(pos + 16, bytes);
        long d2 = CityHash.readLongLE(pos + 24, bytes);

        a1 += a2;
        b1 = Long.rotateRight(b1 + a1 + d2, 21);
        long c1 = a1;
        a1 += b2 + c2;
        b1 += Long.rotateRight(a1, 44);

        outArray[0] = a1 + d2;
        outArray[1] = b1 + c1;
    }

    public static long cityHash64(byte[] bytes) {
        int size = (bytes.length);
        if (size >= 0 && size <= bytes.length) {

            if (size <= 32) {
                if (size <= 16) {
                    // For 8 to 16 bytes, the first and last 8-byte words overlap when size is
                    // below 16, so size 12 reads bytes 0-7 and 4-11 and no padding is needed.
                    if (size >= 8) {
                        long mul = size * 2 + -7286425919675154353L;
                        long a = CityHash.readLongLE(0, bytes) + -7286425919675154353L;
                        long b = CityHash.readLongLE(size - 8, bytes);
                        long c = Long.rotateRight(b, 37) * mul + a;
                        long d = (Long.rotateRight(a, 25) + b) * mul;
                        return hashLen16(c, d, mul);
                    } else if (size >= 4) {
                        // For 4 to 7 bytes, the same overlap uses 4-byte words, each masked to an
                        // unsigned 32-bit value.
                        return hashLen16(size + ((CityHash.readIntLE(0, bytes) & 0xFFFFFFFFL) << 3),
                                (CityHash.readIntLE(size - 4, bytes) & 0xFFFFFFFFL), size * 2 + -7286425919675154353L);
                    } else if (size > 0) {
                        // For 1 to 3 bytes, the first, middle and last bytes are sampled; with
                        // size 1 all three are the same byte.
                        byte a = bytes[0];
                        byte b = bytes[size >> 1];
                        byte c = bytes[size - 1];
                        int y = (a & 0xff) + ((b & 0xff) << 8);
                        int z = size + ((c & 0xff) << 2);

                        long d = (y * -7286425919675154353L) ^ (z * -4348849565147123417L);
                        d ^= d >>> 47;

                        return d * -7286425919675154353L;
                    }
                    return -7286425919675154353L;
                }

                // For 17 to 32 bytes, the words at 0, 8, size-16 and size-8 cover every byte and
                // overlap when size is under 32.
                long mul = size * 2 + -7286425919675154353L;
                long a = CityHash.readLongLE(0, bytes) * -5435081209227447693L;
                long b = CityHash.readLongLE(8, bytes);
                long c = CityHash.readLongLE(size - 8, bytes) * mul;
                long d = CityHash.readLongLE(size - 16, bytes) * -7286425919675154353L;

                return hashLen16(Long.rotateRight(a + b, 43) + Long.rotateRight(c, 30) + d,
                        Long.rotateRight(b + -7286425919675154353L, 18) + a + c, mul);
            }

            if (size <= 64) {
                long mul = size * 2 + -7286425919675154353L;
                long a = CityHash.readLongLE(0, bytes) * -7286425919675154353L;
                long b = CityHash.readLongLE(8, bytes);
                long c = CityHash.readLongLE(size - 8, bytes) * mul;
                long d = CityHash.readLongLE(size - 16, bytes) * -7286425919675154353L;
                long y = Long.rotateRight(a + b, 43) + Long.rotateRight(c, 30) + d;
                long z = hashLen16(y, Long.rotateRight(b + -7286425919675154353L, 18) + a + c, mul);
                long e = CityHash.readLongLE(16, bytes) * mul;
                long f = CityHash.readLongLE(24, bytes);
                long g = (y + CityHash.readLongLE(size - 32, bytes)) * mul;
                long h = (z + CityHash.readLongLE(size - 24, bytes)) * mul;
                return hashLen16(Long.rotateRight(e + f, 43) + Long.rotateRight(g, 30) + h, e + Long.rotateRight(f + a, 18) + g, mul);
            }

            long mul = -5435081209227447693L;

            long[] v = new long[2];
            long[] w = new long[2];
            long x = CityHash.readLongLE(0, bytes) + 95310865018149119L;
            long y = 2480279821605975764L;
            long z = 1390051526045402406L;
            // end is where the block loop stops and last64 is the index of the final byte. For
            // size 100, end = 64 and last64 = 99, so the loop handles bytes 0-63 once and the tail
            // reads bytes 36-99. Since size exceeds 64, end is at least 64 and the do-while body
            // always runs.
            int end = ((size - 1) / 64) * 64;
            int last64 = end + ((size - 1) & 63);
            int pos = 0;

            // Process the input in 64-byte blocks, swapping x and z after each block.
            do {
                x = Long.rotateRight(x + y + v[0] + CityHash.readLongLE(pos + 8, bytes), 37) * mul;
                y = Long.rotateRight(y + v[1] + CityHash.readLongLE(pos + 48, bytes), 42) * mul;
                x ^= w[1];
                y += v[0] + CityHash.readLongLE(pos + 40, bytes);
                z = Long.rotateRight(z + w[0], 33) * mul;
                weakHashLen32WithSeeds(bytes, pos, v[1] * mul, x + w[0], v);
                weakHashLen32WithSeeds(bytes, pos + 32, z + w[1], y + CityHash.readLongLE(pos + 16, bytes), w);

                long tmp = x;
                x = z;
                z = tmp;
                pos += 64;
            } while (pos != end);

            mul = -5435081209227447693L + ((z & 0xFF) << 1);

            // The tail length (size-1)&63 is mixed into w[0] before the final 64 bytes get one
            // more block round.
            w[0] += (size - 1) & 63;
            v[0] += w[0];
            w[0] += v[0];
            x = Long.rotateRight(x + y + v[0] + CityHash.readLongLE(last64 - 55, bytes), 37) * mul;
            y = Long.rotateRight(y + v[1] + CityHash.readLongLE(last64 - 15, bytes), 42) * mul;
            x ^= w[1] * 9;
            y += v[0] * 9 + CityHash.readLongLE(last64 - 23, bytes);

            z = Long.rotateRight(z + w[0], 33) * mul;
            weakHashLen32WithSeeds(bytes, last64 - 63, v[1] * mul, x + w[0], v);
            weakHashLen32WithSeeds(bytes, last64 - 31, z + w[1], y + CityHash.readLongLE(last64 - 47, bytes), w);
            return hashLen16(((y >>> 47) ^ y) * -4348849565147123417L + hashLen16(v[0], w[0], mul) + x,
                    hashLen16(v[1], w[1], mul) + z, mul);
        }

        ThrowingHelpers.throwIndexOutOfBounds(67, size, "Out of bound index with offput: 0 and length: ");
        return 0L;
    }

    public static Boolean toBoolean(byte value) {
        switch (value) {
            case 0:
                return false;
            case 1:
                return true;
            default:
                return null;
        }
    }

    /**
     * Reads 8 bytes at offset in little-endian order; wrap throws IndexOutOfBoundsException when
     * fewer than 8 bytes remain after offset.
     */
    public static long readLongLE(int offset, byte[] bytes) {
        ByteBuffer source = ByteBuffer.wrap(bytes, offset, 8);
        source.order(ByteOrder.LITTLE_ENDIAN);
        return source.getLong();
    }
}
