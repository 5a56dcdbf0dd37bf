/*
 * RxJava Observable over a TextView's text changes. Each subscriber gets a
 * TextChangeEvents.Listener registered on the view, and the outer class also emits the current
 * text at once.
 */
package unnamed;

import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.Observer;

public abstract class TextViewInitialValueObservable<T> extends Observable<T> {
    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        // Works only when the concrete subclass is TextChangeEvents; any other subclass fails this
        // cast with ClassCastException.
        TextChangeEvents events = (TextChangeEvents) this;
        TextView view = events.view;
        TextChangeEvents.Listener listener = new TextChangeEvents.Listener(view, (Observer) observer);
        // onSubscribe comes before the listener is attached and before the first onNext, so the
        // observer holds the listener before any value arrives.
        observer.onSubscribe(listener);
        view.addTextChangedListener(listener);
        observer.onNext((T) view.getText());
    }

    // Same stream without emitting the current text on subscription
    public final class WithoutInitialValue extends Observable<T> {
        public final TextChangeEvents events;

        public WithoutInitialValue(TextChangeEvents events) {
            this.events = events;
        }

        @Override
        public final void subscribeActual(Observer<? super T> observer) {
            // Reads the view from the TextChangeEvents given to the constructor instead of casting
            // this.
            TextView view = events.view;
            TextChangeEvents.Listener listener = new TextChangeEvents.Listener(view, (Observer) observer);
            observer.onSubscribe(listener);
            view.addTextChangedListener(listener);
        }
    }
}
