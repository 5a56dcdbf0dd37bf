/*
 * Ties work to a view's window attachment: attaching marks the listener attached and hands the
 * target's view to the target's helper, and detaching calls detach() on the target. Until target
 * is assigned, both callbacks do nothing.
 */
package unnamed;

import android.view.View;

public final class AttachStateListener implements View.OnAttachStateChangeListener
{
    public AttachBinding binding;
    public final View view;
    public AttachTarget target;
    public VisibilityHelper helper;
    public boolean attached;
    
    public AttachStateListener(final View view) {
        this.view = view;
    }
    
    @Override
    public final void onViewAttachedToWindow(final View view) {
    	AttachTarget target = this.target;
        if (target == null) {
            return;
        }
        // Detaching does not reset attached, so once set it stays true.
        attached = true;
        target.helper.attach(target.view);
    }
    
    @Override
    public final void onViewDetachedFromWindow(final View view) {
    	AttachTarget target = this.target;
        if (target != null) {
            target.detach();
        }
    }
}
