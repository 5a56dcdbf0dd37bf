/*
 * A transition callback in which only onTransitionRequested must be implemented, returning a
 * boolean. The start, end, pause, resume and skip hooks default to doing nothing.
 */
package unnamed;

public interface TransitionListener {

    default void onTransitionStart(Transition2 transition) {

    }

    default void onTransitionEnd(Transition2 transition) {

    }

    boolean onTransitionRequested(Transition2 transition);

    default void onTransitionPause(Transition2 transition) {

    }

    default void onTransitionResume(Transition2 transition) {

    }

    default void onTransitionSkip(Transition2 transition) {

    }
}
