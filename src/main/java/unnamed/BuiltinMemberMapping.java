/*
 * Builds lookup tables for eleven built-in member names once, during static initialization.
 * builtinPropertyNames holds the ClassName-to-Name pairs. reverseLookupNames regroups short names
 * under each mapped Name, builtinPropertyFqNames is that map's key set, and builtinSimpleNames
 * collects the keys' short names. All three are derived from builtinPropertyNames, so it must be
 * built first, and a pair added there flows into the others.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class BuiltinMemberMapping {
    public static final Map<ClassName, Name> builtinPropertyNames;

    public static final Set<ClassName> builtinPropertyFqNames;

    public static final Set<Name> builtinSimpleNames;

    public static final LinkedHashMap reverseLookupNames;

    static {
        FqNameUnsafe any = StandardNames.FQ_NAMES.any;
        ClassName map = StandardNames.FQ_NAMES.map;
        // In five pairs the value differs from the key's last segment: keys maps to keySet,
        // entries to entrySet, and size maps to length for char sequence, string buffer and string
        // builder.
        builtinPropertyNames = kotlin.collections.a.f(new Pair[]{
                new Pair(any.child(Name.identifier("name")).toSafe(), StandardNames.NAME),
                new Pair(any.child(Name.identifier("ordinal")).toSafe(), Name.identifier("ordinal")),
                new Pair(LocaleFormatter.nested(StandardNames.FQ_NAMES.collection, "size"), Name.identifier("size")),
                new Pair(LocaleFormatter.nested(map, "size"), Name.identifier("size")),
                new Pair(StandardNames.FQ_NAMES.array.child(Name.identifier("length")).toSafe(), Name.identifier("length")),
                new Pair(LocaleFormatter.nested(map, "keys"), Name.identifier("keySet")),
                new Pair(LocaleFormatter.nested(map, "values"), Name.identifier("values")),
                new Pair(LocaleFormatter.nested(map, "entries"), Name.identifier("entrySet")),
                new Pair(LocaleFormatter.nested(StandardNames.FQ_NAMES.charSequence, "size"), Name.identifier("length")),
                new Pair(LocaleFormatter.nested(StandardNames.FQ_NAMES.stringBuffer, "size"), Name.identifier("length")),
                new Pair(LocaleFormatter.nested(StandardNames.FQ_NAMES.stringBuilder, "size"), Name.identifier("length"))});

        // The first pass turns each entry into a pair of the key's short name and its mapped Name,
        // with the list pre-sized through collectionSize.
        Iterable<Map.Entry<ClassName, Name>> iterable = (Iterable) builtinPropertyNames.entrySet();
        ArrayList<Pair> arrayList = new ArrayList<>(CollectionUtils.collectionSize(iterable, 10));
        for (Map.Entry entry : iterable) {
            arrayList.add(new Pair(((ClassName) entry.getKey()).fqName.shortName(), entry.getValue()));
        }
        // Groups these pairs by pair.b and appends each pair.a to that key's list; a key seen
        // again reuses its list, and the LinkedHashMap keeps groups in first-seen order.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Pair pair : arrayList) {
            Name name = (Name) pair.b;
            Object names = linkedHashMap.get(name);
            if (names == null) {
                names = new ArrayList();
                linkedHashMap.put(name, names);
            }
            ((List) names).add((Name) pair.a);
        }
        // Each grouped list is passed through u0 and then r0 and stored under the same key; the
        // map is pre-sized by MapCapacity.capacity from the group count.
        LinkedHashMap reverseMap = new LinkedHashMap(MapCapacity.capacity(linkedHashMap.size()));
        for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            Iterable iterable2 = (Iterable) entry2.getValue();
            reverseMap.put(entry2.getKey(), CollectionsKt.r0(CollectionsKt.u0(iterable2)));
        }
        reverseLookupNames = reverseMap;

        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (Map.Entry<ClassName, Name> entry3 : builtinPropertyNames.entrySet()) {
            String prefix = ClassMapper.PREFIX;
            ClassId classId = ClassMapper.getClassId(entry3.getKey().toUnsafe().fqName);
            linkedHashSet.add(classId.asSingleFqName().child(entry3.getValue()));
        }
        // builtinPropertyFqNames is the key set of builtinPropertyNames; the keys' short names,
        // one per key and possibly repeated, are collected and passed to v0 to give
        // builtinSimpleNames.
        builtinPropertyFqNames = builtinPropertyNames.keySet();
        Iterable<ClassName> iterable3 = (Iterable) builtinPropertyFqNames;
        ArrayList arrayList3 = new ArrayList(CollectionUtils.collectionSize(iterable3, 10));
        for (ClassName className : iterable3) {
            arrayList3.add(className.fqName.shortName());
        }
        builtinSimpleNames = CollectionsKt.v0(arrayList3);
    }
}
