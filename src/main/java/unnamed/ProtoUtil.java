/*
 * Protobuf helpers: a UTF-8 charset, a shared empty byte array, a hash for longs, and merging one
 * message into a builder made from another. The static block checks the empty array's length
 * against the allowed range. Any failure would be rethrown as IllegalArgumentException, so class
 * loading would fail.
 */
package unnamed;

import com.google.android.gms.internal.vision.c0;
import com.google.android.gms.internal.vision.zzjk;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class ProtoUtil {
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public static final byte[] EMPTY_BYTES;
    static {
        Charset.forName("ISO-8859-1");
        byte[] emptyBytes = new byte[0];
        EMPTY_BYTES = emptyBytes;
        ByteBuffer.wrap(emptyBytes);
        int length = emptyBytes.length;
        if (length >= 0) {
            if (length > Integer.MAX_VALUE) {
                try {
                    throw zzjk.a();
                } catch (zzjk e) {
                    throw new IllegalArgumentException(e);
                }
            }
        } else {
            try {
                throw zzjk.b();
            } catch (zzjk e2) {
                throw new IllegalArgumentException(e2);
            }
        }
    }

    public static int hashLong(long value) {
        // Folds the high 32 bits onto the low 32, as Long.hashCode does. Example: 0x100000002
        // gives 1 ^ 2 = 3.
        return (int) (value ^ (value >>> 32));
    }

    public static c0 mergeFrom2(Object obj, Object other) {
        c0.b builder = ((MessageLite) obj).toBuilder();
        MessageLite messageLite = (MessageLite) other;
        // The other message must be an instance of the builder's message class. Otherwise
        // ReportAdapter.throwIllegalArgument is called and no merge happens.
        if (!builder.a_4.getClass().isInstance(messageLite)) {
            ReportAdapter.throwIllegalArgument("mergeFrom(MessageLite) can only merge messages of the same type.");
            return null;
        }
        // The other message is merged into a builder created from obj, and the method returns what
        // that builder builds.
        builder.f((c0) (MessageBase) messageLite);
        return builder.i();
    }
}
