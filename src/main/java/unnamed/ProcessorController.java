/*
 * Contract for resetting, exposing a state BehaviorProcessor and sending string events as a
 * Completable.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.processors.BehaviorProcessor;

public interface ProcessorController {
    void reset();

    BehaviorProcessor getStateProcessor();

    Completable sendEvent(String str);
}
