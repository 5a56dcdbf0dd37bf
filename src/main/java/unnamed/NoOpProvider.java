/*
 * Field-less state implementation shared through the INSTANCE constant.
 */
package unnamed;

public final class NoOpProvider implements EnrollInMetropoliaState
{
    public static final NoOpProvider INSTANCE = new NoOpProvider();
}
