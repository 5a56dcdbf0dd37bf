/*
 * Creates a TransportSender from a name, an Encoding and a Converter3.
 */
package unnamed;

public interface SessionFactory {
    TransportSender create(String name, Encoding encoding, Converter3 converter);
}
