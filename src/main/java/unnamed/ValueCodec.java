/*
 * Converts values to and from strings, with the same qualifier id passed in both directions.
 */
package unnamed;

public interface ValueCodec extends BaseCodec {
    String encode(ObservableAndObserver qualifierId, Object value);

    Object decode(ObservableAndObserver qualifierId, String rawValue);
}
