/*
 * Lets a Kotlin Function1 serve as an RxJava Function, casting each result to B2bInfo;
 * UserRemoteDataSource.fetchB2bToken uses it for the final createB2bToken step.
 */
package app.metro.digital.leto.metro_android.user.data.datasource.remote;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.B2bInfo;

public final class B2bTokenMapper implements Function {
    public final Function1 mapper;

    public B2bTokenMapper(Function1 mapper) {
        this.mapper = (Function1) mapper;
    }

    @Override
    public final Object apply(Object input) {
        // The mapper is invoked directly.
        return (B2bInfo)mapper.invoke(input);
    }
}
