/*
 * Action that pushes its stored int into the holder's intSubject each time it runs, so repeated
 * runs emit the same value again.
 */
package unnamed;

import io.reactivex.functions.Action;

public final class EmitValueAction implements Action {
    public final IntSubjectHolder holder;
    public final int value;

    public EmitValueAction(IntSubjectHolder holder, int i) {
        this.holder = holder;
        this.value = i;
    }

    @Override
    public final void run() {
        IntSubjectHolder holder = this.holder;
        int i = this.value;
        holder.intSubject.onNext(Integer.valueOf(i));
    }
}
