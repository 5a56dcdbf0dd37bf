/*
 * Base type for two singleton states, Idle and Done; callers share each instance field and can
 * compare by identity.
 */
package unnamed;

public abstract class Signal
{
    public static final class Idle extends Signal
    {
        public static final Idle instance = new Idle();
    }

    public static final class Done extends Signal
    {
        public static final Done instance = new Done();
    }
}
