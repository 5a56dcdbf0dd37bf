/*
 * Commands enter through dispatch into a PublishSubject, and events flat-maps each one through a
 * CategoriesCommandMapper, so the messages of all running commands merge into one stream. A
 * PublishSubject replays nothing, so commands dispatched before events is subscribed produce no
 * messages.
 */
package app.metro.digital.leto.metro_android.catalog.categories.presentation.tea;

import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import unnamed.CategoryMenuProvider;
import unnamed.Clock;
import com.metro.tea.core.event_source.EventSource;
import unnamed.OrderMergeStore;
import unnamed.ShopStateRepository;

public final class CategoriesFeature implements EventSource<CategoriesMsg, Command> {
	public final OrderMergeStore addressSource;
	public final CategoryMenuProvider categoryMenuRepository;
	public final Clock bannersRepository;
	public final ShopStateRepository repository;
	public final DeeplinkIntentHandler deeplinkNavigator;
	public final CompositeDisposable disposables;
	public final PublishSubject<Command> commandSubject;

	public CategoriesFeature(
			final OrderMergeStore addressSource,
			final ShopStateRepository repository,
			final DeeplinkIntentHandler deeplinkNavigator,
			final Clock bannersRepository,
			final CategoryMenuProvider categoryMenuRepository
	) {
		// Calling getClass on each argument makes a null dependency fail with a
		// NullPointerException at construction rather than on first use.
		addressSource.getClass();
		repository.getClass();
		deeplinkNavigator.getClass();
		bannersRepository.getClass();
		categoryMenuRepository.getClass();
		this.addressSource = addressSource;
		this.repository = repository;
		this.deeplinkNavigator = deeplinkNavigator;
		this.bannersRepository = bannersRepository;
		this.categoryMenuRepository = categoryMenuRepository;
		this.commandSubject = PublishSubject.create();
		this.disposables = new CompositeDisposable();
	}

	@Override
	public final Observable<CategoriesMsg> events() {
		CategoriesCommandMapper mapper = new CategoriesCommandMapper(this);
		// Each subscription to this Observable maps commands on its own, so two subscribers each
		// run every command's work while sharing the one disposables set.
		return this.commandSubject.flatMap(mapper::invoke);
	}

	@Override
	public final void dispatch(final Command command) {
		command.getClass();
		this.commandSubject.onNext(command);
	}
}
