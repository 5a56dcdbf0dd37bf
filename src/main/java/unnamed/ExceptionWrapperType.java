/*
 * Singleton encoder descriptor whose getTargetClass reports WrappedException.
 */
package unnamed;

public final class ExceptionWrapperType extends AbstractSerialEncoder {
    /**
     * Passes a fixed argument of 3 to the superclass.
     */
    public static final ExceptionWrapperType INSTANCE = new ExceptionWrapperType(3);

    @Override
    public final Class<?> getTargetClass() {
        return WrappedException.class;
    }

    public ExceptionWrapperType(int i) {
        super(i);
    }
}
