/*
 * Groups child transitions and runs them either together or one after another, depending on
 * playTogether, which setOrdering sets. Settings given to the set (duration, interpolator,
 * propagation, path motion, epicenter callback) are pushed down to the current children. Bits in
 * flags let addTransition apply them to children added later. At run time, runAnimators attaches a
 * ChildListener that starts the set when the first child starts and ends it when pendingCount
 * falls to zero. For seeking, prepareForSeeking computes totalDuration and each child's
 * seekOffset, and setCurrentPlayTime maps the set's time onto child-relative times using those
 * offsets.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.util.AndroidRuntimeException;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public class TransitionSet extends TaskExecutor {
    /**
     * Children of the current run that have not yet ended; set to the child count in runAnimators
     * and decremented by ChildListener.
     */
    public int pendingCount;
    public ArrayList<TaskExecutor> transitions = new ArrayList<>();
    /**
     * true runs every child at once; false runs them in list order, each starting when the
     * previous one ends.
     */
    public boolean playTogether = true;
    /**
     * Keeps ChildListener from calling start more than once per run; reset when the last child
     * ends.
     */
    public boolean started = false;
    /**
     * Bit set recording which settings to copy onto children added later: 1 interpolator, 2
     * propagation, 4 path motion, 8 epicenter callback.
     */
    public int flags = 0;

    @Override
    public final void prepareForSeeking() {
        // Starting from zero, together mode takes the longest child and sequential mode sums them.
        // Children 100 and 300 long give 300 together, or 400 in sequence with offsets 0 and 100.
        this.totalDuration = 0;
        // When a child is cancelled it leaves the list. Once no remaining child has animators, the
        // set reports cancel, marks itself ended and reports end.
        NoOpTransitionListener childListener = new NoOpTransitionListener() {
            @Override
            public final void onTransitionCancel(TaskExecutor taskExecutor) {
                TransitionSet.this.transitions.remove(taskExecutor);
                if (!TransitionSet.this.hasAnimators()) {
                    TransitionSet.this.notifyListeners(TransitionSet.this, TaskExecutor.Notification.ON_CANCEL, false);
                    TransitionSet.this.ended = true;
                    TransitionSet.this.notifyListeners(TransitionSet.this, TaskExecutor.Notification.ON_END, false);
                }
            }
        };
        int i = 0;
        while (i < this.transitions.size()) {
            TaskExecutor taskExecutor = this.transitions.get(i);
            taskExecutor.addListener(childListener);
            // Each child prepares first, so a nested set has computed its own totalDuration before
            // it is read here.
            taskExecutor.prepareForSeeking();
            long childDuration = taskExecutor.totalDuration;
            if (this.playTogether) {
                this.totalDuration = Math.max(this.totalDuration, childDuration);
            } else {
                taskExecutor.seekOffset = this.totalDuration;
                this.totalDuration += childDuration;
            }
            i++;
        }
    }

    @Override
    public final TaskExecutor removeListener(TaskExecutor.Listener listener) {
        super.removeListener(listener);
        return this;
    }

    @Override
    public final void removeTarget(View view) {
        for (int i = 0; i < this.transitions.size(); i++) {
            this.transitions.get(i).removeTarget(view);
        }
        this.targets.remove(view);
    }

    @Override
    public final void resume(View view) {
        super.resume(view);
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            this.transitions.get(i).resume(view);
        }
    }

    @Override
    public final void runAnimators() {
        // With no children the set still reports start and then end, so its own start and end
        // callbacks fire.
        if (this.transitions.isEmpty()) {
            start();
            end();
            return;
        }
        ChildListener childListener = new ChildListener();
        childListener.owner = this;
        Iterator<TaskExecutor> listenerIterator = this.transitions.iterator();
        while (listenerIterator.hasNext()) {
            listenerIterator.next().addListener(childListener);
        }
        // Every child must end once before ChildListener ends the set.
        this.pendingCount = this.transitions.size();
        if (!this.playTogether) {
            // Each child from the second on is chained to the one before it. Only the first runs
            // now, and each of the rest starts when its predecessor ends.
            int i = 1;
            while (i < this.transitions.size()) {
                final TaskExecutor taskExecutor = this.transitions.get(i - 1);
                final TaskExecutor nextTransition = this.transitions.get(i);
                // Starts the next transition once the previous one has ended.
                taskExecutor.addListener(new NoOpTransitionListener() {
                    @Override
                    public final void onTransitionEnd(TaskExecutor finished) {
                        nextTransition.runAnimators();
                        // The chaining listener removes itself after firing, so a later run does
                        // not start the next child twice.
                        finished.removeListener(this);
                    }
                });
                i++;
            }
            TaskExecutor firstTransition = this.transitions.get(0);
            if (firstTransition != null) {
                firstTransition.runAnimators();
                return;
            }
            return;
        }
        Iterator<TaskExecutor> runIterator = this.transitions.iterator();
        while (runIterator.hasNext()) {
            runIterator.next().runAnimators();
        }
    }

    @Override
    public final void setCurrentPlayTime(long playTime, long lastPlayTime) {
        boolean isReversed;
        long duration = this.totalDuration;
        // Without a parent, every seek is handled. Inside a parent, the seek is skipped when both
        // times are below 0 or both are above duration, since the move never touches the set's
        // range.
        if (this.parent == null || ((playTime >= 0 || lastPlayTime >= 0) && (playTime <= duration || lastPlayTime <= duration))) {
            if (playTime < lastPlayTime) {
                isReversed = true;
            } else {
                isReversed = false;
            }
            // Start fires on entering the range: crossing 0 upward, or dropping from above
            // duration to within it. It is reported as reversed when time decreases.
            if ((playTime >= 0 && lastPlayTime < 0) || (playTime <= duration && lastPlayTime > duration)) {
                this.ended = false;
                notifyListeners(this, TaskExecutor.Notification.ON_START, isReversed);
            }
            if (this.playTogether) {
                for (int i = 0; i < this.transitions.size(); i++) {
                    this.transitions.get(i).setCurrentPlayTime(playTime, lastPlayTime);
                }
            } else if (!this.transitions.isEmpty()) {
                int count = 1;
                // Finds the last child whose seekOffset is at or before lastPlayTime, starting at
                // index 0; with offsets 0 and 100 and lastPlayTime 50, that is index 0.
                for (int index = 1; index < this.transitions.size() && this.transitions.get(index).seekOffset <= lastPlayTime; index++) {
                    count++;
                }
                int startIndex = count - 1;
                // Going forward, each child from there gets times relative to its offset, until
                // one has not started yet. Seeking from 50 to 150 sends (150, 50) to the first
                // child and (50, -50) to the second.
                if (playTime >= lastPlayTime) {
                    for (int index = startIndex; index < this.transitions.size(); index++) {
                        TaskExecutor child = this.transitions.get(index);
                        long offset = child.seekOffset;
                        long childPlayTime = playTime - offset;
                        if (childPlayTime < 0) {
                            break;
                        }
                        child.setCurrentPlayTime(childPlayTime, lastPlayTime - offset);
                    }
                } else {
                    // Going backward, children are walked from there toward index 0, and the walk
                    // stops after the first child whose relative time is not negative.
                    for (int index = startIndex; index >= 0; index--) {
                        TaskExecutor child = this.transitions.get(index);
                        long offset = child.seekOffset;
                        long childPlayTime = playTime - offset;
                        child.setCurrentPlayTime(childPlayTime, lastPlayTime - offset);
                        if (childPlayTime >= 0) {
                            break;
                        }
                    }
                }
            }
            // End fires on leaving the range, but only inside a parent; ended is set only when
            // leaving past duration, not below 0.
            if (this.parent != null && ((playTime > duration && lastPlayTime <= duration) || (playTime < 0 && lastPlayTime >= 0))) {
                if (playTime > duration) {
                    this.ended = true;
                }
                notifyListeners(this, TaskExecutor.Notification.ON_END, isReversed);
            }
        }
    }

    @Override
    public final void setDuration(long duration) {
        updateDuration(duration);
    }

    @Override
    public final void setEpicenterCallback(TaskExecutor.EpicenterCallback callback) {
        this.epicenterCallback = callback;
        this.flags |= 8;
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            this.transitions.get(i).setEpicenterCallback(callback);
        }
    }

    @Override
    public final void setInterpolator(TimeInterpolator timeInterpolator) {
        updateInterpolator(timeInterpolator);
    }

    @Override
    public final void setPathMotion(AbstractSerialEncoder pathMotion) {
        super.setPathMotion(pathMotion);
        this.flags |= 4;
        if (this.transitions != null) {
            for (int i = 0; i < this.transitions.size(); i++) {
                this.transitions.get(i).setPathMotion(pathMotion);
            }
        }
    }

    @Override
    public final void setPropagation() {
        this.flags |= 2;
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            this.transitions.get(i).setPropagation();
        }
    }

    /**
     * Stored on the set only; createAnimators adds it to the children's delays.
     */
    @Override
    public final void setStartDelay(long startDelay) {
        this.startDelay = startDelay;
    }

    @Override
    public final String toString(String indent) {
        String result = super.toString(indent);
        for (int i = 0; i < this.transitions.size(); i++) {
            // Each child appears on its own line, indented two spaces deeper than the set.
            result = FunctionAdapter.concat(result, "\n").append(this.transitions.get(i).toString(indent.concat("  "))).toString();
        }
        return result;
    }

    public final void addTransition(TaskExecutor taskExecutor) {
        this.transitions.add(taskExecutor);
        // The new child takes this set as parent and then receives the settings already applied to
        // the set; the duration is passed on only when it is 0 or more.
        taskExecutor.parent = this;
        long duration = this.duration;
        if (duration >= 0) {
            taskExecutor.setDuration(duration);
        }
        if ((this.flags & 1) != 0) {
            taskExecutor.setInterpolator(this.interpolator);
        }
        if ((this.flags & 2) != 0) {
            taskExecutor.setPropagation();
        }
        if ((this.flags & 4) != 0) {
            taskExecutor.setPathMotion(this.pathMotion);
        }
        if ((this.flags & 8) != 0) {
            taskExecutor.setEpicenterCallback(this.epicenterCallback);
        }
    }

    /**
     * An index outside the list gives null instead of throwing.
     */
    public final TaskExecutor getTransitionAt(int i) {
        if (i < 0 || i >= this.transitions.size()) {
            return null;
        }
        return this.transitions.get(i);
    }

    public final void updateDuration(long duration) {
        this.duration = duration;
        // A negative duration is stored on the set but not passed to the children.
        if (duration >= 0) {
            ArrayList<TaskExecutor> arrayList = this.transitions;
            if (arrayList != null) {
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    this.transitions.get(i).setDuration(duration);
                }
            }
        }
    }

    public final void updateInterpolator(TimeInterpolator timeInterpolator) {
        // The flag is set here so that children added later also receive this interpolator through
        // addTransition.
        this.flags |= 1;
        ArrayList<TaskExecutor> arrayList = this.transitions;
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                this.transitions.get(i).setInterpolator(timeInterpolator);
            }
        }
        this.interpolator = timeInterpolator;
    }

    public final void setOrdering(int i) {
        // 0 selects together and 1 sequential; any other value throws AndroidRuntimeException.
        if (i == 0) {
            this.playTogether = true;
        } else if (i == 1) {
            this.playTogether = false;
        } else {
            throw new AndroidRuntimeException(MessageHelpers.concatIntSuffix(i, "Invalid parameter for TransitionSet ordering: "));
        }
    }

    @Override
    public final void addTarget(View view) {
        for (int i = 0; i < this.transitions.size(); i++) {
            this.transitions.get(i).addTarget(view);
        }
        this.targets.add(view);
    }

    @Override
    public final void cancel() {
        super.cancel();
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            this.transitions.get(i).cancel();
        }
    }

    @Override
    public final void captureStartValues(TransitionValues values) {
        View view = values.view;
        // A view the set itself rejects is offered to no child. Otherwise each child that accepts
        // the view captures its values and is recorded in targetedTransitions.
        if (isValidTarget(view)) {
            Iterator<TaskExecutor> iterator = this.transitions.iterator();
            while (iterator.hasNext()) {
                TaskExecutor next = iterator.next();
                if (next.isValidTarget(view)) {
                    next.captureStartValues(values);
                    values.targetedTransitions.add(next);
                }
            }
        }
    }

    @Override
    public final void capturePropagationValues(TransitionValues values) {
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            this.transitions.get(i).capturePropagationValues(values);
        }
    }

    @Override
    public final void captureEndValues(TransitionValues values) {
        View view = values.view;
        if (isValidTarget(view)) {
            Iterator<TaskExecutor> iterator = this.transitions.iterator();
            while (iterator.hasNext()) {
                TaskExecutor next = iterator.next();
                if (next.isValidTarget(view)) {
                    next.captureEndValues(values);
                    values.targetedTransitions.add(next);
                }
            }
        }
    }

    @Override
    public final TaskExecutor clone() {
        TransitionSet transitionSet = (TransitionSet) super.clone();
        // The copy gets its own list of cloned children, each re-parented to the copy, so the two
        // sets do not share children.
        transitionSet.transitions = new ArrayList<>();
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            TaskExecutor clone = this.transitions.get(i).clone();
            transitionSet.transitions.add(clone);
            clone.parent = transitionSet;
        }
        return transitionSet;
    }

    @Override
    public final void createAnimators(ViewGroup sceneRoot, TransitionValuesMaps startValues, TransitionValuesMaps endValues, ArrayList<TransitionValues> startValuesList, ArrayList<TransitionValues> endValuesList) {
        long startDelay = this.startDelay;
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            TaskExecutor taskExecutor = this.transitions.get(i);
            // The set's delay goes to every child in together mode but only to the first child in
            // sequence, since later ones wait on their predecessor. A set delay of 50 over a child
            // delay of 20 gives 70.
            if (startDelay > 0 && (this.playTogether || i == 0)) {
                long childStartDelay = taskExecutor.startDelay;
                if (childStartDelay > 0) {
                    taskExecutor.setStartDelay(childStartDelay + startDelay);
                } else {
                    taskExecutor.setStartDelay(startDelay);
                }
            }
            taskExecutor.createAnimators(sceneRoot, startValues, endValues, startValuesList, endValuesList);
        }
    }

    @Override
    public final boolean hasAnimators() {
        // True as soon as any child has animators; an empty set reports false.
        for (int i = 0; i < this.transitions.size(); i++) {
            if (this.transitions.get(i).hasAnimators()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isSeekingSupported() {
        // Seeking needs every child's support; an empty set reports true.
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            if (!this.transitions.get(i).isSeekingSupported()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void pause(View view) {
        super.pause(view);
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            this.transitions.get(i).pause(view);
        }
    }

    /**
     * Attached to every child by runAnimators and shared among them through owner, which must be
     * set before use.
     */
    public static final class ChildListener extends NoOpTransitionListener {
        public TransitionSet owner;

        @Override
        public final void onTransitionStart(TaskExecutor taskExecutor) {
            TransitionSet transitionSet = this.owner;
            if (!transitionSet.started) {
                transitionSet.start();
                this.owner.started = true;
            }
        }

        @Override
        public final void onTransitionEnd(TaskExecutor taskExecutor) {
            TransitionSet transitionSet = this.owner;
            // The set ends when the last child of the run ends. The listener detaches from each
            // child, so it counts that child only once.
            transitionSet.pendingCount = transitionSet.pendingCount - 1;
            if (this.owner.pendingCount == 0) {
                TransitionSet owningSet = this.owner;
                owningSet.started = false;
                owningSet.end();
            }
            taskExecutor.removeListener(this);
        }
    }
}
