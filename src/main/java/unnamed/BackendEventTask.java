/*
 * Runnable that looks up the event's backend by name in the dispatcher's store, runs the encoded
 * record through that backend's transform, and queues a SaveTask on the dispatcher's timer. Every
 * outcome is logged or reported to the callback: an IllegalArgumentException for an unknown
 * backend, null on success, or whatever exception was caught.
 */
package unnamed;

import java.util.logging.Logger;

/**
 * Looks up the transport backend of the event, transforms the event with it and hands the result
 * off for saving, reporting the outcome to the callback.
 */
public final class BackendEventTask implements Runnable {
  public final ExecutorDispatcher dispatcher;
  public final TransportContext event;
  public final ErrorListener callback;
  public final EventRecord encodedEvent;

  public BackendEventTask(
      ExecutorDispatcher dispatcher,
      TransportContext event,
      ErrorListener callback,
      EventRecord encodedEvent) {
    this.dispatcher = dispatcher;
    this.event = event;
    this.callback = callback;
    this.encodedEvent = encodedEvent;
  }

  @Override
  public final void run() {
    ExecutorDispatcher dispatcher = this.dispatcher;
    TransportContext event = this.event;
    String backendName = event.backendName;
    ErrorListener callback = this.callback;
    EventRecord encodedEvent = this.encodedEvent;

    Logger logger = ExecutorDispatcher.LOGGER;

    try {
      // A null lookup result is how an unregistered backend name shows up, so it is handled before
      // transform is called.
      Transformer3 transport = dispatcher.store.get(backendName);

      if (transport == null) {
        String msg = "Transport backend '" + backendName + "' is not registered";
        logger.warning(msg);
        callback.onError(new IllegalArgumentException(msg));
        return;
      }

      EventRecord encoded = transport.transform(encodedEvent);
      dispatcher.timer.submit(new SaveTask(dispatcher, event, encoded));
      // Success is reported by passing null, and only after the timer has accepted the save task,
      // so a failing submit reaches the catch instead.
      callback.onError((Exception) null);
    } catch (Exception e) {
      String msg = "Error scheduling event " + e.getMessage();
      logger.warning(msg);
      callback.onError(e);
    }
  }
}
