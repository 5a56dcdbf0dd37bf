/*
 * Lazily creates a RenderEffect through the subclass's createRenderEffect on the first
 * getRenderEffect call and caches it in the public field; a null result leaves nothing cached, so
 * creation is tried again on the next call.
 */
package unnamed;

import android.graphics.RenderEffect;

public abstract class RenderEffectHolder {

    public RenderEffect renderEffect;

    public abstract RenderEffect createRenderEffect();

    public final RenderEffect getRenderEffect() {
        RenderEffect renderEffect = this.renderEffect;
        if (renderEffect == null) {
            renderEffect = createRenderEffect();
            this.renderEffect = renderEffect;
        }
        return renderEffect;
    }
}
