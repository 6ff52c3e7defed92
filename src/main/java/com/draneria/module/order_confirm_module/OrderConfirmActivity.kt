/*
 * Shows an order's progress as a four-stage track (placed, received, processing, end) and keeps it
 * current while the screen is visible. onCreate registers the activity as the view model's
 * navigator, asks for order history and draws every stage grey. onLastResonce saves the order id
 * into AppSession, and the Timer built in onResume polls the order detail with that id. Each
 * onOrderInfo result then repaints the track through statusProgress. Back navigation resets the
 * session objects and returns to the home tab, and banner sharing waits on a permission request
 * answered with code 11.
 */
package com.draneria.module.order_confirm_module

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.config.AppConfig
import app.config.BaseActivity
import app.config.network.OrderEnvelope
import app.config.session.AppSession
import app.config.viewmodel.ViewModelFactory
import app.calendar.cart.model.CartData
import app.databinding.ActivityOrderConfirmBinding
import app.order2.OrderNavigator
import app.order2.OrderViewModel
import app.core.main.order.model.OrderInfoModel
import app.orders.model.OrderSummary
import app.restaurant.model.RestaurantData
import app.schedule.MenuModel
import app.storage.DateUtils
import app.storage.callback.PermissionCallback
import com.mayasmexicanrestaurant.R
import com.draneria.module.home_module.HomeActivity
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class OrderConfirmActivity : BaseActivity<ActivityOrderConfirmBinding, OrderViewModel>(),
    OrderNavigator {

    /**
     * Assigned only in getViewModel. onCreate calls it at once, so getViewModel must already have
     * run by then, or lateinit access throws.
     */
    private lateinit var orderconfirmviewModel: OrderViewModel

    /**
     * Filled from viewDataBinding in onCreate before initData runs; every view change in this
     * class goes through it.
     */
    private lateinit var orderconfirmactivityBinding: ActivityOrderConfirmBinding

    /**
     * Must be set before getViewModel is called, since ViewModelProvider needs it and lateinit
     * access would throw.
     */
    lateinit var factory: ViewModelFactory

    /**
     * Its tasks run on the Timer's own background thread, not the UI thread, which is why
     * statusProgress wraps its view changes in runOnUiThread.
     */
    private lateinit var timer: Timer
    val SCREEN_NAME = "purchaseSuccess"

    /**
     * Gathers every entry of DateUtils.permissions that is not yet granted. It returns true only
     * when none are missing. Otherwise it asks for them with request code 11, which
     * onRequestPermissionsResult matches, and returns false.
     */
    private fun checkAndRequestPermission(): Boolean {
        val listPermissionsNeeded: MutableList<String> = ArrayList()
        for (pm in DateUtils.permissions) {
            if (ContextCompat.checkSelfPermission(this, pm) != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(pm)
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(listPermissionsNeeded.toTypedArray(), 11)
            }
            return false
        }
        return true
    }

    /**
     * Shares a snapshot of bannerimage taken from its drawing cache. If permissions are missing it
     * does nothing now and is called again from onRequestPermissionsResult once all of them are
     * granted.
     */
    private fun shareNgo() {
        if (checkAndRequestPermission()) {
            orderconfirmactivityBinding.bannerimage.isDrawingCacheEnabled = true
            orderconfirmactivityBinding.bannerimage.buildDrawingCache()
            val bmap = orderconfirmactivityBinding.bannerimage.drawingCache
            DateUtils.shareImageFile(bmap, this)
        }
    }


    // Polls the order detail every 4 seconds after a 1 second delay
    private fun startTimer() {


        // oldOrderId is read again on every run, so an id stored later by onLastResonce is picked
        // up. Until it is non-null, each tick does nothing. A null tId falls back to
        // AppConfig.APPTOKEN.
        val pollTask = object : TimerTask() {
            override fun run() {

                val oldOrderId = AppSession.cartdata.oldOrderId
                if (oldOrderId != null) {

                    orderconfirmviewModel.getOrderDetail(
                        oldOrderId.toLong(),
                        AppSession.orderdata.tId ?: AppConfig.APPTOKEN

                    )
                }

            }
        }

        // Timer.schedule with a period is fixed-delay: the first run comes 1000 ms after
        // scheduling, then each run 4000 ms after the previous one began.
        timer.schedule(pollTask, 1000, 4000)
    }


    /**
     * lastStatus is the stage being drawn and oldStatus is the order's real status. Each branch
     * colours its own stage, then recurses to the next one while oldStatus shows the order got
     * further. For example, with "Delivered" the calls run Open, Received, Confirmed, Delivered,
     * lighting all four stages. Colours are only ever added, never reset here.
     */
    private fun statusProgress(lastStatus: String, oldStatus: String) {


        // A lastStatus that matches no branch paints nothing.
        when (lastStatus) {
            "Open" -> {

                runOnUiThread {
                    orderconfirmactivityBinding.placestext.setTextColor(
                        ContextCompat.getColor(this, R.color.colorPrimary)
                    )

                    orderconfirmactivityBinding.placestext2.setTextColor(
                        ContextCompat.getColor(this, R.color.colorPrimary)
                    )


                    orderconfirmactivityBinding.placesView.setBackgroundResource(R.drawable.circle_mark)
                    orderconfirmactivityBinding.placesLineView.setBackgroundResource(R.color.colorPrimary)


                }

                // Open always moves on to Received, whatever oldStatus is, so the placed and
                // received stages are lit for every status.
                statusProgress("Received", oldStatus)

            }


            "Received" -> {

                runOnUiThread {

                    orderconfirmactivityBinding.confirmedText.setTextColor(
                        ContextCompat.getColor(this, R.color.colorYellow)
                    )

                    orderconfirmactivityBinding.confirmedText2.setTextColor(
                        ContextCompat.getColor(this, R.color.colorYellow)
                    )


                    orderconfirmactivityBinding.recivedView.setBackgroundResource(R.drawable.circle_mark_yellow)


                    // Only these three statuses go past received. For Open, Received or any other
                    // value, the line after the received circle stays grey.
                    when (oldStatus) {
                        "Confirmed" -> {
                            orderconfirmactivityBinding.recivedLineView.setBackgroundResource(R.color.colorYellow)
                            statusProgress("Confirmed", oldStatus)
                        }

                        "Delivered" -> {
                            orderconfirmactivityBinding.recivedLineView.setBackgroundResource(R.color.colorYellow)
                            statusProgress("Confirmed", oldStatus)
                        }
                        "Canceled" -> {

                            // A cancelled order swaps the processing layout for the cancel layout,
                            // turns the line red and hides the end stage entirely.
                            orderconfirmactivityBinding.porcessinglay.visibility = View.GONE
                            orderconfirmactivityBinding.cancelLay.visibility = View.VISIBLE

                            orderconfirmactivityBinding.recivedLineView.setBackgroundResource(R.color.color_red)
                            orderconfirmactivityBinding.processingView.setBackgroundResource(R.drawable.circle_mark_cancel)
                            orderconfirmactivityBinding.processingLineView.visibility = View.GONE

                            orderconfirmactivityBinding.endlay.visibility = View.GONE
                            orderconfirmactivityBinding.endView.visibility = View.GONE


                        }


                    }

                }

            }


            "Confirmed" -> {

                runOnUiThread {

                    orderconfirmactivityBinding.processtext.setTextColor(
                        ContextCompat.getColor(this, R.color.colorblue)
                    )

                    orderconfirmactivityBinding.processtext2.setTextColor(
                        ContextCompat.getColor(this, R.color.colorblue)
                    )

                    orderconfirmactivityBinding.processingView.setBackgroundResource(R.drawable.circle_mark_blue)


                    // Confirmed stops at the processing circle unless the real status is
                    // Delivered.
                    if (oldStatus == "Delivered") {
                        statusProgress("Delivered", oldStatus)
                    }

                }


            }

            "Delivered" -> {


                runOnUiThread {

                    // The line joining processing to the end stage is lit here rather than in
                    // Confirmed, so it turns blue only once the order is delivered.
                    orderconfirmactivityBinding.processingLineView.setBackgroundResource(R.color.colorblue)

                    orderconfirmactivityBinding.endtext.setTextColor(
                        ContextCompat.getColor(this, R.color.color_green)
                    )

                    orderconfirmactivityBinding.endtext2.setTextColor(
                        ContextCompat.getColor(this, R.color.color_green)
                    )


                    orderconfirmactivityBinding.endView.setBackgroundResource(R.drawable.circle_mark__green)

                }
            }


        }

    }


    override fun showFeedbackMessage(message: String) {
        showBaseToast(
            orderconfirmactivityBinding.root,
            message
        )
    }

    @SuppressLint("MissingPermission")
    override fun callToReasturant() {


        // The call starts only inside the allowPermition callback, dialling the tel value of the
        // current session restaurant.
        DateUtils.requestPhonecallPermission(
            this,
            object : PermissionCallback {
                override fun allowPermition() {
                    startActivity(
                        Intent(
                            Intent.ACTION_CALL,
                            Uri.parse(
                                "tel:" + AppSession.restrurent.tel
                            )
                        )
                    )
                }


            }
        )

    }

    /**
     * Both navigator actions go through onBackPressed, so the session is cleared the same way as
     * with the back key.
     */
    override fun onBacPress() {
        onBackPressed()
    }


    override fun startNewOrder() {
        onBackPressed()
    }


    override fun getViewModel(): OrderViewModel {
        // The instance is also kept in the field for use by the callbacks and the polling task.
        orderconfirmviewModel = ViewModelProvider(this, factory).get(OrderViewModel::class.java)
        return orderconfirmviewModel
    }

    override fun getBindingVariable(): Int {
        return 12
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_confirm
    }


    @SuppressLint("SetTextI18n")
    override fun initData() {
        orderconfirmactivityBinding.placesView.setBackgroundResource(R.drawable.circle_mark_gray)
        orderconfirmactivityBinding.recivedView.setBackgroundResource(R.drawable.circle_mark_gray)
        orderconfirmactivityBinding.processingView.setBackgroundResource(R.drawable.circle_mark_gray)
        orderconfirmactivityBinding.endView.setBackgroundResource(R.drawable.circle_mark_gray)

        orderconfirmactivityBinding.placesLineView.setBackgroundResource(R.color.gray)
        orderconfirmactivityBinding.recivedLineView.setBackgroundResource(R.color.gray)
        orderconfirmactivityBinding.processingLineView.setBackgroundResource(R.color.gray)

        orderconfirmactivityBinding.orderno.text = AppSession.cartdata.oldOrderNumber

        orderconfirmactivityBinding.timetaken.text = DateUtils.getProperDayTime2(
            DateUtils.getTime(
                AppSession.cartdata.dueOn ?: ""
            ) ?: Date()
        )

        orderconfirmactivityBinding.animationngo.visibility = View.VISIBLE

        orderconfirmactivityBinding.ngoLya.visibility = View.GONE

        // Finds the service name whose id matches the cart's serviceId. Null services or no match
        // give null, so no branch below runs and the end-stage labels keep their layout text.
        val oyty = AppSession.restrurent.services?.firstOrNull {
            it.id == AppSession.cartdata.serviceId
        }?.name

        when (oyty) {
            "Pickup" -> {
                orderconfirmactivityBinding.endtext.text = "Ready For Pickup"
                orderconfirmactivityBinding.endtext2.text = "Your order is ready for pickup"

            }
            "Dine In" -> {
                orderconfirmactivityBinding.endtext.text = "Order Delivered"
                orderconfirmactivityBinding.endtext2.text = "Your order has been delivered"
            }
            "Curbside" -> {
                orderconfirmactivityBinding.endtext.text = "Ready For Pickup"
                orderconfirmactivityBinding.endtext2.text = "Your order is ready for pickup"
            }

            "Delivery" -> {
                orderconfirmactivityBinding.endtext.text = "Order Delivered"
                orderconfirmactivityBinding.endtext2.text = "Your order has been delivered"
            }
        }

        val animRierTop = AnimationUtils.loadAnimation(this, R.anim.animation_slide_bottom_to_top)
        orderconfirmactivityBinding.botemlay.startAnimation(animRierTop)




        // The first paint uses ("Open", "Open"), which lights only placed and received until
        // polled detail arrives.
        Handler().postDelayed({
            statusProgress("Open", "Open")
        }, 500)
    }


    override fun onPause() {
        // Cancelling here stops polling while the screen is hidden. Any later startTimer call
        // before onResume replaces the timer would throw, because a cancelled Timer rejects new
        // tasks.
        timer.cancel()
        super.onPause()
    }

    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // A cancelled Timer cannot take new tasks, and onPause cancels it, so a fresh instance is
        // built on every resume before scheduling.
        timer = Timer()
        startTimer()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The navigator is set before getOrderHistory so its callback, onLastResonce, can reach
        // this activity. The binding is assigned before initData, which reads it.
        super.onCreate(savedInstanceState)

        orderconfirmactivityBinding = viewDataBinding

        orderconfirmviewModel.setNavigator(this)
        orderconfirmviewModel.getOrderHistory()

        initData()
    }


    override fun onBackPressed() {
        // Each session object is replaced with a fresh instance so the next order starts empty.
        // The home tab is then selected on the HomeActivity side.
        orderconfirmviewModel.clearPrefrence()
        AppSession.orderdata = OrderEnvelope()
        AppSession.cartdata = CartData()
        AppSession.restrurent = RestaurantData()
        AppSession.menudata = MenuModel()
        finish()
        HomeActivity.selectTab(R.id.home)
        super.onBackPressed()
    }


    override fun onLastResonce(lastorderresponce: OrderSummary) {

        // The polling task that onResume started reads it on its next run.
        AppSession.cartdata.oldOrderId = lastorderresponce.orderId
    }

    override fun onOrderInfo(orderInfo: OrderInfoModel) {
        // Every poll repaints the chain from Open after 500 ms. A null status counts as Open,
        // lighting only the first two stages.
        Handler().postDelayed({
            statusProgress("Open", orderInfo.status ?: "Open")
        }, 500)

    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 11, from checkAndRequestPermission, is handled. Sharing is retried
        // when the result array is non-empty and nothing was denied. An empty array, as when the
        // request is interrupted, leads to no share.
        var deniedCount = 0
        when (requestCode) {
            11 -> {
                for (i in grantResults.indices) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        deniedCount++
                    }
                }
                if (grantResults.isNotEmpty() && deniedCount == 0) {

                    shareNgo()
                }
            }
        }
    }


}
