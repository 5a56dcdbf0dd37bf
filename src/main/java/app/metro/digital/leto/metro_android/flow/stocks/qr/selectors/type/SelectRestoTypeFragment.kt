/*
 * Shows a checklist of institution types that the presenter loads, with the types whose ids
 * arrived in the navigation arguments already checked, and returns the user's choice through
 * ConfirmActionResult before going back. onViewCreated copies the ids, wires the adapter and
 * buttons, hides the list behind a progress bar and only then calls presenter.init(). The
 * presenter answers with either setTypesList or isShowingTypesPreLoader(false). Confirm returns
 * the adapter's checked ids and clear returns null. The toolbar is set up again on every resume.
 */
package app.metro.digital.leto.metro_android.flow.stocks.qr.selectors.type

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.databinding.FragmentSelectTypeBinding
import app.metro.digital.leto.metro_android.flow.stocks.qr.adapters.CallbackTypeClick
import app.metro.digital.leto.metro_android.flow.stocks.qr.adapters.TypesAdapter
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.kt.presentation.utils.toast
import app.metro.digital.leto.metro_android.retrofit.response.GetRestoTypesResponse
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class SelectRestoTypeFragment :
    BasicFlowChildFragment<FragmentSelectTypeBinding>(FragmentSelectTypeBinding::inflate),
    SelectRestoTypeView {

    /**
     * A null value means the clear button was used, so the caller can tell it apart from a
     * confirmed list, even an empty one.
     */
    object ConfirmActionResult : FragmentResult.ValueTyped<List<Int>?>(
        "select_resto_type_fragment_confirm_action_result",
    )

    @InjectPresenter
    lateinit var presenter: SelectRestoTypePresenter

    @ProvidePresenter
    fun provideSelectRestoTypePresenter(): SelectRestoTypePresenter {
        return SelectRestoTypePresenter()
    }

    private var typesAdapter: TypesAdapter? = null
    private val args: SelectRestoTypeFragmentArgs by navArgs()
    /**
     * setTypesList reads this field, so it has to be set before presenter.init() can lead to that
     * callback.
     */
    private var typesIdList: List<Int>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        typesIdList = args.ids.toList()
        initAdapter()
        initListeners()
        // The list stays hidden until setTypesList arrives. On an empty response or an error the
        // presenter only hides the progress bar, so the list remains gone.
        binding.typesListRV.visibility = View.GONE
        isShowingTypesPreLoader(true)
        presenter.init()
        binding.toolbarSelectType.leftButton.setOnClickListener { back() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen applies the title, icons and back
        // handler again.
        setupToolbar()
    }

    fun setupToolbar() {
        binding.toolbarSelectType.apply {
            centerIcon.visibility = View.GONE
            toolbarTitle.visibility = View.VISIBLE
            toolbarTitle.text = resources.getString(R.string.type_of_institution)
            toolbarTitle.maxLines = 1
            toolbarTitle.ellipsize = TextUtils.TruncateAt.END

            leftButton.visibility = View.VISIBLE
            toolbarBackButton.visibility = View.VISIBLE
            toolbarBackButton.setImageResource(R.drawable.vector_back_arrow)

            rightButton.visibility = View.INVISIBLE
            rightIcon.visibility = View.INVISIBLE

            leftButton.setOnClickListener { back() }
        }
    }

    override fun showMessage(msg: String) {
        toast(msg)
    }

    private fun initAdapter() {
        // The click callback does nothing. Checked state is read from the adapter only when
        // confirm is pressed.
        typesAdapter = TypesAdapter(object : CallbackTypeClick {
            override fun onTypeClick(typeId: Int?) {
            }
        })

        binding.typesListRV.apply {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = typesAdapter
        }
    }

    private fun initListeners() {
        binding.confirmBtn.setOnClickListener {
            // The value is null if the adapter has not been created yet. Otherwise it holds
            // whatever the adapter reports as checked at this moment.
            val list = typesAdapter?.getCheckedTypesList()
            ConfirmActionResult.setResult(list)
            back()
        }
        binding.clearBtn.setOnClickListener {
            // Unchecks every item and publishes null instead of an empty list, which marks this as
            // a clear.
            typesAdapter?.uncheckAllProducts()
            ConfirmActionResult.setResult(null)
            back()
        }
    }

    override fun setTypesList(types: List<GetRestoTypesResponse.Type>) {
        // Sets the flag on the response objects before they reach the adapter. For example, ids
        // [2, 5] with types 1, 2 and 3 check only type 2, and the unmatched 5 is ignored.
        typesIdList!!.forEach { id ->
            types.filter { it.id == id }.forEach { it.isChecked = true }
        }
        // Clearing first means a repeated delivery replaces the items instead of adding them after
        // the old ones.
        typesAdapter?.clear()
        typesAdapter?.addItems(types)
        isShowingTypesPreLoader(false)
        binding.typesListRV.visibility = View.VISIBLE
    }

    override fun isShowingTypesPreLoader(isShowing: Boolean) {
        binding.typesPreLoaderProgressBar.visibility =
            if (isShowing) View.VISIBLE else View.GONE
    }
}
