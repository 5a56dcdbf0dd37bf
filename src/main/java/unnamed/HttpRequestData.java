/*
 * Read-only view of an HTTP request's method, URL, attributes and coroutine context, on top of the
 * base message members.
 */
package unnamed;

import io.ktor.http.Url;

import kotlin.coroutines.CoroutineContext;

public interface HttpRequestData extends HttpMessageBase, CoroutineContextProvider {

    AttributeStore getAttributes();

    @Override
    CoroutineContext getCoroutineContext();

    RequestMethod getMethod();

    Url getUrl();
}
