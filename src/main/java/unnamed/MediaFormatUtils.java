/*
 * Helpers that fill a MediaFormat. An int key is set only when its value is not -1. The
 * codec-specific data buffers are stored under keys built from "csd-" and each buffer's index, in
 * list order.
 */
package unnamed;

import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.util.List;

public final class MediaFormatUtils {
    public static void setInteger(MediaFormat mediaFormat, String str, int i) {
        if (i != -1) {
            mediaFormat.setInteger(str, i);
        }
    }

    public static void setCsdBuffers(MediaFormat mediaFormat, List<byte[]> list) {
        int i = 0;
        while (i < list.size()) {
            String key = MessageHelpers.concatIntSuffix(i, "csd-");
            // ByteBuffer.wrap shares the array, so later writes to it show up in the format's
            // buffer.
            mediaFormat.setByteBuffer(key, ByteBuffer.wrap(list.get(i)));
            i++;
        }
    }
}
