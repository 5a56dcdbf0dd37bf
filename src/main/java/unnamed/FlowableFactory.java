/*
 * Creates an RxJava Flowable from an integer index and a string key.
 */
package unnamed;

public interface FlowableFactory {
    io.reactivex.Flowable create(int index, String key);
}
