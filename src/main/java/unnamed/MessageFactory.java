/*
 * Builds a GeneratedMessageLite from one untyped input value.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public interface MessageFactory {

    GeneratedMessageLite accept(Object input);
}
