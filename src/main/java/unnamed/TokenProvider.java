/*
 * Contract for an id, an asynchronously requested token and clearing them.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TokenProvider {

    String getId();

    Task<String> requestToken();

    void clear();

}
