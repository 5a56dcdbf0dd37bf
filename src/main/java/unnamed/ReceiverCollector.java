/*
 * A JsonFormat subclass that only passes its configuration and encoder up to the parent.
 */
package unnamed;

public final class ReceiverCollector extends JsonFormat {

    public ReceiverCollector(JsonEncodingConfig configuration, AbstractSerialEncoder abstractSerialEncoder) {
        super(configuration, abstractSerialEncoder);
    }
}
