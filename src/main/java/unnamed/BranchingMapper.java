/*
 * Wraps four unrelated callbacks in one Function1 and picks one by the integer branch. The
 * captured payload is cast to a different type in each case. Branch 0 maps shopping-list entities
 * through the data source's mapper. Branch 1 clears stored shops and replaces them with the given
 * list. Branch 2 binds a text item into a view holder's TextView. Any other branch turns a B2B
 * availability into a Flowable of Boolean, saving it first when it is known. A payload that does
 * not match its branch fails with ClassCastException.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.widget.TextView;

import app.metro.digital.leto.metro_android.shop.data.repository.ShopsRepository;
import app.metro.digital.leto.metro_android.shopping_list.data.ShoppingListDataSource;
import app.metro.digital.leto.metro_android.shopping_list.data.model.ShoppingListInfoEntity;
import app.metro.digital.leto.metro_android.user.data.model.b2b.B2bAvailability;
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository;
import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BranchingMapper implements Function1 {
    /**
     * Selects the case taken in invoke; every value other than 0, 1 and 2 goes to the availability
     * case.
     */
    public final int branch;
    /**
     * Captured object whose runtime type must match the branch: data source, shops repository,
     * view holder or user interactor.
     */
    public final Object payload;

    public BranchingMapper(int branch, Object payload) {
        this.branch = branch;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.branch) {
            case 0: {
                ShoppingListDataSource dataSource = (ShoppingListDataSource) this.payload;
                List list = (List) arg;
                // getClass() serves as a null check, so a null list throws NullPointerException
                // before any mapping.
                list.getClass();
                Iterable entities = (Iterable) list;
                ShoppingListMapper shoppingListMapper = dataSource.mapper;
                ArrayList result = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(entities, 10));
                // Each entity produces exactly one mapped item, so the result has the input's size
                // and order.
                for (ShoppingListInfoEntity entity : (Iterable<ShoppingListInfoEntity>) entities) {
                    shoppingListMapper.getClass();
                    result.add(ShoppingListMapper.fromEntity(entity));
                }
                return result;
            }
            case 1: {
                ShopsRepository shopsRepository = (ShopsRepository) this.payload;
                List shops = (List) arg;
                shops.getClass();
                ShopsLocalDataSource localDataSource = shopsRepository.localDataSource;
                // clearShops() and replaceShops(shops) are both called while the return value is
                // built, and the clear result is combined with the replace result through f.
                return localDataSource.clearShops().f(localDataSource.replaceShops(shops));
            }
            case 2: {
                // The list argument is only null-checked; the text and style come entirely from
                // the holder's current item.
                AdapterDelegateViewBindingViewHolder bindingProvider = (AdapterDelegateViewBindingViewHolder) this.payload;
                ((List) arg).getClass();
                TextView textView = ((ViewItemHubTextBinding) bindingProvider.binding).textView;
                // getItem() is read once here for the style and again below for the text.
                textView.setTextAppearance(((TextViewItem) bindingProvider.getItem()).style);
                TextViewItem.TextValue text = ((TextViewItem) bindingProvider.getItem()).text;
                // Only ResIdValue and StringValue are handled; any other TextValue falls through
                // to throwNoWhenBranch, after which null is returned.
                if (text instanceof TextViewItem.TextValue.ResIdValue) {
                    textView.setText(((TextViewItem.TextValue.ResIdValue) text).resId);
                    return Unit.INSTANCE;
                }
                if (text instanceof TextViewItem.TextValue.StringValue) {
                    textView.setText(((TextViewItem.TextValue.StringValue) text).value);
                    return Unit.INSTANCE;
                }
                MultiAdapter2.throwNoWhenBranch();
                return null;
            }
            default: {
                UserInteractor userInteractor = (UserInteractor) this.payload;
                UserRepository userRepository = userInteractor.repository;
                B2bAvailability availability = (B2bAvailability) arg;
                // Null check: a null availability throws NullPointerException here rather than in
                // the switch.
                availability.getClass();
                Object result = null;
                switch (availability) {
                    case AVAILABLE:
                        // AVAILABLE stores true and then emits TRUE, and UNAVAILABLE does the same
                        // with false.
                        result = userRepository.userStorage.saveB2bAvailability(true).f(Flowable.just(Boolean.TRUE));
                        break;
                    case UNAVAILABLE:
                        result = userRepository.userStorage.saveB2bAvailability(false).f(Flowable.just(Boolean.FALSE));
                        break;
                    case NOT_DETERMINED:
                        // An undetermined state is reported as false but nothing is saved.
                        result = Flowable.just(Boolean.FALSE);
                        break;
                    default:
                        MultiAdapter2.throwNoWhenBranch();
                        break;
                }
                return result;
            }
        }
    }
}
