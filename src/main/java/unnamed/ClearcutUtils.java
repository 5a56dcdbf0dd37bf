/*
 * Holds shared byte and charset constants and two helpers: a fold of a long into an int hash, and
 * a type-checked merge of one message object into another. The static block resolves the UTF-8 and
 * ISO-8859-1 charsets and wraps the empty array. Any zzco raised while checking the empty array's
 * length is turned into an IllegalArgumentException.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzco;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class ClearcutUtils {
    public static final Charset UTF_8;
    public static final byte[] EMPTY_BYTES;

    static {
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        byte[] empty = new byte[0];
        EMPTY_BYTES = empty;
        ByteBuffer.wrap(empty);
        byte[] bytes = EMPTY_BYTES;
        if (bytes.length >= 0) {
            if (0 - 0 + bytes.length > Integer.MAX_VALUE) {
                try {
                    throw zzco.a();
                } catch (zzco e) {
                    throw new IllegalArgumentException(e);
                }
            }
        } else {
            try {
                throw new zzco("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
            } catch (zzco e2) {
                throw new IllegalArgumentException(e2);
            }
        }
    }

    /**
     * XORs the upper 32 bits onto the lower and keeps the low 32. For example, j = 0x100000001
     * gives 0x100000000, whose low half is 0.
     */
    public static int hashLong(long j) {
        return (int)(j ^ (j >>> 32));
    }

    /**
     * Both arguments are cast to ClearcutBuilderProvider, so a non-provider throws
     * ClassCastException. other is passed to e only when it is an instance of the class of the
     * builder's a field, and the result of g is returned.
     */
    public static com.google.android.gms.internal.clearcut.c mergeFrom(Object message, Object other) {
        com.google.android.gms.internal.clearcut.c.a builder = ((ClearcutBuilderProvider) message).getPrimaryBuilder();
        ClearcutBuilderProvider provider2 = (ClearcutBuilderProvider) other;
        if (builder.a.getClass().isInstance(provider2)) {
            builder.e((com.google.android.gms.internal.clearcut.c) (ClearcutMessage)provider2);
            return builder.g();
        }
        // Mismatched types are reported through ReportAdapter, and null is returned only if that
        // call comes back.
        ReportAdapter.throwIllegalArgument("mergeFrom(MessageLite) can only merge messages of the same type.");
        return null;
    }
}
