/*
 * Narrows the object encoder to ones that write into a JSON value writer.
 */
package unnamed;

public interface Encoder<T> extends ObjectEncoder<T, JsonValueWriter> {
}
