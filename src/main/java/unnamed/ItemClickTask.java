/*
 * Deferred delivery of a list position to the holder's PositionListener; the listener is read when
 * run executes, not when the task is created.
 */
package unnamed;

public final class ItemClickTask implements Runnable {
    public final ListController.Holder holder;
    public final int position;

    public ItemClickTask(ListController.Holder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void run() {
        ItemCallbacks.PositionListener listener = this.holder.positionListener;
        // With no listener attached, the position is dropped.
        if (listener != null) {
            listener.onPosition(this.position);
        }
    }
}
