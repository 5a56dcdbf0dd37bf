/*
 * Gives access to a FunctionBase object serving as a function delegate.
 */
package unnamed;

public interface FunctionDelegateProvider {
    FunctionBase<?> getFunctionDelegate();
}
