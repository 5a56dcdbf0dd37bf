/*
 * Compose node that holds a mutable text and returns it from getText. transform returns the node
 * itself whatever density or value it is given.
 */
package unnamed;

public final class TextModifierNode extends androidx.compose.ui.c.c_2 implements ValueTransformer, TextSource {

    public String text;

    @Override
    public Object transform(Density density, Object obj) {
        return this;
    }

    @Override
    public Object getText() {
        return this.text;
    }
}
