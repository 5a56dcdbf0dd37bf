/*
 * A Primitive subtype whose target class is ViewClassTarget; DEFAULT_TYPE is a shared instance
 * built with 3.
 */
package unnamed;

public final class ViewClassType extends Primitive {

    public static final ViewClassType DEFAULT_TYPE = new ViewClassType(3);

    @Override
    public final Class<?> getTargetClass() {
        return ViewClassTarget.class;
    }

    public ViewClassType(int i) {
        super(i);
    }
}
