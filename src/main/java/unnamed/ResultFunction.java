/*
 * Function1 holding a target and a kind, where the kind picks one of two behaviours applied to the
 * target and the argument.
 */
package unnamed;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultFunction implements Function1 {
    public ResultFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            // Kind 0 treats the target as loader and the argument as binaryClass. It passes an a
            // built from loader, binaryClass and the first two maps to binaryClass.a, then returns
            // a d over all three maps.
            case 0:
                final kotlin.reflect.jvm.internal.impl.load.kotlin.b loader = (kotlin.reflect.jvm.internal.impl.load.kotlin.b) obj2;
                kotlin.reflect.jvm.internal.impl.load.kotlin.g binaryClass = (kotlin.reflect.jvm.internal.impl.load.kotlin.g) obj;
                final HashMap map = new HashMap();
                final HashMap map2 = new HashMap();
                final HashMap map3 = new HashMap();
                binaryClass.a(new kotlin.reflect.jvm.internal.impl.load.kotlin.a(loader, map, binaryClass, map2));
                return new kotlin.reflect.jvm.internal.impl.load.kotlin.d(map, map2, map3);
            // Any other kind resumes the target with Unit through resumeWith and returns Unit.
            default:
                ((kotlinx.coroutines.c) obj2).resumeWith(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
