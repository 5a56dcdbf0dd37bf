package unnamed;

/** A {@link Listener} implementation with no-op methods, and that can be used as superclass of a listener implementation that only wants to override some methods. */
public class NoOpTransitionListener implements TaskExecutor.Listener {

    @Override
    public void onStart(TaskExecutor transition) {}

    /**
     * onResume and onCancel receive no TaskExecutor, unlike the other callbacks.
     */
    @Override
    public void onResume() {}

    @Override
    public void onPause(TaskExecutor transition) {}

    @Override
    public void onCancel() {}

    @Override
    public void onEnd(TaskExecutor transition) {}

}
