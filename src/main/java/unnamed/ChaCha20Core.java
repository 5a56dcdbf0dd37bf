/*
 * ChaCha20 block permutation: a quarter round, ten double rounds applied in place, and
 * little-endian conversion of bytes to 32-bit words, which runs once at class load to build the
 * four constant words.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

public final class ChaCha20Core {
    public static final int[] CONSTANTS;

    // ChaCha quarter round on the four given state words.
    public static void quarterRound(int v1, int v2, int v3, int v4, int[] state) {
        state[v1] = state[v1] + state[v2];
        state[v4] = state[v4] ^ state[v1];
        // Java masks shift counts to five bits, so >>> -16 acts as >>> 16 and each line is a left
        // rotation; for example, -12 masks to 20, so >>> 20 with << 12 rotates left by 12.
        state[v4] = state[v4] >>> -16 | state[v4] << 16;

        state[v3] = state[v3] + state[v4];
        state[v2] = state[v2] ^ state[v3];
        state[v2] = state[v2] >>> -12 | state[v2] << 12;

        state[v1] = state[v1] + state[v2];
        state[v4] = state[v4] ^ state[v1];
        state[v4] = state[v4] >>> -8 | state[v4] << 8;

        state[v3] = state[v3] + state[v4];
        state[v2] = state[v2] ^ state[v3];
        state[v2] = state[v2] >>> -7 | state[v2] << 7;
    }

    public static void doubleRounds(int[] x) {
        // Each pass runs one column round and one diagonal round, giving 20 rounds; no input words
        // are added back here.
        for(int round = 0; round < 10; ++round) {
            quarterRound(0, 4, 8, 12, x);
            quarterRound(1, 5, 9, 13, x);
            quarterRound(2, 6, 10, 14, x);
            quarterRound(3, 7, 11, 15, x);
            quarterRound(0, 5, 10, 15, x);
            quarterRound(1, 6, 11, 12, x);
            quarterRound(2, 7, 8, 13, x);
            quarterRound(3, 4, 9, 14, x);
        }
    }

    public static int[] bytesToWords(byte[] input) {
        IntBuffer inbuf = ByteBuffer.wrap(input).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
        // remaining() counts whole words only, so 16 bytes give four ints, and up to three
        // trailing bytes are dropped.
        int[] output = new int[inbuf.remaining()];
        inbuf.get(output);
        return output;
    }

    static {
        CONSTANTS = bytesToWords(new byte[]{101, 120, 112, 97, 110, 100, 32, 51, 50, 45, 98, 121, 116, 101, 32, 107});
    }
}
