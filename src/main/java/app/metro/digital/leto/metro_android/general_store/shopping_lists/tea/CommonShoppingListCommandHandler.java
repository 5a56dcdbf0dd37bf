package app.metro.digital.leto.metro_android.general_store.shopping_lists.tea;

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ArticleWithShoppingListInfo;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.Product;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItem;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItemWithArticles;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListsInfo;
import app.metro.digital.leto.metro_android.shopping_list.error_handler.ShoppingListException;
import app.metro.digital.leto.metro_android.shopping_list.error_handler.UnknownShoppingListException;
import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import com.metro.tea.core.event_source.EventSource;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.Resource2;
import unnamed.ShoppingListRepository;

/*
 * Turns shopping list commands and repository updates into one stream of events: whether the
 * customer is signed in, and for a signed-in customer the lists that hold each article and the
 * active list (the stored lists, refreshed from the server once signed in). Adding puts one of the
 * product in the active list (with no list yet, in the default list that the server makes); removing
 * takes it out of every list that holds it.
 */
public final class CommonShoppingListCommandHandler implements EventSource<ShoppingListEvent, ShoppingListProductCommand> {
    /**
     * dispatch pushes into this subject. A PublishSubject only reaches current subscribers, so
     * commands sent before events() is subscribed are not seen.
     */
    public final PublishSubject<ShoppingListProductCommand> commands;
    public final UserInteractor userInteractor;
    public final ShoppingListRepository repository;

    public CommonShoppingListCommandHandler(UserInteractor userInteractor, ShoppingListRepository repository) {
        this.userInteractor = userInteractor;
        this.repository = repository;
        this.commands = PublishSubject.create();
    }

    @Override
    public Observable<ShoppingListEvent> events() {
        // Repeats in a row are dropped; signing out stops following the lists.
        Observable<ShoppingListEvent> lists = userInteractor.isUserExists().toObservable()
                .distinctUntilChanged()
                .switchMap(isAuthorized -> {
                    Observable<ShoppingListEvent> status = Observable.just(CommonAuthorizationInfoMapper.INSTANCE.invoke(isAuthorized));
                    return isAuthorized ? status.concatWith(customersLists()) : status;
                });
        return Observable.merge(lists, commands.flatMap(this::execute));
    }

    @Override
    public void dispatch(ShoppingListProductCommand command) {
        commands.onNext(command);
    }

    private Observable<ShoppingListEvent> customersLists() {
        Observable<ShoppingListEvent> mapping = repository.getCachedFlow().toObservable()
                .map(stored -> CommonShoppingListsMapper.INSTANCE.invoke(new Resource2.Data<>(articlesWithLists(stored))));
        Observable<ShoppingListEvent> active = repository.observeLists().toObservable()
                .concatMapIterable(stored -> {
                    ShoppingListItem list = activeList(stored);
                    return list == null ? new ArrayList<ShoppingListEvent>() : java.util.Collections.singletonList(CommonActiveShoppingListMapper.INSTANCE.invoke(list));
                });
        // A failed refresh leaves the stored lists as they are.
        Observable<ShoppingListEvent> refresh = repository.updateShoppingListsCache().onErrorComplete().toObservable();
        return Observable.merge(refresh, mapping, active).subscribeOn(Schedulers.io());
    }

    private Observable<ShoppingListEvent> execute(ShoppingListProductCommand command) {
        Completable change;
        int article;
        if (command instanceof ShoppingListProductCommand.AddProductToActiveShoppingList) {
            article = ((ShoppingListProductCommand.AddProductToActiveShoppingList) command).getShoppingListProductInfo().getArticle();
            change = repository.observeLists().firstOrError().flatMapCompletable(stored -> {
                ShoppingListItem list = activeList(stored);
                return list == null ? repository.addItems(article, 1) : repository.updateItems(article, 1, list.getId());
            });
        } else {
            article = ((ShoppingListProductCommand.RemoveProductFromShoppingLists) command).getShoppingListProductInfo().getArticle();
            change = repository.getCachedFlow().firstOrError().flatMapCompletable(stored -> {
                List<Completable> removals = new ArrayList<>();
                for (ShoppingListItemWithArticles list : stored) {
                    if (holds(list, article)) removals.add(repository.updateItems(article, 0, list.getShoppingListItem().getId()));
                }
                return Completable.concat(removals);
            });
        }
        // Success shows through the stored lists; a failure gives the article back its listed state.
        return change.subscribeOn(Schedulers.io()).<ShoppingListEvent>toObservable()
                .onErrorReturn(error -> new ShoppingListEvent.ShoppingListResult.OnErrorOccurred(
                        error instanceof ShoppingListException ? (ShoppingListException) error : new UnknownShoppingListException(), article));
    }

    /** The customer's active list; without one the default list, then the first. */
    private static ShoppingListItem activeList(List<ShoppingListItem> lists) {
        for (ShoppingListItem list : lists) if (list.isActive()) return list;
        for (ShoppingListItem list : lists) if (list.isDefault()) return list;
        return lists.isEmpty() ? null : lists.get(0);
    }

    private static boolean holds(ShoppingListItemWithArticles list, int article) {
        for (Product product : list.getProducts()) if (product.getArticle() == article) return true;
        return false;
    }

    /** Each listed article with the lists that hold it. */
    private static ArticleWithShoppingListInfo articlesWithLists(List<ShoppingListItemWithArticles> lists) {
        Map<Integer, List<ShoppingListItemWithArticles>> byArticle = new LinkedHashMap<>();
        for (ShoppingListItemWithArticles list : lists) {
            for (Product product : list.getProducts()) {
                byArticle.computeIfAbsent(product.getArticle(), key -> new ArrayList<>()).add(list);
            }
        }
        Map<Integer, ShoppingListsInfo> info = new LinkedHashMap<>();
        for (Map.Entry<Integer, List<ShoppingListItemWithArticles>> entry : byArticle.entrySet()) {
            info.put(entry.getKey(), new ShoppingListsInfo(entry.getValue()));
        }
        return new ArticleWithShoppingListInfo(info);
    }
}
