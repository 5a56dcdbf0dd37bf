/*
 * Coil fetcher for okhttp HttpUrl data: c returns the URL's string form and e the URL itself, and
 * both throw NullPointerException for null data.
 */
package unnamed;

import okhttp3.HttpUrl;

public final class HttpUrlFetcher2 extends freeze.coil.fetch.a {
    @Override
    public final String c(Object data) {
        String string = ((HttpUrl) data).toString();
        string.getClass();
        return string;
    }

    @Override
    public final HttpUrl e(Object data) {
        HttpUrl url = (HttpUrl) data;
        url.getClass();
        return url;
    }

    public HttpUrlFetcher2(FetcherClient client) {
        super(client);
    }
}
