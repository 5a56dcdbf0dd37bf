/*
 * Wraps a subscribe-on Single as a RuStore task. The Single is subscribed with two callbacks bound
 * to a completion handle of a new task, and the subscription, wrapped in RxAdapter, goes to the
 * task's b.
 */
package unnamed;

import ru.rustore.sdk.reactive.single.SingleSubscribeOn;
import ru.rustore.sdk.review.c$a;
import ru.rustore.sdk.review.c$b;

public final class SingleTasks {
    public static final <T> ru.rustore.sdk.core.tasks.a<T> toTask(SingleSubscribeOn singleSubscribeOn) {
        ru.rustore.sdk.core.tasks.a<T> task = new ru.rustore.sdk.core.tasks.a<>();
        ru.rustore.sdk.core.tasks.a<T>.a_2 completion = task.new a_2();
        task.b(new RxAdapter(3, DateAdapter.subscribe(singleSubscribeOn, new c$a(completion), new c$b(completion))));
        return task;
    }
}
