/*
 * Runnable that reports a load error to a media event listener. It takes the window index and
 * period id from the dispatcher and passes the stored headers, load info, exception and retry flag
 * on unchanged.
 */
package unnamed;

import java.io.IOException;

public final class RetryRunnable implements Runnable {
   public final MediaEventListener.ListenerDispatcher holder;
   public final MediaEventListener owner;
   public final RequestHeaders listener;
   public final LoadDataInfo request;
   public final IOException error;
   public final boolean retry;

   public RetryRunnable(MediaEventListener.ListenerDispatcher holder, MediaEventListener owner, RequestHeaders listener, LoadDataInfo request, IOException error, boolean retry) {
      this.holder = holder;
      this.owner = owner;
      this.listener = listener;
      this.request = request;
      this.error = error;
      this.retry = retry;
   }

   @Override
   public final void run() {
      MediaEventListener.ListenerDispatcher dispatcher = this.holder;
      // The window index and period id are read from the dispatcher when run executes, not when
      // the runnable is created.
      int windowIndex = dispatcher.windowIndex;
      MediaSourceInfo.PeriodId periodId = dispatcher.mediaPeriodId;
      MediaEventListener eventListener = this.owner;
      eventListener.onLoadError(windowIndex, periodId, this.listener, this.request, this.error, this.retry);
   }
}
