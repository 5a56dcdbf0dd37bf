/*
 * Maps a Cardholder to a flowable built on one shared ref-counted source, with kind choosing the
 * shape. Kind 0 returns the source itself. Any other kind wraps the source in a flowable operator
 * whose function is built from the cardholder.
 */
package unnamed;

import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder;

import io.reactivex.internal.operators.flowable.FlowableRefCount;

import kotlin.jvm.functions.Function1;

public final class CardholderMapper2 implements Function1 {

    public final int kind;
    public final FlowableRefCount source;

    public CardholderMapper2(FlowableRefCount flowableRefCount, int i) {
        this.kind = i;
        this.source = flowableRefCount;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
				Cardholder cardholder = (Cardholder) obj;
                // Casting and then calling getClass rejects a null cardholder with a
                // NullPointerException before anything is returned.
                cardholder.getClass();
                return this.source;
            default:
				Cardholder ch = (Cardholder) obj;
                ch.getClass();
                CaseDispatchFunction2 caseDispatchFunction2 = new CaseDispatchFunction2(13, ch);
                DispatchAdapter dispatchAdapter = new DispatchAdapter(12, caseDispatchFunction2);
                return new io.reactivex.internal.operators.flowable.b<>(this.source, dispatchAdapter);
        }
    }
}
