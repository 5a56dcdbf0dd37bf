/*
 * Deferred action that pushes a stored int into one of two subjects when run: kind 0 targets a
 * ValueSubjectHolder's subject, and any other kind targets an IndexSubjectHolder's.
 */
package unnamed;

import io.reactivex.functions.Action;

public final class ValueEmitter implements Action {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * The arguments come in as value, kind, target. The target must match the holder type chosen
     * by kind, or run throws ClassCastException.
     */
    public ValueEmitter(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int value = this.value;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((ValueSubjectHolder) target).subject.onNext(value);
                return;
            default:
                ((IndexSubjectHolder) target).subject.onNext(value);
                return;
        }
    }
}
