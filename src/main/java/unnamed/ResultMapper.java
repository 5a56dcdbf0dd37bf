/*
 * A Function1 whose behaviour is fixed by the constructor used. Mode 0 turns a GraphQLResult into
 * an RxJava Single: the data is mapped with mapper, and failures become error Singles. Mode 1
 * sends clicks on a view-binding holder's root to mapper and adds a ViewPostAction.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.metro.digital.leto.metro_android.core.graphql.exception.GraphQLException;

import com.apollographql.apollo.exception.ApolloException;

import io.reactivex.Single;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ResultMapper implements Function1
{
    public final int mode;
    public final Function1 mapper;

    public ResultMapper(Function1 mapper)
    {
        this.mode = 1;
        this.mapper = mapper;
    }

    /**
     * The single argument only selects mode 0 and is not stored.
     */
    public ResultMapper(Single single, Function1 mapper)
    {
        this.mode = 0;
        this.mapper = mapper;
    }

    @Override
    public final Object invoke(Object input)
    {
        int mode = this.mode;
        Function1 mapper = this.mapper;
        switch (mode) {
            case 0: {
                GraphQLResult result = (GraphQLResult) input;
                result.getClass();
                // mapper runs on result.data before any error check, so it may receive null data
                // and runs even when an exception is present.
                Object mapped = mapper.invoke(result.data);
                List errors = result.errors;
                ApolloException exception = result.exception;
                Single single;
                // Order of precedence: an exception comes first, then non-null mapped data. The
                // GraphQL errors are looked at only when there is neither.
                if (exception != null) {
                    single = Single.error(exception);
                } else if (mapped != null) {
                    single = Single.just(mapped);
                } else {
                    Collection collection = (Collection) errors;
                    if (collection != null && !collection.isEmpty()) {
                        GraphQLError error = (GraphQLError) CollectionsKt.firstOrNull(errors);
                        String message;
                        // The first error's parsed message is used, and a null error or null
                        // message falls back to "request failed". A null or empty list instead
                        // gives DataError.
                        if (error == null || (message = RxChainsKt.parseGraphQlError(error).message) == null) {
                            message = "request failed";
                        }
                        single = Single.error(new GraphQLException.GenericError(message));
                    } else {
                        single = Single.error(new GraphQLException.DataError());
                    }
                }
                return single;
            }
            default: {
                AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) input;
                holder.getClass();
                ((ItemBinding) holder.binding).root.setOnClickListener(new OnClickDelegate(2, holder, mapper));
                holder.addAction(new ViewPostAction(holder, 1));
                return Unit.INSTANCE;
            }
        }
    }
}
