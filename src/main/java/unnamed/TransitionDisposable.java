/*
 * Pairs a child transition with its parent, so that dispose calls remove(child) on the parent's j.
 */
package unnamed;

import androidx.compose.animation.core.Transition;

public final class TransitionDisposable implements Disposable3 {
  public final Transition parent;
  
  public final Transition child;
  
  public TransitionDisposable(Transition parent, Transition child) {
    this.parent = parent;
    this.child = child;
  }
  
  @Override
  public final void dispose() {
    this.parent.j.remove(this.child);
  }
}
