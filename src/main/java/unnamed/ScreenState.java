/*
 * Five screen states, each kept as a shared singleton in its static instance field. None of them
 * overrides equals, so two states are equal only when they are the same object; code should use
 * the instance fields rather than creating new objects.
 */
package unnamed;

public abstract class ScreenState {

    public static final class FifthState extends ScreenState {
        public static final FifthState instance = new FifthState();
    }

    public static final class FirstState extends ScreenState {
        public static final FirstState instance = new FirstState();
    }

    public static final class FourthState extends ScreenState {
        public static final FourthState instance = new FourthState();
    }

    public static final class SecondState extends ScreenState {
        public static final SecondState instance = new SecondState();
    }

    public static final class ThirdState extends ScreenState {
        public static final ThirdState instance = new ThirdState();
    }
}
