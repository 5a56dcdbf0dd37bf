package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.metro.digital.leto.metro_android.flow.home.metropoliaweb.MetropolisWebPresenter;
import app.metro.digital.leto.metro_android.flow.home.metropoliaweb.MetropolisWebViewFragment;

import io.reactivex.internal.subscribers.LambdaSubscriber;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.text.StringsKt;

/**
 * Opens resources that match "pdf" in an external viewer, tells the presenter when a cabinet URL
 * loads, and hides the loading view once the page is visible.
 */
public final class MetropolisWebViewClient extends WebViewClient {
    public final MetropolisWebViewFragment fragment;

    public MetropolisWebViewClient(MetropolisWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadResource(WebView webView, String url) {
        super.onLoadResource(webView, url);
        // A match starts an ACTION_VIEW activity, but loading in this WebView is not stopped here.
        if (url != null && StringsKt.H(url, "pdf", false)) {
            MetropolisWebViewFragment metropolisWebViewFragment = this.fragment;
            Uri parse = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(parse);
            // 3 combines the read and write URI permission grant flags.
            intent.setFlags(3);
            metropolisWebViewFragment.startActivity(intent);
        }
        MetropolisWebPresenter presenter = (MetropolisWebPresenter) this.fragment.presenterDelegate.getValue(this.fragment, MetropolisWebViewFragment.delegatedProperties[0]);
        // A null URL becomes "" so the path check below needs no null test.
        if (url == null) {
            url = "";
        }
        presenter.getClass();
        // Every matching load subscribes again. Work runs on io, results arrive on main, and the
        // subscriber is added to presenter.disposables.
        if (StringsKt.H(url, "/cabinet/metropolia", true)) {
            LambdaSubscriber subscriber = SubscribersKt.i(presenter.metropoliaInteractor.onCabinetOpened().A(presenter.getSchedulers().io()).t(presenter.getSchedulers().main()), null,
                    new MultiLambdaFunction(12, presenter), 3);
            presenter.disposables.b(subscriber);
        }
    }

    @Override
    public final void onPageCommitVisible(WebView webView, String url) {
        super.onPageCommitVisible(webView, url);
        // The binding is only touched while the fragment is resumed. 8 is View.GONE.
        FragmentWebViewBinding binding = ViewBindingUtils.getBindingIfResumed(this.fragment);
        if (binding != null) {
            binding.loadingView.setVisibility(8);
        }
    }
}
