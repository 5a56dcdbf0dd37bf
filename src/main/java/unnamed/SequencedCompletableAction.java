/*
 * Implements CompletableFactory2 by building a Completable chain from a StoryHost. Each call wraps
 * one deferred action carrying the given string and another carrying the given list through the
 * host's toCompletable, and places each behind the host's prerequisite Completable. The host is
 * the only state, and it is read afresh on every call.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableAndThenCompletable;

import kotlin.collections.builders.ListBuilder;

public final class SequencedCompletableAction implements CompletableFactory2 {
    public final StoryHost mediator;

    public SequencedCompletableAction(StoryHost storyHost) {
        this.mediator = storyHost;
    }

    @Override
    public final CompletableAndThenCompletable createCompletable(ListBuilder listBuilder, String str) {
        StoryHost mediator = this.mediator;
        Completable prerequisite = mediator.prerequisite;
        // Runs the story-type step and then the list of steps, each after the prerequisite.
        return prerequisite.d(mediator.toCompletable(new DeferredStoryAction(5, mediator, str)))
                .d(prerequisite.d(mediator.toCompletable(new DeferredStepsAction(2, mediator, listBuilder))));
    }
}
