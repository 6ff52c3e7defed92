package com.draneria.module.order_history

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.config.BaseActivity
import app.config.viewmodel.ViewModelFactory
import app.databinding.ActivityOrderHistoryBinding
import app.orders.model.OrderSummary
import app.orders.model.ProfileData
import com.mayasmexicanrestaurant.R
import orderhistory.OrderHistoryNavigator
import orderhistory.OrderHistoryPresenter
import orderhistory.adapter.OrderHistoryAdapter
import java.util.Timer
import java.util.TimerTask

/**
 * Lists the orders of the signed-in customer. A row opens OrderInfoActivity, which finishes this
 * screen through the instance kept in the companion.
 */
class OrderHistoryActivity : BaseActivity<ActivityOrderHistoryBinding, OrderHistoryPresenter>(),
    OrderHistoryNavigator {

    companion object {
        // The screen shown last; OrderInfoActivity finishes it when it starts a reorder.
        lateinit var orderHistoryActivity: OrderHistoryActivity
    }

    lateinit var factory: ViewModelFactory

    lateinit var orderHistoryAdapter: OrderHistoryAdapter

    private lateinit var orderhistoryviewModel: OrderHistoryPresenter

    private lateinit var orderhistoryactivityBinding: ActivityOrderHistoryBinding

    private var timer: Timer? = null

    override fun getBindingVariable(): Int {
        return 13
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_history
    }

    override fun getViewModel(): OrderHistoryPresenter {
        orderhistoryviewModel = ViewModelProvider(this, factory).get(OrderHistoryPresenter::class.java)
        return orderhistoryviewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first, so OrderInfoActivity can reach this screen as soon as it exists.
        orderHistoryActivity = this
        orderhistoryactivityBinding = viewDataBinding
        orderhistoryviewModel.navigator = this
        orderhistoryviewModel.initProgress(this)
        initData()
    }

    override fun initData() {
        orderhistoryactivityBinding.recycleOrder.adapter = orderHistoryAdapter
        orderhistoryviewModel.getOrderHistory()
    }

    /**
     * Shows only the orders of chain 32923, the same filter the profile tab and the presenter use.
     */
    override fun updateHistory(profiledata: ProfileData) {
        val orderHistory = ArrayList<OrderSummary>()
        for (orderSummary in profiledata.orderHistory) {
            val chainId = orderSummary.chainId
            // An order with a null chainId is dropped along with orders of other chains.
            if (chainId != null && chainId == 32923L) {
                orderHistory.add(orderSummary)
            }
        }
        onNewOrderHistory(orderHistory)
    }

    override fun onNewOrderHistory(newOrderHistory: ArrayList<OrderSummary>) {
        orderHistoryAdapter.addItems(newOrderHistory)
        // The empty message depends on the filtered list, so it shows even when the customer has
        // orders of other chains.
        orderhistoryactivityBinding.message.visibility =
            if (newOrderHistory.isEmpty()) View.VISIBLE else View.GONE
    }

    // While the list shows, the history is fetched again every 4 s and redrawn when an order changed.
    override fun onStart() {
        super.onStart()
        // The first fetch comes 4 s after onStart and then every 4 s after that. TimerTask runs on
        // the timer's own thread, not the main thread.
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    orderhistoryviewModel.orderHistorySecond()
                }
            }, 4000, 4000)
        }
    }

    override fun onPause() {
        // A cancelled Timer cannot be scheduled again, which is why onStart builds a new one each
        // time. Polling stops as soon as the screen is paused.
        timer?.cancel()
        super.onPause()
    }

    override fun onBack() {
        finish()
    }

    override fun showFeedbackMessage(message: String) {
        showBaseToast(orderhistoryactivityBinding.root, message)
    }
}
