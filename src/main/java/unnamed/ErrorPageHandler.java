/*
 * Maps any module to its built-in Nothing type made nullable; the wrapped value only goes to the
 * superclass.
 */
package unnamed;

public final class ErrorPageHandler extends ValueWrapper2<Void> {

    @Override
    public final KotlinType map(final ModuleDescriptor module) {
        SimpleType nullableType = module.getBuiltIns().getNothingType().withNullability(true);
        return nullableType;
    }

    public ErrorPageHandler(final Object value) {
        super(value);
    }
}
