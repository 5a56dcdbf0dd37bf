/*
 * Describes a protobuf message from its default instance, an info string and an object table,
 * decoding a flags integer from the string's leading characters. isMessageSet and getSyntax read
 * bits of those flags.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.ProtoSyntax;

public final class ProtoMessageInfo implements MessageInfo {
    public final int flags;
    public final ProtoMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public ProtoMessageInfo(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        int i = 1;
        // An empty info string throws StringIndexOutOfBoundsException here.
        char c = info.charAt(0);
        if (c < 55296) {
            this.flags = c;
            return;
        }
        // Flags are varint-encoded in 13-bit chunks above the surrogate range.
        int i2 = c & 8191;
        int i3 = 13;
        while (true) {
            int i4 = i + 1;
            char cCharAt = info.charAt(i);
            if (cCharAt >= 55296) {
                i2 |= (cCharAt & 8191) << i3;
                i3 += 13;
                i = i4;
            } else {
                // Example: leading chars 0xE001 then 0x0002 give 1 from the first chunk plus 2 <<
                // 13, so flags is 16385.
                this.flags = i2 | (cCharAt << i3);
                return;
            }
        }
    }

    @Override
    public final boolean isMessageSet() {
        return (this.flags & 2) == 2;
    }

    @Override
    public final ProtoMessage getDefaultInstance() {
        return this.defaultInstance;
    }

    @Override
    public final ProtoSyntax getSyntax() {
        int i = this.flags;
        // Bit 1 takes priority over bit 4: flags 5 gives PROTO2, 4 gives EDITIONS and 0 gives
        // PROTO3.
        return (i & 1) != 0 ? ProtoSyntax.PROTO2 : (i & 4) == 4 ? ProtoSyntax.EDITIONS : ProtoSyntax.PROTO3;
    }
}
