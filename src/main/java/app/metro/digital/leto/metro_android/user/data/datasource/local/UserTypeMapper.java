/*
 * Lets a Kotlin Function1 serve as an RxJava Function, casting each result of the stored function
 * to UserType, so a non-null result of another type throws ClassCastException.
 */
package app.metro.digital.leto.metro_android.user.data.datasource.local;

import app.metro.digital.leto.metro_android.analytics.domain.UserType;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class UserTypeMapper implements Function {
    public final Function1 mapper;

    public UserTypeMapper(Function1 mapper) {
        this.mapper = (Function1) mapper;
    }

    @Override
    public final Object apply(Object input) {
        // Invokes the mapper directly.
        return (UserType)mapper.invoke(input);
    }
}
