/*
 * Adds source items to a collection from bufferSupplier and hands the filled collection downstream
 * on each boundary signal, starting a fresh one. subscribeActual wraps the observer in a
 * SerializingObserver and subscribes a BufferExactBoundaryObserver to the source. That observer
 * subscribes a BufferBoundaryObserver to the boundary only after downstream has its Disposable.
 * The current buffer is shared by both paths and swapped under the main observer's monitor.
 * Completion of either source queues the last buffer and drains, and an error from either disposes
 * both subscriptions.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.queue.MpscLinkedQueue;

import java.util.Collection;
import java.util.concurrent.Callable;

// Collects source items into a buffer and emits it each time the boundary source signals.
public final class BufferExactBoundaryObservable<T, U extends Collection<? super T>, B> extends AbstractUpstreamObservable<T, U> {

	public BufferExactBoundaryObservable(Observable<T> sourceData, ObservableSource<B> boundary, Callable<U> bufferSupplier) {
		super(sourceData);
		this.boundary = boundary;
		this.bufferSupplier = bufferSupplier;
	}

	@Override
	public final void subscribeActual(Observer<? super U> observer) {
		// Both the source path and the boundary path reach downstream through this one wrapper.
		SerializingObserver serialized = new SerializingObserver(observer);
		BufferExactBoundaryObserver parent = new BufferExactBoundaryObserver(serialized, this.bufferSupplier, this.boundary);
		((ObservableSource)this.source).subscribe(parent);
	}

	public final ObservableSource<B> boundary;
	public final Callable<U> bufferSupplier;

	/**
	 * Relays boundary signals into the parent, so boundary completion or error ends the operator
	 * just as the source's would.
	 */
	public static final class BufferBoundaryObserver<T, U extends Collection<? super T>, B> extends DisposingObserver<B> {
		public final BufferExactBoundaryObserver<T, U, B> parent;

		public BufferBoundaryObserver(BufferExactBoundaryObserver<T, U, B> parent) {
			this.parent = parent;
		}

		@Override
		public final void onComplete() {
			this.parent.onComplete();
		}

		@Override
		public final void onError(Throwable error) {
			this.parent.onError(error);
		}

		@Override
		public final void onNext(B value) {
			BufferExactBoundaryObserver<T, U, B> observer = this.parent;

			// The supplier runs outside the lock; if it fails, both subscriptions are disposed and
			// the error goes downstream while the current buffer stays unsent.
			Collection next;
			try {
				Object supplied = observer.bufferSupplier.call();
				Preconditions3.checkNotNull(supplied, "The buffer supplied is null");
				next = (Collection)supplied;
			} catch (Throwable error) {
				FlexibleHelper.rethrowIfFatal(error);
				observer.dispose();
				observer.downstream.onError(error);
				return;
			}

			Collection current;
			synchronized(observer) {
				current = observer.buffer;
				// Null means onComplete already took the final buffer, so the new one is dropped
				// and nothing is emitted.
				if (current == null) {
					return;
				}

				observer.buffer = (U) next;
			}

			// The old buffer is emitted after the lock is released.
			observer.emitOrdered(current, observer);
		}
	}

	public static final class BufferExactBoundaryObserver<T, U extends Collection<? super T>, B> extends DrainingObserver implements Disposable {
		public final Callable<U> bufferSupplier;
		public final ObservableSource<B> boundarySource;
		public BufferBoundaryObserver boundaryObserver;
		/**
		 * Filled under this object's lock and set to null by onComplete, after which items and
		 * boundary signals are ignored.
		 */
		public U buffer;
		public Disposable upstream;

		public BufferExactBoundaryObserver(SerializingObserver<? super U> downstream, Callable<U> bufferSupplier, ObservableSource<B> boundarySource) {
			super(downstream, new MpscLinkedQueue());
			this.bufferSupplier = bufferSupplier;
			this.boundarySource = boundarySource;
		}

		@Override
		public final void accept(Observer observer, Object value) {
			// Sends one queued buffer downstream; the observer argument is not used.
			Collection collection = (Collection)value;
			this.downstream.onNext(collection);
		}

		@Override
		public final void dispose() {
			// The cancelled flag makes repeated disposal a no-op.
			if (!this.cancelled) {
				this.cancelled = true;
				this.boundaryObserver.dispose();
				this.upstream.dispose();
				// The queue is cleared only if this call wins enter(), so it does not clear
				// underneath a drain already running.
				if (this.enter()) {
					this.queue.clear();
				}
			}

		}

		@Override
		public final boolean isDisposed() {
			return this.cancelled;
		}

		@Override
		public final void onComplete() {
			// Both the source and the boundary observer call this; the null check lets only the
			// first one queue the final buffer.
			Collection current;
			synchronized(this) {
				current = this.buffer;
				if (current == null) {
					return;
				}

				this.buffer = null;
			}

			this.queue.offer(current);
			// The buffer is offered before done is set, so a drain that sees done also finds it.
			this.done = true;
			if (this.enter()) {
				ByteArrays.drain(this.queue, this.downstream, this, this);
			}

		}

		@Override
		public final void onError(Throwable error) {
			// Errors from both the source and the boundary arrive here; both subscriptions are
			// disposed before downstream hears of it.
			this.dispose();
			this.downstream.onError(error);
		}

		@Override
		public final void onNext(Object value) {
			// Items that arrive after onComplete find no buffer and are dropped.
			synchronized(this) {
				Collection current = this.buffer;
				if (current != null) {
					current.add(value);
					return;
				}
			}
		}

		@Override
		public final void onSubscribe(Disposable disposable) {
			// validate rejects a second subscription.
			if (DisposableHelper.validate(this.upstream, disposable)) {
				this.upstream = disposable;

				Collection initial;
				try {
					Object supplied = this.bufferSupplier.call();
					Preconditions3.checkNotNull(supplied, "The buffer supplied is null");
					initial = (Collection)supplied;
				} catch (Throwable error) {
					FlexibleHelper.rethrowIfFatal(error);
					// Cancels and disposes upstream, then gives downstream an EmptyDisposable
					// followed by the error.
					this.cancelled = true;
					disposable.dispose();
					EmptyDisposable.error(error, this.downstream);
					return;
				}

				this.buffer = (U) initial;
				// boundaryObserver is set before downstream.onSubscribe so that a dispose from
				// inside that call can reach it; the boundary is subscribed only if downstream has
				// not disposed.
				BufferBoundaryObserver boundary = this.boundaryObserver = new BufferBoundaryObserver<>(this);
				this.downstream.onSubscribe(this);
				if (!this.cancelled) {
					this.boundarySource.subscribe(boundary);
				}
			}
		}
	}
}
