/*
 * Lottie trim path content that builds three keyframe animations from the trim path, adds them to
 * the layer and passes each of their updates on to its own listeners.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

public final class TrimPathContent implements TreeNode2, BaseKeyframeAnimation.AnimationListener {
  public final boolean hidden;
  
  public final ArrayList listeners = new ArrayList<>();
  
  public final KeyframeAnimation start;
  
  public final ShapeTrimPath.Type type;
  
  public final KeyframeAnimation offset;
  
  public final KeyframeAnimation end;
  
  public TrimPathContent(com.airbnb.lottie.model.layer.a layer, ShapeTrimPath trimPath) {
    // hidden, type, start, end and offset come from trimPath fields e, a, b, c and d, in that
    // order.
    this.hidden = trimPath.e;
    this.type = trimPath.a;
    this.start = trimPath.b.o();
    this.end = trimPath.c.o();
    this.offset = trimPath.d.o();
    layer.h(this.start);
    layer.h(this.end);
    layer.h(this.offset);
    // Because this object listens to all three animations, a change to any one of them triggers
    // one onValueChanged fan-out.
    this.start.addUpdateListener(this);
    this.end.addUpdateListener(this);
    this.offset.addUpdateListener(this);
  }
  
  @Override
  public final void onValueChanged() {
    // Listeners are called in the order they were added, and a listener added twice is called
    // twice.
    for (int i = 0; i < this.listeners.size(); i++)
      ((BaseKeyframeAnimation.AnimationListener)this.listeners.get(i)).onValueChanged(); 
  }
  
  public final void addListener(BaseKeyframeAnimation.AnimationListener listener) {
    this.listeners.add(listener);
  }
  
  @Override
  public final void resolveChildren(List<TreeNode2> contentsBefore, List<TreeNode2> contentsAfter) {}
}
