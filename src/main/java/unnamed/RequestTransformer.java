/*
 * Single-method contract that turns one RequestModel into another.
 */
package unnamed;

public interface RequestTransformer {
    RequestModel transform(RequestModel request);
}
