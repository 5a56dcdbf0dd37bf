/*
 * Builds RxJava Completable, Maybe and Single sources that run a Room database block on a
 * coroutine. Each builder takes the database's query context, removes the element stored under
 * kotlinx.coroutines.i.a.a, and wraps the supplied function together with the database in a
 * generated block object. That block and the trimmed context then go to an emitter or create
 * helper. The Completable and Maybe builders check the trimmed context for that key once more and
 * pass it to MessageHelpers.throwIllegalArgument if a value is still found.
 */
package androidx.room;

import io.reactivex.internal.operators.completable.CompletableCreate;
import io.reactivex.internal.operators.maybe.MaybeCreate;
import io.reactivex.internal.operators.single.SingleCreate;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import unnamed.CoroutineBlock;
import unnamed.MessageHelpers;
import unnamed.RxSingleCreateKt;
import unnamed.ScopedBlockEmitter;

public final class o {
    public static CompletableCreate a(RoomDatabase database, Function1 function) {
        database.getClass();
        CoroutineContext queryContext = database.getQueryContext();
        kotlinx.coroutines.i.a key = kotlinx.coroutines.i.a.a;
        // minusKey drops the element under that key, so the get check below normally finds
        // nothing. The error branch is reached only if the trimmed context still yields a value
        // for the key.
        CoroutineContext context = queryContext.minusKey(key);
        RxRoom$Companion$createCompletable$1 block = new RxRoom$Companion$createCompletable$1(database, function, null);
        // The context must not carry a job; the Disposable handle manages the lifecycle.
        if (context.get(key) == null) {
            ScopedBlockEmitter emitter = new ScopedBlockEmitter(context, block);
            return new CompletableCreate(emitter);
        }
        MessageHelpers.throwIllegalArgument(context,
                "Completable context cannot contain job in it. Its lifecycle should be managed via Disposable handle. Had ");
        // This null return is reached only if the helper above returns instead of throwing.
        return null;
    }

    public static MaybeCreate b(RoomDatabase database, Function1 function) {
        database.getClass();
        CoroutineContext queryContext = database.getQueryContext();
        kotlinx.coroutines.i.a key = kotlinx.coroutines.i.a.a;
        CoroutineContext context = queryContext.minusKey(key);
        RxRoom$Companion$createMaybe$1 block = new RxRoom$Companion$createMaybe$1(database, function, null);
        if (context.get(key) == null) {
            CoroutineBlock emitter = new CoroutineBlock(context, block);
            return new MaybeCreate<>(emitter);
        }
        MessageHelpers.throwIllegalArgument(context,
                "Maybe context cannot contain job in it.Its lifecycle should be managed via Disposable handle. Had ");
        return null;
    }

    public static SingleCreate c(RoomDatabase database, boolean inTransaction, Function1 function) {
        database.getClass();
        // Unlike the two builders above, this one does no key check. The trimmed context and the
        // block, which also carries the inTransaction flag, go straight to
        // RxSingleCreateKt.create.
        return RxSingleCreateKt.create(database.getQueryContext().minusKey(kotlinx.coroutines.i.a.a),
                new RxRoom$Companion$createSingle$1(database, inTransaction, function, null));
    }
}
