/*
 * An interface for a protobuf-lite message: report its serialized size, create a builder of its
 * type, and write itself to a CodedOutputStream.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

import java.io.IOException;

public interface ProtoMessage extends ProtoMessageProvider {
    int getSerializedSize();

    GeneratedMessageLite.a newBuilderForType();

    void writeTo(CodedOutputStream output) throws IOException;
}
