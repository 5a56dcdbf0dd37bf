/*
 * Reduces a collection of members, seen through the descriptor function, by working through a
 * queue. Each pass takes the head of the queue and groups it with related members through
 * OverridingUtil.g, while a ConflictCollector records conflicts in a per-pass SmallSet. The pass
 * then adds either the lone member or the group's most specific member together with its conflicts
 * to the result set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;

public final class OverridingFilter {
    // Keeps one most specific member of each overridable group, plus the members that conflict with it.
    public static final <H> Collection<H> selectNonOverridden(Collection<? extends H> collection,
            Function1<? super H, ? extends kotlin.reflect.jvm.internal.impl.descriptors.a> descriptorOf) {
        collection.getClass();
        // Zero or one element needs no filtering, so the input object itself is returned.
        if (collection.size() <= 1) {
            return (Collection<H>) collection;
        }
        LinkedList queue = new LinkedList<>(collection);
        SmallSet result = new SmallSet<>();
        while (!queue.isEmpty()) {
            Object next = CollectionsKt.L(queue);
            SmallSet conflicted = new SmallSet<>();
            ArrayList group = OverridingUtil.g(next, queue, descriptorOf, new ConflictCollector(5, conflicted));
            // A single-member group with no recorded conflicts goes straight into the result.
            if (group.size() == 1 && conflicted.isEmpty()) {
                Object single = CollectionsKt.f0(group);
                single.getClass();
                result.add(single);
                continue;
            }
            Object mostSpecific = OverridingUtil.s(group, descriptorOf);
            kotlin.reflect.jvm.internal.impl.descriptors.a mostSpecificDescriptor = descriptorOf.invoke((H) mostSpecific);
            for (Object candidate : group) {
                candidate.getClass();
                // Group members that OverridingUtil.k does not accept against the most specific
                // descriptor are kept as conflicts beside it.
                if (!OverridingUtil.k(mostSpecificDescriptor, descriptorOf.invoke((H) candidate))) {
                    conflicted.add(candidate);
                }
            }
            if (!conflicted.isEmpty()) {
                result.addAll(conflicted);
            }
            result.add(mostSpecific);
        }
        return result;
    }
}
