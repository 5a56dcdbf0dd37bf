/*
 * Apollo interceptor that adds headers to each request before passing it down the chain. The
 * headers carry the operation name and id, a fixed User-Agent and the configured graph type.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.graphql.GraphType;

public final class OperationNameInterceptor implements ApolloInterceptor {
    public final GraphType graphType;

    public OperationNameInterceptor(GraphType graphType) {
        this.graphType = graphType;
    }

    @Override
    public final Flow intercept(ApolloRequest request, ApolloInterceptorChain chain) {
        // The headers go onto a builder made from the request, and the built copy is what proceeds
        // down the chain.
        ApolloRequest.Builder builder = request.toBuilder();
        NamedEntity named = request.operation;
        builder.addHeader("X-APOLLO-OPERATION-NAME", named.name());
        builder.addHeader("X-APOLLO-OPERATION-ID", named.id());
        builder.addHeader("User-Agent", "X-Mobile-Client");
        builder.addHeader("android-graph-type", this.graphType.name());
        return chain.proceed(builder.build());
    }
}
