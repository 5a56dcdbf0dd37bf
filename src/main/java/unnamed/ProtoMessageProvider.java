/*
 * For objects that can turn themselves into a protobuf lite message.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public interface ProtoMessageProvider {
    GeneratedMessageLite toProtoMessage();
}
