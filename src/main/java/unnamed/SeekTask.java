/*
 * Runnable that, when run, forwards the count and elapsedMs captured at construction to a call
 * reached through the dispatcher's listener.
 */
package unnamed;

public final class SeekTask implements Runnable {
   public final VideoEventDispatcher dispatcher;
   public final int count;
   public final long elapsedMs;

   public SeekTask(int count, long elapsedMs, VideoEventDispatcher dispatcher) {
      this.dispatcher = dispatcher;
      this.count = count;
      this.elapsedMs = elapsedMs;
   }

   @Override
   public final void run() {
      androidx.media3.exoplayer.e.b listener = this.dispatcher.listener;
      int value = BinarySearch.value;
      listener.this$0.q.T(this.count, this.elapsedMs);
   }
}
