/*
 * Mutable container for a named element of a given kind, with empty lists and a name-keyed map for
 * other code to fill. The constructor also builds typeNames from every ElementKind entry, in entry
 * order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

public final class ElementRegistry {
    public TypeReference primaryType;
    public TypeReference secondaryType;
    public int kind;
    public final String name;
    public final ArrayList elements;
    public final ArrayList children;
    public final ArrayList attributes;
    public final ArrayList annotations;
    public final ArrayList nested;
    /**
     * LinkedHashMap keeps insertion order when iterated.
     */
    public final LinkedHashMap indexByName;
    public final ArrayList pending;
    public final ArrayList typeNames;

    public ElementRegistry(int kind, String name) {
        // A null name fails here with NullPointerException before any field is set.
        Objects.requireNonNull(name);
        this.kind = kind;
        this.name = name;
        this.elements = new ArrayList(0);
        this.children = new ArrayList(0);
        new ArrayList(0);
        this.attributes = new ArrayList();
        this.annotations = new ArrayList();
        this.nested = new ArrayList(0);
        this.indexByName = new LinkedHashMap(0);
        this.pending = new ArrayList(0);
        ElementKind.Companion.getClass();
        Iterable iterable = (Iterable) ElementKind.ENTRIES.getValue();
        // Presized through CollectionUtils.sizeOrDefault with 10 as the fallback.
        ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        for (ElementKind elementKind : (Iterable<ElementKind>) iterable) {
            list.add(elementKind.typeName());
        }
        this.typeNames = list;
    }
}
