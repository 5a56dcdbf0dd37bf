package app.metro.digital.leto.metro_android.flow.profile.feedback.message.presentation

import app.metro.digital.leto.metro_android.core.exceptions.AttachmentsException
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.flow.profile.feedback.FeedbackMessageInteractor
import app.metro.digital.leto.metro_android.models.shop.ShopModel

import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.combineLatest

import unnamed.AttachmentsConsumer
import unnamed.FeedbackAttachment
import unnamed.FeedbackByShopLoader
import unnamed.FeedbackDetailsLoader
import unnamed.FeedbackMessageView
import unnamed.FeedbackMessagesMapper
import unnamed.FeedbackRepliesLoader
import unnamed.FeedbackSender
import unnamed.FeedbackSubject
import unnamed.ValueSubject

import www.metro.com.R

class FeedbackMessagePresenter(val interactor: FeedbackMessageInteractor) : BaseMvpPresenter<FeedbackMessageView>() {
    companion object {
        val imageFormats = listOf("png", "jpeg", "jpg", "bmp", "png", "heic")
    }

    val attachments = ValueSubject.createDefault<List<FeedbackAttachment>>(emptyList())
    val subjects = ValueSubject<List<FeedbackSubject>>()

    fun sendFeedback(phone: String?, subject: String, message: String, orderId: Int?) {
        viewState.showProgress()
        // Emits only once both sources have a value. Attachments starts as an empty list, so
        // sending waits for subjects to emit.
        subjects.toFlowable(BackpressureStrategy.LATEST)
            .combineLatest(attachments.toFlowable(BackpressureStrategy.LATEST))
            .flatMap(FeedbackSender(this, phone, message, orderId, subject))
            .subscribeOn(schedulers().io())
            .observeOn(schedulers().ui())
            .subscribe(this::onSuccessFeedbackSent, this::onError)
            .also {
                disposables.add(it)
            }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        interactor.repository
            .getShopModel()
            .subscribeOn(schedulers().io())
            .observeOn(schedulers().ui())
            .subscribe(this::onSuccessShopDistance, RxThrowable.errorHandler(errorLogger()))
            .also {
                disposables.add(it)
            }


        interactor.getSubjects().toFlowable()
            .subscribeOn(schedulers().io())
            .observeOn(schedulers().ui())
            .subscribe(this::onSuccessGetSubjects, this::onError)
            .also {
                disposables.add(it)
            }

        // shop id -> feedback messages, loaded in three chained steps
        interactor.shopService.getShopId()
            .flatMap(FeedbackByShopLoader(7, interactor))
            .flatMap(FeedbackDetailsLoader(8, interactor))
            .flatMap(FeedbackRepliesLoader(8, interactor))
            .map(FeedbackMessagesMapper(7))
            .subscribeOn(schedulers().io())
            .observeOn(schedulers().ui())
            .subscribe(viewState::onFeedbackMessagesLoaded, this::onError)
            .also { disposables.add(it) }

        attachments.subscribeOn(schedulers().io())
            .observeOn(schedulers().ui())
            .subscribe(AttachmentsConsumer(8, this), this::onError)
            .also {
                disposables.add(it)
            }
    }

    private fun onSuccessShopDistance(shopModel: ShopModel) {
        viewState.showShop(shopModel)
    }

    private fun onSuccessGetSubjects(list: List<FeedbackSubject>?) {
        list?.also {
            viewState.showSubjects(it)
        }
        // An empty list is pushed even on null, so a pending send still gets a subjects value.
        subjects.onNext(list ?: emptyList())
    }

    private fun onSuccessFeedbackSent(subject: FeedbackSubject): FeedbackMessageView =
        viewState.apply {
            // Subject type 1 picks the online-order success text; any other type gets the generic
            // one.
            showSuccessMessage(if (subject.type == 1) R.string.send_message_about_online_order_successful else R.string.send_message_succsesful)
            hideProgress()
        }

    private fun onError(throwable: Throwable): FeedbackMessageView =
        viewState.apply {
            // Every error is logged first. Attachment errors then show one message per file name,
            // and all other errors show the generic text.
            RxThrowable.errorHandler(errorLogger()).invoke(throwable)
            when (throwable) {
                is AttachmentsException -> {
                    throwable.fileNames.forEach {
                        showAttachmentError(it)
                    }
                }
                else -> showError(R.string.unknown_error)
            }
            // Runs for every error type, so progress never stays visible after a failure.
            hideProgress()
        }

}
