/*
 * Adapts a Kotlin one-argument function into an RxJava Function for use with map; apply rejects a
 * null input through getClass, then returns whatever the wrapped function returns.
 */
package app.metro.digital.leto.metro_android.profile.data.datasource;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class NotificationsCountMapper implements Function {
   public final Function1 mapper;

   public NotificationsCountMapper(Function1 mapper) {
      this.mapper = mapper;
   }

   @Override
   public final Object apply(Object p0) {
      p0.getClass();
      return mapper.invoke(p0);
   }
}
