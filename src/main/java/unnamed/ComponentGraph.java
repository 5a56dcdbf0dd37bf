/*
 * Topologically sorts component definitions and only reports a failure. It builds one node per
 * component, indexes the node under every interface the component provides, and links nodes along
 * their eligible dependencies. Nodes without dependents seed a removal loop in the style of Kahn's
 * algorithm; each removal detaches the node from its dependencies' dependents sets and promotes
 * those left with none. If fewer nodes are removed than there are components, the nodes still
 * linked both ways are reported in a DependencyCycleException.
 */
package unnamed;

import com.google.firebase.components.DependencyCycleException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ComponentGraph {
    // Links components to their providers, rejects duplicate providers of a non-set interface
    // and throws when the graph cannot be fully ordered because of a cycle.
    public static void sortComponents(ArrayList components) {
        HashMap map = new HashMap<>(components.size());
        for (Iterator iterator = components.iterator(); iterator.hasNext();) {
            ComponentDefinition component = (ComponentDefinition) iterator.next();
            Node node = new Node(component);
            for (Iterator interfaces = component.providedInterfaces.iterator(); interfaces.hasNext();) {
                QualifiedType qualified = (QualifiedType) interfaces.next();
                // Kind 0 components are keyed with isDirect false and may have only one provider
                // per interface; every other kind goes in the set-style bucket where several
                // providers are allowed.
                boolean isValue = component.kind == 0;
                NodeKey key = new NodeKey(qualified, !isValue);
                if (!map.containsKey(key)) {
                    map.put(key, new HashSet<>());
                }
                Set providers = (Set) map.get(key);
                if (!providers.isEmpty() && isValue) {
                    Checks.fail("Multiple components provide ", qualified, ".");
                    // The return only runs if fail does not throw.
                    return;
                }
                providers.add(node);
            }
        }
        for (Set nodes : (Collection<Set>) map.values()) {
            for (Node node : (Set<Node>) nodes) {
                for (ComponentDependency dependency : node.component.dependencies) {
                    // Only dependencies with injection 0 become edges, and a kind 2 dependency
                    // looks up the set-style bucket.
                    if (dependency.injection == 0) {
                        Set providers = (Set) map.get(new NodeKey(dependency.target, dependency.kind == 2));
                        // A dependency that no component provides adds no edge and is not an error
                        // here.
                        if (providers == null) {
                            continue;
                        }
                        for (Node provider : (Set<Node>) providers) {
                            node.dependencies.add(provider);
                            provider.dependents.add(node);
                        }
                    }
                }
            }
        }
        HashSet allNodes = new HashSet<>();
        for (Set nodes : (Collection<Set>) map.values()) {
            allNodes.addAll(nodes);
        }
        // Roots are nodes nothing depends on, so removal starts from the dependents and works
        // toward the providers.
        HashSet roots = new HashSet<>();
        for (Node node : (HashSet<Node>) allNodes) {
            if (node.dependents.isEmpty()) {
                roots.add(node);
            }
        }
        int processed = 0;
        while (!roots.isEmpty()) {
            Node node = (Node) roots.iterator().next();
            roots.remove(node);
            processed++;
            for (Node dependency : (HashSet<Node>) node.dependencies) {
                dependency.dependents.remove(node);
                // A provider joins the roots only after its last dependent has been removed, which
                // is what makes the order topological.
                if (dependency.dependents.isEmpty()) {
                    roots.add(dependency);
                }
            }
        }
        // A node shared by several interface sets is counted once because allNodes is a set.
        if (processed == components.size()) {
            return;
        }
        ArrayList cycle = new ArrayList<>();
        for (Node node : (HashSet<Node>) allNodes) {
            // For A depending on B and B on A, neither node ever loses its dependents, so
            // processed stays 0 and both are listed.
            if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
                cycle.add(node.component);
            }
        }
        throw new DependencyCycleException("Dependency cycle detected: " + Arrays.toString(cycle.toArray()));
    }

    public static final class Node {
        public final ComponentDefinition<?> component;
        /**
         * Providers this node needs; filled during linking and not changed by the sort.
         */
        public final HashSet dependencies = new HashSet();
        /**
         * Nodes that need this one; emptied during the sort as they are removed.
         */
        public final HashSet dependents = new HashSet();

        public Node(ComponentDefinition<?> component) {
            this.component = component;
        }
    }

    public static final class NodeKey {
        public final QualifiedType<?> dependency;
        public final boolean isDirect;

        public NodeKey(QualifiedType dependency, boolean isDirect) {
            this.dependency = dependency;
            this.isDirect = isDirect;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj instanceof NodeKey) {
                NodeKey nodeKey = (NodeKey) obj;
                if (nodeKey.dependency.equals(this.dependency) && nodeKey.isDirect == this.isDirect) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Mixes the type's hash with the flag so the same type keyed both ways lands in
            // different buckets.
            return ((this.dependency.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.isDirect).hashCode();
        }
    }
}
