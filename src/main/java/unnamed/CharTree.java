package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CharTree<T> {
    public final Node<T> root;

    public CharTree(Node<T> root) {
        this.root = root;
    }

    public static final class CharTreeBuilder {
        public static CharTree build(List items, Function1 lengthOf, Function2 charAt) {
            items.getClass();
            Iterable iterable = (Iterable) items;
            Iterator iterator = iterable.iterator();
            Object longest;
            if (!iterator.hasNext()) {
                longest = null;
            } else {
                longest = iterator.next();
                if (iterator.hasNext()) {
                    Comparable maxLength = (Comparable) lengthOf.invoke(longest);
                    do {
                        Object next = iterator.next();
                        Comparable length = (Comparable) lengthOf.invoke(next);
                        if (maxLength.compareTo(length) < 0) {
                            longest = next;
                            maxLength = length;
                        }
                    } while (iterator.hasNext());
                }
            }
            if (longest == null) {
                KotlinExtensions.fail("Unable to build char tree from an empty list");
                return null;
            }
            ((Number) lengthOf.invoke(longest)).intValue();
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                for (Object item : iterable) {
                    if (((Number) lengthOf.invoke(item)).intValue() == 0) {
                        BubbleParser2.fail("There should be no empty entries");
                        return null;
                    }
                }
            }
            ArrayList arrayList = new ArrayList();
            addLevel(arrayList, items, 0, lengthOf, charAt);
            arrayList.trimToSize();
            EmptyList emptyList = EmptyList.INSTANCE;
            return new CharTree(new Node('\u0000', emptyList, arrayList));
        }

        // Groups the items by their character at the given depth; items ending right after it become the node's values.
        public static void addLevel(ArrayList result, List currentItems, int depth, final Function1 lengthOf, final Function2 charAt) {
            Iterable<Object> iterable = (Iterable) currentItems;
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            for (Object obj : iterable) {
                Character key = (Character) charAt.invoke(obj, Integer.valueOf(depth));
                Object group = linkedHashMap.get(key);
                if (group == null) {
                    group = new ArrayList();
                    linkedHashMap.put(key, group);
                }
                ((List) group).add(obj);
            }
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                final char character = ((Character) entry.getKey()).charValue();
                List list = (List) entry.getValue();
                final int nextDepth = depth + 1;
                ArrayList arrayList = new ArrayList();
                Iterable iterable2 = (Iterable) list;
                ArrayList arrayList2 = new ArrayList();
                for (Object obj2 : iterable2) {
                    if (((Number) lengthOf.invoke(obj2)).intValue() > nextDepth) {
                        arrayList2.add(obj2);
                    }
                }
                addLevel(arrayList, arrayList2, nextDepth, lengthOf, charAt);
                arrayList.trimToSize();
                ArrayList arrayList3 = new ArrayList();
                for (Object obj3 : iterable2) {
                    if (((Number) lengthOf.invoke(obj3)).intValue() == nextDepth) {
                        arrayList3.add(obj3);
                    }
                }
                result.add(new Node(character, arrayList3, arrayList));
            }
        }
    }

    public static final class Node<T> {
        public final char character;
        public final List<T> values;
        public final ArrayList children;
        public final Node[] array;

        public Node(char character, List values, ArrayList children) {
            values.getClass();
            this.character = character;
            this.values = values;
            this.children = children;
            // Finds the only child for each byte value; a value shared by several children gives null.
            Node[] arr = new Node[256];
            for (int i = 0; i < 256; i++) {
                Iterator iterator = this.children.iterator();
                Object match = null;
                boolean found = false;
                Object single = null;
                while (true) {
                    if (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        Node node = (Node) candidate;
                        if (node.character != i) {
                            continue;
                        } else if (!found) {
                            found = true;
                            single = node;
                        } else {
                            break;
                        }
                    } else {
                        if (found) {
                            match = single;
                        }
                        break;
                    }
                }
                arr[i] = (Node) match;
            }
            this.array = arr;
        }
    }
}
