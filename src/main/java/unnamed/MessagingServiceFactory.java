package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.jvm.functions.Function2;

public final class MessagingServiceFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope3 scope3 = (Scope3) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        scope3.getClass();
        parametersHolder.getClass();
        // FirebaseMessaging must be bound in the scope. Each call wraps the resolved instance in a
        // new handler.
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) scope3.resolve(Reflection.factory.kotlinClass(FirebaseMessaging.class), null, null);
        return new MessagingHandler(firebaseMessaging);
    }
}
