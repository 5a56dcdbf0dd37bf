/*
 * Adds four HTTP headers to each GraphQL request before it moves down the interceptor chain: the
 * operation's name and id, a fixed User-Agent, and the name of the graph type this interceptor was
 * built with.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.graphql.GraphType;

public final class GraphHeaderInterceptor implements RequestInterceptor {
    public final GraphType graphType;

    public GraphHeaderInterceptor(GraphType graphType) {
        this.graphType = graphType;
    }

    @Override
    public final ResponseFlow intercept(GraphRequest request, InterceptorChain chain) {
        GraphRequest.Builder builder = request.newBuilder();
        GraphOperation operation = request.operation;
        // Name and id come from the request's own operation, so each request carries its own
        // values.
        builder.addHttpHeader("X-APOLLO-OPERATION-NAME", operation.name());
        builder.addHttpHeader("X-APOLLO-OPERATION-ID", operation.id());
        builder.addHttpHeader("User-Agent", "X-Mobile-Client");
        builder.addHttpHeader("android-graph-type", this.graphType.name());
        // The request with the added headers, not the incoming one, is what the chain receives.
        return chain.proceed(builder.build());
    }
}
