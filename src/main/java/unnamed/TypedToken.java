/*
 * Deprecated generic marker type; BooleanToken fixes its parameter to Boolean.
 */
package unnamed;

@Deprecated
public abstract class TypedToken<T>
{
    @Deprecated
    public static final class BooleanToken extends TypedToken<Boolean>
    {
    }
}
