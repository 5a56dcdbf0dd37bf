/*
 * Declares storage for work dependencies: inserting one, listing the ids that depend on an id, and
 * checking either direction.
 */
package unnamed;

import androidx.work.impl.model.Dependency;

import java.util.ArrayList;

public interface DependencyStore {
    ArrayList getDependentWorkIds(String id);
    boolean hasDependents(String id);
    boolean hasDependencies(String id);
    void insertDependency(Dependency dependency);
}
