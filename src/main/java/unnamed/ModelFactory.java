/*
 * Builds a ModelHolder.Model from a runtime Declaration through one create method.
 */
package unnamed;

public interface ModelFactory {
    ModelHolder.Model create(Declaration runtimeDecl);
}
