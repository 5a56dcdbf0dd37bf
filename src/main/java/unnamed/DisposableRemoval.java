/*
 * Disposable that undoes a registration: on dispose it removes the key from the snapshot list and
 * hands the same key to scope.c.j.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScopeImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class DisposableRemoval implements Disposable3 {
   public final SnapshotStateList list;
   public final Object key;
   public final AnimatedContentTransitionScopeImpl scope;

   public DisposableRemoval(SnapshotStateList list, Object key, AnimatedContentTransitionScopeImpl scope) {
      this.list = list;
      this.key = key;
      this.scope = scope;
   }

   @Override
   public final void dispose() {
      // By List.remove(Object), this drops the first equal element; an absent key leaves the list
      // unchanged.
      this.list.remove(this.key);
      this.scope.c.j(this.key);
   }
}
