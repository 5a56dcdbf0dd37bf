/*
 * Contract for resolving an entry by key and creating a request.
 */
package unnamed;

public interface ResourceSource {

	CompletableFromAction resolveEntry(String key);

	JustSingle createRequest();

}
