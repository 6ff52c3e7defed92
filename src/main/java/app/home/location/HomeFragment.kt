/*
 * Shows a list of restaurant locations under a "Welcome to <region>" header and lets the user call
 * or open any of them. The presenter gets this fragment as its navigator in onCreate and is asked
 * for the location on every onStart; it answers through updateRestrauent, which fills the header
 * and the adapter. Taps in the list come back through the RestaurantListener methods. onCreate
 * reads homefragmentViewModel, which only getViewModel sets, so that call has to come first.
 */
package app.home.location

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.mayasmexicanrestaurant.R
import com.draneria.module.restaurent_module.ResturantActivity

import app.databinding.FragmentHomeBinding
import app.config.BaseFragment
import app.config.viewmodel.ViewModelFactory
import app.restaurant.adapter.RestaurantAdapter
import app.restaurant.model.RegionData
import app.restaurant.model.Restaurant
import app.storage.DateUtils
import app.storage.callback.PermissionCallback

import javax.inject.Inject

class HomeFragment : BaseFragment<FragmentHomeBinding, ChainLocationPresenter>(),
    ChainLocationNavigator, RestaurantAdapter.RestaurantListener {
    override fun openCountryScreen() {

    }


    lateinit var restaruentAdapter: RestaurantAdapter

    @Inject
    lateinit var factory: ViewModelFactory

    private lateinit var fragmentHomeBinding: FragmentHomeBinding

    private lateinit var homefragmentViewModel: ChainLocationPresenter
    override fun getBindingVariable(): Int = 10

    override fun getViewModel(): ChainLocationPresenter {
        // With the same owner the provider hands back the one instance kept for this fragment, so
        // repeated calls don't create a new presenter.
        homefragmentViewModel =
            ViewModelProvider(this, factory).get(ChainLocationPresenter::class.java)
        return homefragmentViewModel
    }

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.window?.apply {
            statusBarColor = ContextCompat.getColor(contaxt, R.color.white_color)
        }
        // Without the navigator, the presenter's results and messages have no screen to go to.
        homefragmentViewModel.navigator = this
        homefragmentViewModel.initProgress(contaxt)
    }

    override fun initData() {

        fragmentHomeBinding.restrurentrecycle.adapter = restaruentAdapter

    }

    override fun onCallRestaurent(region: Restaurant) {
        // The call is placed only once the permission is granted; on permanent denial DateUtils
        // opens the settings dialog instead.
        DateUtils.requestPhonecallPermission(
            baseAcivity as Activity,
            object :
                PermissionCallback {
                @SuppressLint("MissingPermission")
                override fun allowPermition() {
                    // ACTION_CALL dials at once, without the dialer's confirmation, which is why
                    // the permission is needed.
                    val callIntent = Intent(Intent.ACTION_CALL).apply {
                        data = Uri.parse("tel:${region.tel}")
                    }
                    startActivity(callIntent)
                }
            })
    }

    override fun onSelectRestaruent(region: Restaurant) {

        // The whole Restaurant travels as the "data" extra, so the next screen needs no lookup.
        startActivity(Intent(contaxt, ResturantActivity::class.java).putExtra("data", region))

    }


    override fun onStart() {
        super.onStart()
        // Running in onStart, the list is refreshed each time the fragment comes back into view.
        homefragmentViewModel.getLocation()

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before initData, which reads it.
        fragmentHomeBinding = viewDataBinding
        restaruentAdapter.reasturentListner = this
        initData()


    }

    override fun showFeedbackMessage(message: String) {
        showBaseToast(fragmentHomeBinding.root, message)
    }


    override fun updateRestrauent(locList: List<Restaurant>, regiondata: RegionData) {

        // "Welcome to " is 11 characters, so the span below starts at 11; for the name "Maya" it
        // covers 11 to 15.
        val str1: String = "Welcome to ${regiondata.name ?: ""}"
        val ss = SpannableString(str1)
        val clickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.typeface = Typeface.DEFAULT_BOLD
                ds.color = ContextCompat.getColor(contaxt, R.color.colorPrimary)

            }

            override fun onClick(widget: View) {
            }
        }
        ss.setSpan(clickableSpan2, 11, 11 + (regiondata.name ?: "").length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        fragmentHomeBinding.chaninName.text = ss
        fragmentHomeBinding.chaninName.movementMethod = LinkMovementMethod.getInstance()
        // Hides the press highlight when the bold name is tapped.
        fragmentHomeBinding.chaninName.highlightColor = Color.TRANSPARENT
        restaruentAdapter.addItems(locList)

    }
}
