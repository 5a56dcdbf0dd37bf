/*
 * Fetches the bonus count only after the remote source reports a successful email confirmation. It
 * then asks for the getBalance figure over a window of one year.
 */
package app.metro.digital.leto.metro_android.profile.data.repository

import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultEmailConfirm
import app.metro.digital.leto.metro_android.profile.data.datasource.BonusesRemoteDataSource
import io.reactivex.Single
import java.util.Calendar

class BonusesRepositoryImpl(private val bonusesRemoteDataSource: BonusesRemoteDataSource) :
    BonusesRepository {

    override fun getCount(): Single<Int> {
        // A status other than Success is filtered out and leaves an empty Maybe. RxJava 2's
        // flatMapSingle then signals NoSuchElementException instead of a count.
        return bonusesRemoteDataSource.getEmailConfirmationStatus()
            .filter { it is ResultEmailConfirm.Success }
            .flatMapSingle {
                // dateTo is set one year before now and dateFrom to now. They are passed in that
                // order together with the getBalance command.
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.YEAR, CALENDAR_YEAR_AMOUNT)
                val dateTo = calendar.time
                val dateFrom = Calendar.getInstance().time
                bonusesRemoteDataSource.getBonusesCount(dateTo, dateFrom, CASH_BACK_BALANCE_CONST)
            }
    }

    companion object {
        private const val CALENDAR_YEAR_AMOUNT = -1
        private const val CASH_BACK_BALANCE_CONST = "getBalance"
    }
}
