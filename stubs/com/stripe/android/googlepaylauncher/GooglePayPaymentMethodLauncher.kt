// Stand-in for com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher (the Stripe
// Android SDK, not served by any registry here). Written in Kotlin because its caller
// (CheckoutPresenter.kt) passes named arguments, which Kotlin allows for Kotlin functions only.
// Google Pay can't be had here: the launcher reports that it is not ready, and every present()
// ends in Result.Failed, so no purchase passes, unless a test approved payments (Stripe.setApproved).
package com.stripe.android.googlepaylauncher

import androidx.fragment.app.Fragment
import com.stripe.android.Stripe
import com.stripe.android.model.PaymentMethod
import java.util.UUID

class GooglePayPaymentMethodLauncher(
    fragment: Fragment,
    config: Config,
    readyCallback: ReadyCallback,
    private val resultCallback: ResultCallback
) {

    init {
        // Readiness follows only the test switch and is reported during construction.
        readyCallback.onReady(Stripe.isApproved())
    }

    fun present(currencyCode: String, amount: Int) {
        // Currency and amount are not checked.
        resultCallback.onResult(
            if (Stripe.isApproved()) Result.Completed(PaymentMethod("pm_" + UUID.randomUUID()))
            else Result.Failed(IllegalStateException("Google Pay is not available."), ERROR_UNAVAILABLE)
        )
    }

    fun interface ReadyCallback {
        fun onReady(isReady: Boolean)
    }

    fun interface ResultCallback {
        fun onResult(result: Result)
    }

    class Config(
        val environment: GooglePayEnvironment,
        val merchantCountryCode: String,
        val merchantName: String,
        val billingAddressConfig: BillingAddressConfig,
        val existingPaymentMethodRequired: Boolean
    )

    class BillingAddressConfig(
        val isRequired: Boolean,
        val format: Format,
        val isPhoneNumberRequired: Boolean
    ) {
        enum class Format {
            Full
        }
    }

    sealed class Result {
        class Completed(val paymentMethod: PaymentMethod) : Result()

        object Canceled : Result()

        class Failed(val error: Throwable, val errorCode: Int) : Result()
    }

    companion object {
        const val ERROR_UNAVAILABLE = 1
    }
}
