/*
 * Base result model built with null in every object argument.
 */
package unnamed;

public final class EmptyConfig2 extends CorezoidResultBaseModel {
    public EmptyConfig2() {
        super(null, null, null, null, 15, null);
    }
}
