/*
 * A memberless EnrollInMetropoliaState shared through the INSTANCE constant.
 */
package unnamed;

public final class EmptyAdapterFactory implements EnrollInMetropoliaState {
    public static final EmptyAdapterFactory INSTANCE = new EmptyAdapterFactory();
}
