/*
 * One Function1 type serves five unrelated callbacks. caseIndex picks the branch, and the two
 * captured values are cast to whatever that branch needs, so a mismatched pair fails with
 * ClassCastException when invoke runs. The branches bind an HTML text row, memoize a filter in a
 * map, forward a product click, insert a user row, or clear a stored customer id.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.metro.digital.leto.metro_android.products.domain.SelectedFilter;
import app.metro.digital.leto.metro_android.user.data.db.UserEntity;
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository;
import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction4 implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 3 each have their own case, and every other value falls
     * to the default.
     */
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;

    public DispatchFunction4(int caseIndex, Object firstArg, Object secondArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.caseIndex) {
            case 0:
                Function0 expandFn = (Function0) this.firstArg;
                Function1 linkFn = (Function1) this.secondArg;
                AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) arg;
                holder.getClass();
                ((HtmlTextBinding) holder.binding).textView.setMaxLines(3);
                holder.bind(new HtmlTextBinder(holder, linkFn,
                        kotlin.b.b(new LazyInitFunction(0, holder, expandFn)), expandFn));
                return Unit.INSTANCE;

            case 1:
                String cacheKey = (String) this.firstArg;
                SelectedFilter filter = (SelectedFilter) this.secondArg;
                ConcurrentHashMap cache = (ConcurrentHashMap) arg;
                cache.getClass();
                // putIfAbsent keeps an existing entry, so the returned filter is whichever was
                // stored first for the key. For example, a second call with the same key and a new
                // filter still returns the old one. ConcurrentHashMap rejects a null key or filter
                // with NullPointerException.
                cache.putIfAbsent(cacheKey, filter);
                return (SelectedFilter) cache.get(cacheKey);

            case 2:
                ReplaceProductActions actions = (ReplaceProductActions) this.firstArg;
                ProductUi product = (ProductUi) this.secondArg;
                ((ProductUi) arg).getClass();
                // The incoming product is only null-checked; the click reports the product
                // captured at construction.
                actions.productsActions.onProductClick.invoke(product);
                return Unit.INSTANCE;

            case 3:
                UserStorage storage = (UserStorage) this.firstArg;
                UserEntity user = (UserEntity) this.secondArg;
                DatabaseConnection db = (DatabaseConnection) arg;
                db.getClass();
                storage.dao.insert(db, user);
                return Unit.INSTANCE;

            default:
                UserInteractor interactor = (UserInteractor) this.firstArg;
                String login = (String) this.secondArg;
                Boolean dirtyFlag = (Boolean) arg;
                dirtyFlag.getClass();
                // When the flag is false, EmptyCompletable.INSTANCE is returned at once, and
                // neither the repository nor login is touched.
                if (!dirtyFlag) return EmptyCompletable.INSTANCE;
                UserRepository repository = interactor.repository;
                repository.getClass();
                login.getClass();
                return repository.localDataSource.clearCustomerId(login);
        }
    }
}
