/*
 * Looks up a Transformer3 by a string key.
 */
package unnamed;

public interface TransformerFactory {
    Transformer3 get(String str);
}
