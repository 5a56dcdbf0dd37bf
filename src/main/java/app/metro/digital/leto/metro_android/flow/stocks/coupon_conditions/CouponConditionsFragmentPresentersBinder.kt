/*
 * Tells Moxy how to create and inject the presenter of CouponConditionsFragment. The field list
 * holds one entry, tagged "presenter" with no tag suffix. Its providePresenter builds a fresh
 * CouponConditionsPresenter, and its bind stores that instance in the fragment's lateinit
 * presenter property.
 */
package app.metro.digital.leto.metro_android.flow.stocks.coupon_conditions

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `CouponConditionsFragment$$PresentersBinder` : PresenterBinder<CouponConditionsFragment>() {
  override fun getPresenterFields(): MutableList<PresenterField<in CouponConditionsFragment>> =
      mutableListOf<PresenterField<in CouponConditionsFragment>>(CouponConditionsPresenterField("presenter",
      null, CouponConditionsPresenter::class.java))

  inner class CouponConditionsPresenterField(
    tag: String,
    tagSuffix: String?,
    presenterClass: Class<out MvpPresenter<*>>
  ) : PresenterField<CouponConditionsFragment>(tag, tagSuffix, presenterClass) {
    override fun bind(__target: CouponConditionsFragment, presenter: MvpPresenter<*>) {
      // The cast holds because this field declares CouponConditionsPresenter as its presenter
      // class.
      __target.presenter = presenter as CouponConditionsPresenter
    }

    override fun providePresenter(__target: CouponConditionsFragment): MvpPresenter<*> = CouponConditionsPresenter()
  }
}
