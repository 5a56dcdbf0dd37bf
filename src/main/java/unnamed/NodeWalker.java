/*
 * Callback pair that receives a node and its depth on entry and on exit; entering is optional.
 */
package unnamed;

public interface NodeWalker {
	default void onEnterNode(org.jsoup.nodes.g node, int depth) {}
	void onLeaveNode(org.jsoup.nodes.g node, int depth);
}
