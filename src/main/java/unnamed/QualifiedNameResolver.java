/*
 * Rebuilds qualified names from a string table and a qualified-name table. splitQualifiedName
 * walks a chain of table entries from a given index, sorts each entry's string into package or
 * class parts and notes local entries. getQualifiedName combines those parts using "/" and "."
 * separators, isLocalName reports the local flag, and getString reads the string table directly.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$QualifiedNameTable;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$StringTable;

public final class QualifiedNameResolver implements NameResolver2 {

    public final ProtoBuf$StringTable stringTable;

    public final ProtoBuf$QualifiedNameTable qualifiedNameTable;

    public QualifiedNameResolver(ProtoBuf$StringTable stringTable, ProtoBuf$QualifiedNameTable qualifiedNameTable) {
        this.stringTable = stringTable;
        this.qualifiedNameTable = qualifiedNameTable;
    }

    @Override // unnamed.NameResolver2
    public boolean isLocalName(int index) {
        // Builds the full split only to read its Boolean element, which is true if any entry on
        // the chain is LOCAL.
        return ((Boolean) splitQualifiedName(index).c).booleanValue();
    }

    @Override
    public String getQualifiedName(int index) {
        Triple<List<String>, List<String>, Boolean> triple = splitQualifiedName(index);
        List<String> packages = triple.a;
        List<String> classes = triple.b;
        String classesString = CollectionsKt.R(classes, ".", null, null, null, 62);
        // With no package parts the class string stands alone; otherwise the package parts
        // combined with "/" are followed by a '/' and the class string.
        return packages.isEmpty() ? classesString : CollectionsKt.R(packages, "/", null, null, null, 62) + '/' + classesString;
    }

    public final Triple<List<String>, List<String>, Boolean> splitQualifiedName(int index) {
        LinkedList packageParts = new LinkedList();
        LinkedList classNameParts = new LinkedList();
        boolean local = false;
        // Starting at -1 returns empty lists and false.
        int cur = index;
        // Each step looks up entry cur, resolves its string via d, files it by kind e and moves to
        // the index in c until it reaches -1. addFirst restores outermost-first order: the chain 5
        // (CLASS Entry), 3 (CLASS Map), 1 (PACKAGE collections), 0 (PACKAGE kotlin), -1 yields
        // packages [kotlin, collections] and classes [Map, Entry].
        while (cur != -1) {
            ProtoBuf$QualifiedNameTable.QualifiedName proto = qualifiedNameTable.b.get(cur);
            String part = (String) stringTable.b.get(proto.d);
            switch (proto.e) {
                case CLASS:
                    classNameParts.addFirst(part);
                    break;
                case PACKAGE:
                    packageParts.addFirst(part);
                    break;
                case LOCAL:
                    classNameParts.addFirst(part);
                    local = true;
                    break;
                // An unknown kind goes to throwNoWhenBranch, and the null return follows only if
                // that call returns.
                default:
                    MultiAdapter2.throwNoWhenBranch();
                    return null;
            }
            cur = proto.c;
        }
        return new Triple<>(packageParts, classNameParts, Boolean.valueOf(local));
    }

    @Override
    public String getString(int index) {
        String str = (String) this.stringTable.b.get(index);
        // getClass() throws NullPointerException when the table holds null at index, so only a
        // non-null string is returned.
        str.getClass();
        return str;
    }
}
