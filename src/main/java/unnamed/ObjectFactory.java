/*
 * Builds a Transformer3 from the given TransformerParams.
 */
package unnamed;

public interface ObjectFactory
{
    Transformer3 create(final TransformerParams params);
}
