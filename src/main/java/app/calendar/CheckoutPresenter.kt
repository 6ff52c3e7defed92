/*
 * Runs the checkout screen: it finds which restaurant discounts fit the cart and prices them into
 * two cart slots, gets a session token and customer profile, turns card, Stripe or Google Pay
 * input into an order payload, and submits the order, reporting each result to the
 * CheckoutNavigator. Shared state lives in AppSession (cartdata, orderdata, profiledata,
 * restrurent), which many methods read and write, so the order of calls matters. Network calls go
 * through applicationRequest with JSON passed through DateUtils.encodeString, run on the io
 * scheduler, deliver results on the ui scheduler and are held in compositeDisposable. Orders flow
 * through readyCardOrder into setOrder, and Google Pay needs initGooglePay before startGooglePay.
 */
package app.calendar

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.mayasmexicanrestaurant.R
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe
import com.stripe.android.googlepaylauncher.GooglePayEnvironment
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams

import app.config.AppConfig
import app.config.session.AppSession
import app.config.api.EncryptedRequest
import app.config.network.OrderEnvelope
import app.config.network.OrderPayload
import app.config.base.BaseViewModel
import app.calendar.cart.model.CartData
import app.calendar.cart.model.CcInfo
import app.calendar.model.DeliveryInfo
import app.calendar.checkout.order.OrderResponse
import app.calendar.cart.suggestion.SuggestionData
import app.restaurant.model.Restaurant
import app.orders.model.ProfileData
import app.repository.ApiRepository
import app.schedulers.SchedulerProvider
import app.storage.AppPreferences
import app.storage.AppUtility
import app.storage.DateUtils
import app.storage.Validations
import com.ordering.app.data.remote.token.TokenData
import com.ordering.app.data.remote.token.TokenRequest
import com.ordering.app.data.remote.token.TokenResponse
import app.restaurant.data.offers.model.Discount
import com.google.gson.GsonBuilder
import kotlin.math.roundToInt

import java.util.ArrayList
import java.util.Date
import kotlin.math.ceil

class CheckoutPresenter : BaseViewModel<CheckoutNavigator> {

    /**
     * Set only by initGooglePay; until then it is null, and the safe call in startGooglePay skips
     * present.
     */
    private var googlePayLauncher: GooglePayPaymentMethodLauncher? = null

    /**
     * Every argument is passed straight to BaseViewModel; the applicationSharePref,
     * scheduleProvider, validation and applicationRequest members used below are inherited from
     * there, not declared here.
     */
    constructor(
        applicationSharePref: AppPreferences,
        scheduleProvider: SchedulerProvider,
        applicationUtility: AppUtility,
        context: Context,
        validation: Validations,
        applicationRequest: ApiRepository
    ) : super(
        applicationSharePref,
        scheduleProvider,
        applicationUtility,
        context,
        validation,
        applicationRequest
    )


    /**
     * Pure delegation to the navigator; this and the similar one-line methods below keep no state
     * and change no cart field here.
     */
    fun addOrChangeAddress() {
        navigator.addOrChangeAddress()
    }

    fun appliedCoupon() {
        navigator.applyCoupon()
    }

    /**
     * Fills the first discount slot (discountName, discountType, discountAmt). A preTax value of
     * "T" picks pre-tax pricing, and any other value, null included, prices on pre-tax plus tax.
     * The name copied is whatever the caller last set on the Discount.
     */
    private fun applyOtherDiscount(it: Discount) {
        if (it.preTax.equals("T")) {
            AppSession.cartdata.discountName = it.discountname
            AppSession.cartdata.discountType = it.id
            AppSession.cartdata.discountAmt = getDiscountPreTaxAmount(it)
        } else {
            AppSession.cartdata.discountName = it.discountname
            AppSession.cartdata.discountType = it.id
            AppSession.cartdata.discountAmt = getDiscountPostTaxAmount(it)
        }
    }

    /**
     * Same as applyOtherDiscount but writes the second slot (discount1 fields), which holds the
     * payment-type discount; removePaymentDiscount clears it again.
     */
    private fun applyPaymentDiscount(it: Discount) {

        if (it.preTax.equals("T")) {
            AppSession.cartdata.discount1Name = it.discountname
            AppSession.cartdata.discount1Type = it.id
            AppSession.cartdata.discount1Amt = getDiscountPreTaxAmount(it)
        } else {
            AppSession.cartdata.discount1Name = it.discountname
            AppSession.cartdata.discount1Type = it.id
            AppSession.cartdata.discount1Amt = getDiscountPostTaxAmount(it)
        }
    }

    /**
     * Takes the first discount, in restaurant order, that passes isDiscountCondition and has
     * lookup name FirstOrder, and puts it in the first slot if canApply allows. The name is
     * written onto the shared Discount object, so it also shows through
     * AppSession.restrurent.discounts.
     */
    fun applyFirstOrderDiscount() {
        val disc = getAvailableDiscount().firstOrNull {
            (it.lookup?.lookupName ?: "") == "FirstOrder"
        }
        disc?.let {
            if (canApply(it)) {
                it.discountname = "First Order Discount"
                AppSession.cartdata.discountName = "First Order Discount"
                applyOtherDiscount(disc)
            }
        }
    }

    /**
     * Rules, checked in order: a discount already in either slot is refused; while a coupon amount
     * is set, a discount whose coupon field is null or "F" is refused; a discount whose discount
     * field is null or "F" is accepted only when both slots are empty; any other is accepted.
     * Example: slot one holds a FirstOrder discount and a payment discount with discount "F"
     * arrives, so the third rule returns false.
     */
    private fun canApply(it: Discount): Boolean {
        return if (isMathWithAppliedDiscount(it)) {
            false
        } else if (AppSession.cartdata.couponAmt != null && (it.coupon
                ?: "F") == "F"
        ) {
            false
        } else if ((it.discount
                ?: "F") == "F"
        ) {
            if (AppSession.cartdata.discount1Type == null
                && AppSession.cartdata.discountType == null
            ) {
                true
            } else {
                isBothDiscountApplied()
                false
            }
        } else {
            true
        }
    }

    fun cancelCoupon() {
        navigator.cancelCoupon()
    }

    fun cancelDiscount() {
        navigator.cancelDiscount()
    }

    fun cancelDiscount2() {
        navigator.cancelDiscount2()
    }

    /**
     * Searches only discounts that pass isDiscountCondition, which already demands the
     * payment-type match when paymentTypes is set; the any() here also drops discounts whose
     * paymentTypes is null. When nothing qualifies, neither slot is touched.
     */
    fun checkApplyPaymentDiscount() {
        getAvailableDiscount().firstOrNull {
            (it.lookup?.lookupName ?: "") == "Payment" && it.paymentTypes?.any { it.id == AppSession.cartdata.paymentTypeId } == true
        }?.let {
            if (canApply(it)) {
                it.discountname = "Payment Discount"
                AppSession.cartdata.discount1Name = "Payment Discount"
                applyPaymentDiscount(it)
            }
        }
    }

    /**
     * Looks the id up in the full restaurant list, not the filtered one, so minimum amount,
     * service and date window are not rechecked. A FirstOrder discount goes to the first slot. A
     * Payment discount goes to the second slot when the cart's paymentTypeId is among its
     * paymentTypes, and otherwise the second slot is emptied even if it held a different discount.
     * A null id finds only a discount whose id is null.
     */
    fun checkFirstAndApply(id: Long?) {
        val discount = AppSession.restrurent.discounts.firstOrNull { it.id == id }
        discount?.let {

            if ((discount.lookup?.lookupName ?: "") == "FirstOrder") {
                if (canApply(it)) {
                    it.discountname = "First Order Discount"
                    AppSession.cartdata.discountName = "First Order Discount"
                    applyOtherDiscount(it)
                }
            } else if ((discount.lookup?.lookupName ?: "") == "Payment") {
                val isPaymentTypeDiscount =
                    it.paymentTypes?.any { it.id == AppSession.cartdata.paymentTypeId }
                if (isPaymentTypeDiscount == true) {
                    if (canApply(it)) {
                        it.discountname = "Payment Type Discount"
                        AppSession.cartdata.discount1Name = "Payment Type Discount"
                        applyPaymentDiscount(it)
                    }
                } else {
                    removePaymentDiscount()
                }
            } else if ((it.lookup?.lookupName ?: "") != "Payment") {
                if ((it.lookup?.lookupName ?: "") == "FirstOrder") {
                    if (canApply(it)) {
                        it.discountname = "Applied Discount"
                        AppSession.cartdata.discountName = "Applied Discount"
                        applyOtherDiscount(it)
                    }
                }
            }
        }
    }

    /**
     * Asks Stripe to turn the card params into a PaymentMethod. Progress is switched on first; on
     * success only the id reaches navigator.paymentMethod and progress stays on, while on error
     * progress is switched off and the message is shown, as an empty string when the exception has
     * none.
     */
    fun createPaymentMethod(params: PaymentMethodCreateParams, publicKey: String) {
        val stripe = Stripe(context, publicKey)
        navigator.startOrderProgress(true)
        stripe.createPaymentMethod(
            params,
            null,
            null,
            object : ApiResultCallback<PaymentMethod> {
                override fun onSuccess(result: PaymentMethod) {
                    navigator.paymentMethod(result.id ?: "")
                }

                override fun onError(e: Exception) {
                    navigator.startOrderProgress(false)
                    navigator.showOrderError(e.message ?: "")
                }
            })
    }

    /**
     * Returns the restaurant discounts that pass isDiscountCondition in their original order, so a
     * caller's firstOrNull prefers the earliest entry. Each call also rewrites every discount's
     * discountname as a side effect of isDiscountCondition.
     */
    fun getAvailableDiscount(): ArrayList<Discount> {
        val availableDiscount = ArrayList<Discount>()
        for (discount in AppSession.restrurent.discounts) {
            if (isDiscountCondition(discount)) {
                availableDiscount.add(discount)
            }
        }
        return availableDiscount
    }

    fun getDirection() {
        navigator.getDirection()
    }

    /**
     * Post-tax pricing: a "%" discount takes disc as a fraction of preTaxAmt plus taxAmt, since
     * the multiply by 100 and divide by 100.0 cancel out, and a positive maxCap limits it.
     * Example: 40.0 plus 4.0 with disc 0.1 gives 4.4, and maxCap 3.0 cuts it to 3.0. A "$"
     * discount is disc as a flat amount, and any other type gives 0.0.
     */
    fun getDiscountPostTaxAmount(coupon: Discount): Double {
        return when {
            coupon.type.equals("%") -> {
                val discountAmt = (AppSession.cartdata.preTaxAmt + AppSession.cartdata.taxAmt) * (coupon.disc * 100) / 100.0
                if (coupon.maxCap > 0) {
                    Math.min(discountAmt, coupon.maxCap)
                } else {
                    discountAmt
                }
            }

            coupon.type.equals("$") -> {
                coupon.disc
            }

            else -> {
                0.0
            }
        }
    }

    /**
     * Pre-tax pricing works on preTaxAmt alone and, unlike the post-tax version, first reduces
     * disc to a whole percent, as worked through below; a maxCap of zero or less means no cap. "$"
     * and unknown types behave as in getDiscountPostTaxAmount.
     */
    fun getDiscountPreTaxAmount(coupon: Discount): Double {
        return when {
            coupon.type.equals("%") -> {

                // percent is a whole percent: disc is a fraction (0.15 means 15%); ceil((1 - 0.15) *
                // 100) = 85, so percent = 15 and a 40.0 pre-tax amount gives 6.0 off. Rounding up the
                // remainder means a fractional percent such as 0.155 yields percent = 15, not 16.
                val percent = 100 - ceil((1 - coupon.disc) * 100).toInt()
                val discountAmt = percent * AppSession.cartdata.preTaxAmt / 100.0
                if (coupon.maxCap > 0) {
                    Math.min(discountAmt, coupon.maxCap)
                } else {
                    discountAmt
                }
            }

            coupon.type.equals("$") -> {
                coupon.disc
            }

            else -> {
                0.0
            }
        }
    }

    /**
     * Requests a session token for the restaurant, named by its urlName or, when that is empty,
     * its numeric id. data.mobUrl gets that identifier as is, while the top-level mobUrl keeps
     * only the text after its first "=", or all of it when there is none: urlName "id=abc" gives
     * "abc". The request JSON is encoded by DateUtils.encodeString and wrapped in
     * EncryptedRequest.
     */
    fun getToken(restaurant: Restaurant, custId: Long) {
        if (applicationUtility.isInternetConnected()) {
            val token = TokenRequest()
            token.appCode = AppConfig.APP_CODE_USA
            token.mobUrl =
                "http://www.ordering.example/?id=" + (
                    if (restaurant.urlName.isNotEmpty()) restaurant.urlName else restaurant.id.toString()
                ).substringAfter("=")
            val data = TokenData()
            data.mobUrl =
                if (restaurant.urlName.isNotEmpty()) restaurant.urlName else restaurant.id.toString()
            data.traceId = ""
            token.data = data
            val j = DateUtils.encodeString(GsonBuilder().create().toJson(token))
            Log.e("Token request", GsonBuilder().create().toJson(token))

            compositeDisposable.add(
                applicationRequest.getToken(EncryptedRequest(j)).doOnSuccess { }
                    .subscribeOn(scheduleProvider.io()).observeOn(scheduleProvider.ui()).subscribe({ responce ->
                        if (responce.serviceStatus.equals("S", true)) {
                            // Reached only when serviceStatus is "S" in any letter case; a missing
                            // data body shows a generic message, and any other status shows the
                            // server's message if it sent one.
                            responce.data?.let {
                                val newObj = Gson().fromJson(DateUtils.decodeString(it), TokenResponse::class.java)
                                // A decoded response without tId ends here with no message. With
                                // one, the token is kept in orderdata, the envelope that setOrder
                                // later serializes, and the customer login follows.
                                if (newObj.tId != null) {
                                    AppSession.orderdata.tId = newObj.tId
                                    // The cart and suggestions are replaced with empty ones when
                                    // the cart has no location or its location differs from the
                                    // token's, where a missing token locationId is compared as 0;
                                    // a matching location keeps the cart.
                                    if ((AppSession.cartdata.locationId ?: null) != null) {
                                        if (AppSession.cartdata.locationId != (newObj.locationId
                                                ?: 0)
                                        ) {
                                            AppSession.cartdata = CartData()
                                            AppSession.suggestion = SuggestionData()
                                        }
                                    } else {
                                        AppSession.cartdata = CartData()
                                        AppSession.suggestion = SuggestionData()
                                    }
                                    loginByCrustId(newObj.tId ?: "", custId, restaurant)
                                }
                            } ?: run {
                                navigator.showFeedbackMessage("Something went wrong!")
                            }
                        } else {
                            responce.message?.let {
                                navigator.showFeedbackMessage(it)
                            }
                        }
                    }, { throwable ->
                        throwable.message?.let { navigator.showFeedbackMessage(it) }
                    })
            )
        } else {
            navigator.showFeedbackMessage(context.getString(R.string.warning_no_internet))
        }
    }

    fun getUserID(): String {
        return applicationSharePref.userID
    }

    /**
     * Sets the Stripe publishable key for the SDK, then builds a launcher bound to the given
     * fragment for the production Google Pay environment in the country from getCountryCode, with
     * no billing address, phone or existing payment method required. Readiness and results arrive
     * in onGooglePayReady and onGooglePayResult. Must run before startGooglePay.
     */
    fun initGooglePay(cartFragment: Fragment, publicKey: String) {
        PaymentConfiguration.init(context, publicKey)
        val isProduction = GooglePayEnvironment.Production
        val billingConfig =
            GooglePayPaymentMethodLauncher.BillingAddressConfig(
                isRequired = false,
                format = GooglePayPaymentMethodLauncher.BillingAddressConfig.Format.Full,
                isPhoneNumberRequired = false
            )
        val config = GooglePayPaymentMethodLauncher.Config(
            environment = isProduction,
            merchantCountryCode = getCountryCode(),
            merchantName = "Sample Kitchen",
            billingAddressConfig = billingConfig,
            existingPaymentMethodRequired = false
        )

        googlePayLauncher = GooglePayPaymentMethodLauncher(
            cartFragment,
            config = config,
            readyCallback = ::onGooglePayReady,
            resultCallback = ::onGooglePayResult
        )
    }

    /**
     * Reports whether the named package is installed: getApplicationInfo throws when it is absent,
     * and any exception is read as not installed.
     */
    private fun isAppInstall(): Boolean {
        return try {
            context.packageManager.getApplicationInfo("com.google.android.apps.nbu.paisa.user", 0)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Decides whether a discount fits the cart now and, as a side effect, resets its discountname
     * to "Discount Applied", or to a more specific name when a later check passes. The minimum is
     * compared with preTaxAmt when preTax is "T", otherwise with totalAmt, and a minAmt of zero or
     * less means none. Example: minAmt 25.0, preTax "T" and preTaxAmt 20.0 fail even when totalAmt
     * is 30.0.
     */
    private fun isDiscountCondition(discount: Discount): Boolean {
        discount.discountname = "Discount Applied"

        var valid: Boolean = if (discount.preTax.equals("T")) {
            if (discount.minAmt > 0) {
                AppSession.cartdata.preTaxAmt >= discount.minAmt
            } else {
                true
            }
        } else {
            if (discount.minAmt > 0) {
                AppSession.cartdata.totalAmt >= discount.minAmt
            } else {
                true
            }
        }


        // A FirstOrder discount fails when the profile's order history holds any order at the
        // cart's location.
        if (discount.lookup?.let { it.lookupName.equals("FirstOrder") } == true) {
            val firstOrder = AppSession.profiledata.orderHistory.firstOrNull {
                it.locationId == AppSession.cartdata.locationId
            }
            if (firstOrder != null) {
                valid = false
            }
            if (valid)
                discount.discountname = "First Order Discount"
        }
        // A discount tied to a service fails when the cart's serviceId differs.
        discount.service?.let { service ->
            if (AppSession.cartdata.serviceId != service.serviceId) {
                valid = false
            }
        }

        if (discount.paymentTypes != null) {
            // A payment-type match is required on top of every earlier check; it cannot make a
            // discount valid again after the minimum, first-order or service test failed.
            valid = valid && discount.paymentTypes.any {
                it.id ?: 0 == AppSession.cartdata.paymentTypeId
            }
            if (valid)
                discount.discountname = "Payment Type Discount"
        }
        // The window is exclusive at both ends: the restaurant-local time must be strictly after
        // startDate and strictly before endDate. If parsing throws, or a null restaurant time zone
        // makes the !! throw, the window is skipped and the earlier result stands. A null from
        // getDate falls back to the device clock.
        try {
            val s = DateUtils.getDateFromString(discount.startDate)
            val e = DateUtils.getDateFromString(discount.endDate)
            val d = DateUtils.getDate(AppSession.restrurent.timeZone!!) ?: Date()
            if (d.after(s)) {
                if (d.before(e)) {
                    return valid
                } else {
                    return false
                }
            } else {
                return false
            }

        } catch (e: Exception) {
            return valid
        }
    }

    /**
     * True when the discount's id equals either slot's type id. Because null equals null, a
     * discount with a null id matches while either slot is empty, so canApply refuses it then.
     */
    private fun isMathWithAppliedDiscount(it: Discount): Boolean {
        return if (AppSession.cartdata.discount1Type == it.id) {
            true
        } else if (AppSession.cartdata.discountType == it.id) {
            true
        } else {
            false
        }
    }

    /**
     * Both checks look only at the two type ids; slot names and amounts are not consulted.
     */
    fun isBothDiscountApplied(): Boolean {
        return AppSession.cartdata.discountType != null && AppSession.cartdata.discount1Type != null
    }

    fun isBothDiscountEmpty(): Boolean {
        return AppSession.cartdata.discountType == null && AppSession.cartdata.discount1Type == null
    }

    /**
     * Logs the customer in with a session token. An empty tId starts getToken instead, whose
     * success calls back here with the new token. A successful reply is decoded into ProfileData,
     * which replaces AppSession.profiledata, sets the cart's custId and is persisted by the
     * private saveData overload.
     */
    @SuppressLint("HardwareIds")
    fun loginByCrustId(tId: String, custId: Long, restaurant: Restaurant) {
        if (tId.isEmpty()) {
            getToken(restaurant, custId)
            return
        } else if (applicationUtility.isInternetConnected()) {
            val token = TokenRequest()
            token.tId = tId
            val data = TokenData()
            data.custId = custId
            data.custId
            token.data = data
            val j = DateUtils.encodeString(GsonBuilder().create().toJson(token))
            compositeDisposable.add(applicationRequest.DoLoginByCustId(EncryptedRequest(j)).doOnSuccess { }
                .subscribeOn(scheduleProvider.io()).observeOn(scheduleProvider.ui()).subscribe({ responce ->
                    if (responce.serviceStatus.equals("S", true)) {
                        responce.data?.let {
                            val newObj = Gson().fromJson(DateUtils.decodeString(it), ProfileData::class.java)
                            AppSession.profiledata = newObj
                            AppSession.cartdata.custId = newObj.id
                            saveData(newObj)
                        } ?: run {
                            navigator.showFeedbackMessage("Something went wrong!")
                        }
                        // Leaves the success handler so the server message below is shown only for
                        // replies whose status is not "S".
                        return@subscribe
                    }
                    responce.message?.let {
                        navigator.showFeedbackMessage(it)
                    }
                }, { throwable ->
                    throwable.message?.let { navigator.showFeedbackMessage(it) }
                })
            )
        } else {
            navigator.showFeedbackMessage(context.getString(R.string.warning_no_internet))
        }
    }

    /**
     * Card entry path: forwards the raw fields unchanged; all assembly happens in readyCardOrder.
     */
    fun makeCardOrder(
        cardNumber: String,
        month: String,
        year: String,
        cvv: String,
        zip: String,
        firstName: String,
        lastName: String,
        address: String,
        city: String,
        state: String
    ) {
        readyCardOrder(
            cardNumber,
            month,
            year,
            cvv,
            zip,
            firstName,
            lastName,
            address,
            city,
            state
        )
    }


    /**
     * Payment-method path: stores the Stripe payment method id as the cart's stripeToken and sends
     * empty card fields, so ccInfo carries no card data and its expiry becomes an empty string.
     */
    fun makeCardOrderWithPaymentMethod(paymentMethod: String) {
        AppSession.cartdata.stripeToken = paymentMethod
        readyCardOrder(
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
        )
    }

    /**
     * Only logs whether Google Pay can be used; startGooglePay does not consult this value.
     */
    private fun onGooglePayReady(isReady: Boolean) {
        Log.e("isReady-", " $isReady")
    }

    /**
     * Completed places the order with the returned payment method id, or an empty id if it has
     * none; Canceled and Failed only show an order error and leave the cart as it is.
     */
    private fun onGooglePayResult(result: GooglePayPaymentMethodLauncher.Result) {
        when (result) {
            is GooglePayPaymentMethodLauncher.Result.Completed -> {

                makeCardOrderWithPaymentMethod(result.paymentMethod.id ?: "")

            }

            GooglePayPaymentMethodLauncher.Result.Canceled -> {
                navigator.showOrderError(
                    "\"Cancelled Google Pay.\""
                )
                // User canceled the operation
            }

            is GooglePayPaymentMethodLauncher.Result.Failed -> {
                // Operation failed; inspect `result.error` for the exception
                navigator.showOrderError(
                    "Google Pay failed: ${result.errorCode}: ${result.error.message}"
                )
            }
        }
    }

    /**
     * Clears all three fields of the second slot together so it reads as empty to canApply and
     * isBothDiscountEmpty.
     */
    private fun removePaymentDiscount() {
        AppSession.cartdata.discount1Name = null
        AppSession.cartdata.discount1Type = null
        AppSession.cartdata.discount1Amt = null
    }

    /**
     * Builds ccInfo from the given fields and cart state, wraps the cart in an OrderPayload under
     * AppSession.orderdata and hands that to setOrder. The time is "ASAP" when timeSelection is 0,
     * else dueOn formatted by getProperDayTime3, using the current time when dueOn cannot be read.
     * Delivery info comes from the profile only when the cart has none, so an address set by
     * saveAddress is kept.
     */
    private fun readyCardOrder(
        cardNum: String,
        expMonth: String,
        expYear: String,
        cvv: String,
        zip: String,
        fName: String,
        lName: String,
        address: String,
        city: String,
        state: String
    ) {
        val date =
            if (AppSession.cartdata.timeSelection == 0) {
                "ASAP"
            } else {
                val time = DateUtils.getTime(AppSession.cartdata.dueOn ?: "")
                DateUtils.getProperDayTime3(time ?: Date())
            }
        var pName = ""

        if (AppSession.cartdata.deliveryInfo == null) {
            val info = DeliveryInfo()
            info.name = AppSession.profiledata.fName + " " + AppSession.profiledata.lName
            pName = if (AppSession.profiledata.tel != null) AppSession.profiledata.tel ?: "" else ""
            info.telephone = pName
            AppSession.cartdata.deliveryInfo = info
        }

        val ccInfo = CcInfo()
        // Expiry is sent as month/last two digits of the year
        val expDate = if (expMonth.isNotEmpty() && expYear.isNotEmpty()) {
            "$expMonth/${expYear.substring(expYear.length - 2)}"
        } else {
            ""
        }
        ccInfo.MCCZIP = zip
        ccInfo.MCCCVV = cvv
        ccInfo.MCCNumber = cardNum
        ccInfo.MCCExpDate = expDate
        ccInfo.MCCCity = city
        ccInfo.MCCAddr1 = address
        ccInfo.MCCAddr2 = city
        ccInfo.MCCState = state
        ccInfo.MCCFName = fName
        ccInfo.MCCLName = lName
        ccInfo.MCCMName = ""
        // Service, time and tip amount come from the cart; the other ccInfo values are constants
        // sent the same way with every order.
        ccInfo.service = AppSession.cartdata.serviceId
        ccInfo.date = "LT"
        ccInfo.time = date
        ccInfo.tipPaidbBy = "on"
        ccInfo.txtPaytronixGiftCard = ""
        ccInfo.CCType = 2L
        ccInfo.hacode = ""
        ccInfo.tipAmount = AppSession.cartdata.tipAmt
        AppSession.cartdata.ccInfo = ccInfo
        val orderData = OrderPayload()
        orderData.mOrderData = AppSession.cartdata
        AppSession.orderdata.data = orderData
        setOrder(AppSession.orderdata)
    }


    fun onRestaurantMenu() {
        navigator.onReasturentMenu()
    }

    fun onScheduleTime() {
        navigator.onScheduleTime()
    }

    /**
     * With isNeedToUpdate, an address saved in preferences wins; without one, the first
     * address-book entry becomes the delivery info and is saved as JSON so later calls reuse it,
     * and an empty or missing address book leaves the cart unchanged. Without isNeedToUpdate,
     * delivery info holds only the profile's name and phone.
     */
    fun saveAddress(isNeedToUpdate: Boolean) {
        if (isNeedToUpdate) {
            if (applicationSharePref.address.isNullOrEmpty()) {
                val address = AppSession.profiledata.addressBook
                if (address != null && address.isNotEmpty()) {
                    val add = address[0]
                    val delivery = DeliveryInfo()
                    delivery.addressId = add.custAddressBookId
                    delivery.addr1 = add.addr1
                    delivery.addr2 = add.addr2
                    delivery.name = add.fName ?: ""
                    delivery.telephone = add.telephone ?: ""
                    delivery.instructions = add.instructions
                    delivery.city = add.city
                    delivery.state = add.state
                    delivery.zip = add.zip
                    delivery.latitude = add.latitude
                    delivery.longitude = add.longitude
                    delivery.custAddressName = add.custAddressName
                    AppSession.cartdata.deliveryInfo = delivery
                    applicationSharePref.address = Gson().toJson(delivery)
                }
            } else {
                applicationSharePref.address?.let {
                    val newAddress = Gson().fromJson(it, DeliveryInfo::class.java)
                    AppSession.cartdata.deliveryInfo = newAddress
                }

            }
        } else {
            val delivery = DeliveryInfo()
            delivery.name = AppSession.profiledata.fName + " " + AppSession.profiledata.lName
            delivery.telephone =
                if (AppSession.profiledata.tel != null) AppSession.profiledata.tel ?: "" else ""
            AppSession.cartdata.deliveryInfo = delivery
        }
    }

    /**
     * true writes cart, restaurant and menu as pretty-printed JSON that keeps null fields, so a
     * restored object lists every field; false clears those three plus validCoupon.
     */
    fun saveData(isSave: Boolean) {
        if (isSave) {
            val cart = GsonBuilder().run {
                setPrettyPrinting()
                serializeNulls()
                create().toJson(AppSession.cartdata)
            }
            applicationSharePref.cart = cart
            applicationSharePref.resturent =
                GsonBuilder().run { setPrettyPrinting(); serializeNulls(); create().toJson(AppSession.restrurent) }
            applicationSharePref.menuData =
                GsonBuilder().run { setPrettyPrinting(); serializeNulls(); create().toJson(AppSession.menudata) }
        } else {
            applicationSharePref.cart = null
            applicationSharePref.resturent = null
            applicationSharePref.validCoupon = null
            applicationSharePref.menuData = null
        }
    }

    /**
     * Copies profile fields into preferences. The email comes from email when it is set, else from
     * username, and is stored only if it validates. The display name joins fName and lName with a
     * space, so a missing fName leaves a leading space, and a null loyaltyPoints becomes 0.0. The
     * whole profile is also stored as pretty-printed JSON.
     */
    private fun saveData(newObj: ProfileData) {
        if (newObj.email.isNullOrEmpty()) {
            if (newObj.username != null) {
                if (validation.isValidEmail(newObj.username)) {
                    applicationSharePref?.email = newObj.username
                }
            }
        } else {
            if (validation.isValidEmail(newObj.email)) {
                applicationSharePref?.email = newObj.email
            }
        }

        var userName = StringBuilder()
        if (newObj.fName != null) {
            userName.append(newObj.fName)
        }
        if (newObj.lName != null) {
            userName.append(" " + newObj.lName)
        }
        newObj.tel?.let {
            applicationSharePref?.phoneNumber = it
        }
        newObj.id?.let {
            applicationSharePref?.userID = it.toString()
        }
        applicationSharePref?.userName = userName.toString()
        applicationSharePref?.setReward((newObj.loyaltyPoints ?: "0").toDouble())
        val resturent =
            GsonBuilder().run { setPrettyPrinting(); serializeNulls(); create().toJson(newObj) }

        applicationSharePref?.profile = resturent
    }

    /**
     * Without a timeSelection it asks the navigator for a schedule time and sends nothing.
     * Otherwise the envelope is serialized with nulls kept, encoded by DateUtils.encodeString and
     * posted; both the reply and the error handler first restore the wallet payment type and end
     * by switching progress off.
     */
    fun setOrder(orderData: OrderEnvelope) {
        var isWalletPayment = false
        if (orderData.data?.mOrderData?.timeSelection == null) {
            navigator.onScheduleTime()
        } else {
            if (applicationUtility.isInternetConnected()) {
                navigator.startOrderProgress(true)
                // The payload is serialized after the payment type is swapped below, so the
                // encrypted request carries the card type while the cart is changed until the
                // request ends.
                // Payment type 100 is sent as the restaurant's card payment type and restored when the request ends
                if (orderData.data?.mOrderData?.paymentTypeId == CartFragment.WALLET_PAYMENT_TYPE) {
                    orderData.data?.mOrderData?.let {
                        // When the restaurant has no payment type of "CC", paymentTypeId is sent
                        // as null.
                        it.paymentTypeId =
                            AppSession.restrurent.paymentTypes?.firstOrNull { type ->
                                type.type.equals("CC")
                            }?.id
                    }
                    isWalletPayment = true
                }
                val data = GsonBuilder().run { serializeNulls(); create().toJson(orderData) }
                val encryptedData = DateUtils.encodeString(data)

                    compositeDisposable.add(
                        applicationRequest.startOrder(EncryptedRequest(encryptedData)).doOnSuccess { }
                            .subscribeOn(scheduleProvider.io()).observeOn(scheduleProvider.ui()).subscribe({ responce ->

                                if (isWalletPayment) {
                                    orderData.data?.mOrderData?.let {
                                        it.paymentTypeId = CartFragment.WALLET_PAYMENT_TYPE
                                    }
                                }
                                // An "S" reply with an orderNumber is a placed order and opens the
                                // confirmation screen; one without it carries errorInfo, shown as
                                // a numbered list, so entries "A" and "B" give "1. A\n2. B\n".
                                if (responce.serviceStatus.equals("S", true)) {

                                    responce.data?.let { res ->
                                        val newObj = Gson().fromJson(DateUtils.decodeString(res), OrderResponse::class.java)
                                        if (newObj.orderNumber != null) {
                                            AppSession.cartdata.oldOrderNumber = newObj.orderNumber

                                            navigator.openConfirmationScreen()

                                        } else {
                                            val builder = StringBuilder()
                                            var count = 0

                                            while (count < (newObj.errorInfo.size)) {
                                                val error =
                                                    newObj.errorInfo[count].text

                                                builder.append("${(count + 1)}. $error\n")
                                                count++
                                            }
                                            navigator.showOrderError(builder.toString())
                                        }
                                    } ?: run {
                                        navigator.showFeedbackMessage("Something went wrong!")
                                    }
                                } else {
                                    // A failed reply can show both the decoded error list and the
                                    // server message, one after the other.
                                    responce.data?.let { res ->
                                        val newObj = Gson().fromJson(DateUtils.decodeString(res), OrderResponse::class.java)

                                        val builder = StringBuilder()
                                        var count = 0

                                        while (count < (newObj.errorInfo.size)) {
                                            val error =
                                                newObj.errorInfo[count].text

                                            builder.append("${(count + 1)}. $error\n")
                                            count++
                                        }

                                        navigator.showOrderError(builder.toString())
                                    }

                                    responce.message?.let {
                                        navigator.showFeedbackMessage(it)
                                    }
                                }
                                navigator.startOrderProgress(false)
                            }, { throwable ->
                                if (isWalletPayment) {
                                    orderData.data?.mOrderData?.let {
                                        it.paymentTypeId = CartFragment.WALLET_PAYMENT_TYPE
                                    }
                                }
                                navigator.startOrderProgress(false)
                                throwable.message?.let { navigator.showFeedbackMessage(it) }
                            })
                    )
            } else {
                navigator.showFeedbackMessage(context.getString(R.string.warning_no_internet))
            }
        }
    }

    /**
     * Amount is the cart total rounded to whole units (roundToInt) before presenting, in US dollars.
     */
    fun startGooglePay() {
        // Availability is judged by the package check in isAppInstall, not by the ready callback;
        // any exception from present is shown as an order error.
        if (isAppInstall()) {
            try {
                googlePayLauncher?.present(
                    currencyCode = "USD",
                    amount = AppSession.cartdata.totalAmt.roundToInt()
                )
            } catch (e: Exception) {
                navigator.showOrderError(e.message ?: "")
            }
        } else {
            navigator.showOrderError("Google Pay is not available on this device.")
        }
    }

    /**
     * submit and tip only forward to the navigator, with tipPer passed through unchanged.
     */
    fun submit() {
        navigator.submit()
    }

    fun tip(tipPer: Int) {
        navigator.tip(tipPer)
    }
    /**
     * Merchant country code used for the Google Pay config built in initGooglePay.
     */
    fun getCountryCode() = "US"


}
