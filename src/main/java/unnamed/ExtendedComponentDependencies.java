/*
 * Declares no members of its own, so implementing it means exactly implementing
 * ComponentDependencies.
 */
package unnamed;

public interface ExtendedComponentDependencies extends ComponentDependencies {
}
