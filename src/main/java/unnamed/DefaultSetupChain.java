/*
 * Assembles a fixed three-step transition group run with order 1: a fade built with 2, a resize,
 * then a fade built with 1.
 */
package unnamed;

public final class DefaultSetupChain extends TransitionGroup {

    public DefaultSetupChain() {
        this.setOrder(1);
        this.add(new FadeStep(2));
        this.add(new ResizeStep());
        this.add(new FadeStep(1));
    }
}
