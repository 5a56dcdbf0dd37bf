/*
 * Combines every key in a PrimitiveSet of Aead primitives into one Aead. Encryption always uses
 * the set's primary entry and puts that entry's byte array in front of the ciphertext. Decryption
 * first uses the first five bytes to pick entries and tries each one on the remainder. If none
 * succeeds, it tries the entries stored under the empty prefix on the whole input. Both monitors
 * are set to MonitoringFactory.NO_OP on every path, so monitoring does not change any result.
 */
package unnamed;

import com.google.crypto.tink.PrimitiveSet;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.logging.Logger;

public final class AeadKeyManager implements PrimitiveManager {
    /**
     * Records each key whose prefix matched but whose decryption failed.
     */
    public static final Logger logger = Logger.getLogger(AeadKeyManager.class.getName());
    public static final AeadKeyManager INSTANCE = new AeadKeyManager();

    public static final class WrappedAead implements Aead {
        public final PrimitiveSet<Aead> keyset;
        public final EmptyMarkers.Marker2 encryptMonitor;
        public final EmptyMarkers.Marker2 decryptMonitor;

        /**
         * The isEmpty check only decides whether the registry is read and the keyset reported;
         * both monitors end up as NO_OP either way.
         */
        public WrappedAead(PrimitiveSet primitiveSet) {
            this.keyset = primitiveSet;
            boolean isEmpty = primitiveSet.c.a.isEmpty();
            EmptyMarkers.Marker2 marker2 = MonitoringFactory.NO_OP;
            if (isEmpty) {
                this.encryptMonitor = marker2;
                this.decryptMonitor = marker2;
                return;
            }
            EmptyMarkers emptyMarkers = MonitoringRegistry.holder.value.get();
            // The registry value falls back to DEFAULT_MARKERS when nothing is registered.
            emptyMarkers = emptyMarkers == null ? MonitoringRegistry.DEFAULT_MARKERS : emptyMarkers;
            MonitoringFactory.reportKeyset(primitiveSet);
            emptyMarkers.getClass();
            this.encryptMonitor = marker2;
            this.decryptMonitor = marker2;
        }

        @Override
        public final byte[] decrypt(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
            int length = bArr.length;
            PrimitiveSet<Aead> primitiveSet = this.keyset;
            EmptyMarkers.Marker2 marker2 = this.decryptMonitor;
            // A 5-byte prefix identifies the key that produced the ciphertext
            if (length > 5) {
                // For a 21-byte input the prefix is bytes 0 to 4 and the payload is the last 16
                // bytes; an input of 5 bytes or fewer skips this step and goes to the empty-prefix
                // keys.
                byte[] copyOf = Arrays.copyOf(bArr, 5);
                byte[] copyOfRange = Arrays.copyOfRange(bArr, 5, bArr.length);
                // Entries are tried in the order the set returns them; the first successful
                // decryption is returned at once.
                for (PrimitiveSet.Entry<Aead> entry : primitiveSet.getPrimitive(copyOf)) {
                    try {
                        byte[] decrypt = entry.b.decrypt(copyOfRange, bArr2);
                        marker2.getClass();
                        return decrypt;
                    } catch (GeneralSecurityException e) {
                        AeadKeyManager.logger.info("ciphertext prefix matches a key, but cannot decrypt: " + e);
                    }
                }
            }
            // The fallback passes the whole input, including the five bytes split off above, and
            // silently ignores each failure.
            for (PrimitiveSet.Entry<Aead> entry : primitiveSet.getPrimitive(EmptyBytes.EMPTY_BYTES)) {
                try {
                    byte[] decrypt2 = entry.b.decrypt(bArr, bArr2);
                    marker2.getClass();
                    return decrypt2;
                } catch (GeneralSecurityException ignored) {
                }
            }
            marker2.getClass();
            // Reached only when no entry in either pass could decrypt.
            FunctionHub.throwSecurityError("decryption failed");
            return null;
        }

        @Override
        public final byte[] encrypt(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
            byte[] bArr3;
            PrimitiveSet<Aead> primitiveSet = this.keyset;
            EmptyMarkers.Marker2 marker2 = this.encryptMonitor;
            try {
                PrimitiveSet.Entry<Aead> primary = primitiveSet.b;
                byte[] bArr4 = primary.c;
                // A null byte array is passed to concat as null rather than copied.
                if (bArr4 == null) {
                    bArr3 = null;
                } else {
                    bArr3 = Arrays.copyOf(bArr4, bArr4.length);
                }
                // The output is the primary's bytes followed by its ciphertext, which is the
                // layout the prefix split in decrypt expects.
                byte[] concat = ByteArrays.concat(bArr3, primitiveSet.b.b.encrypt(bArr, bArr2));
                int i = primitiveSet.b.f;
                int length = bArr.length;
                marker2.getClass();
                return concat;
            } catch (GeneralSecurityException e) {
                marker2.getClass();
                // The failure is rethrown unchanged after the monitor touch.
                throw e;
            }
        }
    }

    @Override
    public final Object getPrimitive(PrimitiveSet primitiveSet) throws GeneralSecurityException {
        // A new wrapper is built on each call, bound to the given set.
        return new WrappedAead(primitiveSet);
    }

    @Override
    public final Class<Aead> getKeyClass() {
        return Aead.class;
    }

    @Override
    public final Class<Aead> getPrimitiveClass() {
        return Aead.class;
    }
}
