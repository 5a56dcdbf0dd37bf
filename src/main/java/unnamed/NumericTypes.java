/*
 * At class load, builds an ordered set of wh1 entries from every PrimitiveType number type plus
 * three extra names from eia.a. Each name is split into its parent and short name. The
 * LinkedHashSet keeps insertion order and drops repeats.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class NumericTypes {
    public static final LinkedHashSet CLASS_IDS;

    static {
        Iterable<PrimitiveType> numberTypes = (Iterable) PrimitiveType.NUMBER_TYPES;
        // Presized from the iterable, with 10 as the fallback passed to sizeOrDefault.
        ArrayList names = new ArrayList<>(CollectionUtils.sizeOrDefault(numberTypes, 10));
        for (PrimitiveType type : numberTypes) {
            names.add(eia.l.a(type.s()));
        }
        // Appends eia.a.f, h and j, in that order, after the number type names.
        ArrayList allNames = CollectionsKt.b0(CollectionsKt.b0(CollectionsKt.b0(names, eia.a.f.i()), eia.a.h.i()),
                eia.a.j.i());
        LinkedHashSet result = new LinkedHashSet<>();
        for (ClassName name : (ArrayList<ClassName>) allNames) {
            result.add(new wh1(name.parent(), name.path.shortName()));
        }
        CLASS_IDS = result;
    }
}
