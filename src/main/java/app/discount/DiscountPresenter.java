/*
 * Drives the discount and coupon picker: it reads the restaurant's offers and the user's profile
 * from AppSession and writes the chosen offer into the shared cart data. The cart holds three
 * independent slots: a general discount (discountName/Type/Amt), a payment discount
 * (discount1Name/Type/Amt) and one coupon (couponAmt, couponType, and either restChainCouponId or
 * custCouponId). The public entry points findPromo, canApply(Coupon) and canApply(Discount) first
 * check whether the offer is already applied or conflicts with the cart. They may ask the user
 * through the navigator to replace the existing offer, then compute the amount and write the slot.
 * Each successful write ends with onBack, which closes the screen.
 */
package app.discount;

import android.content.Context;

import app.calendar.cart.model.CartData;
import app.config.session.AppSession;
import app.config.base.BaseViewModel;
import app.orders.model.OrderSummary;
import app.repository.ApiRepository;
import app.schedulers.SchedulerProvider;
import app.storage.AppPreferences;
import app.storage.AppUtility;
import app.storage.DateUtils;
import app.storage.Validations;
import app.storage.callback.ActionCallback;

import app.restaurant.data.offers.model.Coupon;
import app.restaurant.data.offers.model.Discount;
import app.restaurant.data.offers.model.PaymentType;
import app.data.model.TimeZoneInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no fields of its own. Every read and write goes through AppSession, so results depend on
 * the cart, restaurant and profile loaded there at call time.
 */
public final class DiscountPresenter extends BaseViewModel<DiscountNavigator> {

    /**
     * Passes all collaborators straight to BaseViewModel. Within this class only the navigator is
     * used.
     */
    public DiscountPresenter(@NotNull AppPreferences applicationprefrence, @NotNull SchedulerProvider schedulerProvider, @NotNull AppUtility applicationutility, @NotNull Context applicationcontext, @NotNull Validations validations, @NotNull ApiRepository applicationrequest) {
        super(applicationprefrence, schedulerProvider, applicationutility, applicationcontext, validations, applicationrequest);
    }



    /**
     * Chooses the cart slot by the discount's lookup name. An exact, case-sensitive "Payment" goes
     * to the payment slot; anything else, including a missing lookup, goes to the general slot.
     */
    private final void appliedDisCount(final Discount discount) {
        if (StringsKt.equals(discount.getLookup() == null ? null : discount.getLookup().getLookupName(),"Payment", false)) {
            this.applyPaymentDiscount(discount);
        } else {
            this.applyOtherDiscount(discount);
        }
    }

    /**
     * Generic coupons are checked for minimum order and date window before being applied, and a
     * failed check shows the reason with a no-op OKAY action. Any other coupon type is applied
     * with no such check.
     */
    private final void applyCoupon(@NotNull Coupon coupon) {
        if (StringsKt.equals(coupon.getCType(), "Generic", false)) {
            if (this.isConditionG(coupon)) {
                this.applyGenericCoupon(coupon);
            } else {
                this.getNavigator().showDiscountMessage(this.getCouponMessageG(coupon), "", "OKAY", new ActionCallback() {
                    public void onClickOkey() {
                    }
                });
            }
        } else {
            this.applySpecificCoupon(coupon);
        }

    }

    /**
     * Stores the chain-wide coupon id and clears the customer coupon id, so only one id marks the
     * applied coupon. couponType 0 records a pre-tax amount and 1 a post-tax amount; for example,
     * a 0.25 percent coupon on a 40.00 pre-tax cart stores 10.0 with type 0.
     */
    private final void applyGenericCoupon(Coupon coupon) {
        AppSession.Companion.getCartdata().setRestChainCouponId(coupon.getId());
        AppSession.Companion.getCartdata().setCustCouponId(null);
        if (StringsKt.equals(coupon.getPreTax(), "T", false)) {
            AppSession.Companion.getCartdata().setCouponAmt(this.getCouponPreTaxAmount(coupon));
            AppSession.Companion.getCartdata().setCouponType(0);
        } else {
            AppSession.Companion.getCartdata().setCouponAmt(this.getCouponPostTaxAmount(coupon));
            AppSession.Companion.getCartdata().setCouponType(1);
        }

        this.onBack();
    }

    /**
     * Fills the general slot with the name set during filtering, the discount id as its type, and
     * an amount from the pre-tax formula when preTax is "T" or the post-tax formula otherwise. The
     * cart keeps no marker of which formula was used.
     */
    private final void applyOtherDiscount(Discount discount) {
        if (StringsKt.equals(discount.getPreTax(), "T", false)) {
            AppSession.Companion.getCartdata().setDiscountName(discount.getDiscountname());
            AppSession.Companion.getCartdata().setDiscountType(discount.getId());
            AppSession.Companion.getCartdata().setDiscountAmt(this.getDiscountPreTaxAmount(AppSession.Companion.getCartdata(), discount));
        } else {
            AppSession.Companion.getCartdata().setDiscountName(discount.getDiscountname());
            AppSession.Companion.getCartdata().setDiscountType(discount.getId());
            AppSession.Companion.getCartdata().setDiscountAmt(this.getDiscountPostTaxAmount(AppSession.Companion.getCartdata(), discount));
        }

        this.onBack();
    }

    /**
     * Mirrors the general-slot method but writes the discount1 fields. replacePaymentDiscount also
     * calls it directly, so it does not itself check the lookup name.
     */
    private final void applyPaymentDiscount(Discount discount) {
        if (StringsKt.equals(discount.getPreTax(), "T", false)) {
            AppSession.Companion.getCartdata().setDiscount1Name(discount.getDiscountname());
            AppSession.Companion.getCartdata().setDiscount1Type(discount.getId());
            AppSession.Companion.getCartdata().setDiscount1Amt(this.getDiscountPreTaxAmount(AppSession.Companion.getCartdata(), discount));
        } else {
            AppSession.Companion.getCartdata().setDiscount1Name(discount.getDiscountname());
            AppSession.Companion.getCartdata().setDiscount1Type(discount.getId());
            AppSession.Companion.getCartdata().setDiscount1Amt(this.getDiscountPostTaxAmount(AppSession.Companion.getCartdata(), discount));
        }

        this.onBack();
    }

    /**
     * Stores the customer coupon id and clears the chain id, the mirror of applyGenericCoupon,
     * with the same pre-tax (0) and post-tax (1) type codes.
     */
    private final void applySpecificCoupon(Coupon coupon) {
        AppSession.Companion.getCartdata().setCustCouponId(coupon.getCustCouponId());
        AppSession.Companion.getCartdata().setRestChainCouponId(null);
        if (StringsKt.equals(coupon.getPreTax(), "T", false)) {
            AppSession.Companion.getCartdata().setCouponAmt(this.getCouponPreTaxAmount(coupon));
            AppSession.Companion.getCartdata().setCouponType(0);
        } else {
            AppSession.Companion.getCartdata().setCouponAmt(this.getCouponPostTaxAmount(coupon));
            AppSession.Companion.getCartdata().setCouponType(1);
        }

        this.onBack();
    }

    /**
     * Rebuilds the list on each call by running every restaurant discount through
     * isDiscountCondition, in the restaurant's order. Because that check renames each discount as
     * a side effect, calling this also refreshes the names later copied into the cart.
     */
    @NotNull
    public final ArrayList<Discount> getAvailableDiscount() {
        ArrayList<Discount> arrayList = new ArrayList<>();
        Iterator<Discount> iterator = AppSession.Companion.getRestrurent().getDiscounts().iterator();

        while(iterator.hasNext()) {
            Discount discount = iterator.next();
            if (this.isDiscountCondition(discount)) arrayList.add(discount);

        }

        return arrayList;
    }

    /**
     * Builds the text shown when a generic coupon fails isConditionG. A missed minimum gives a
     * message with the amount formatted by the "US" format. A failed date window then replaces it,
     * so an expired coupon below its minimum reports only expiry. Returns an empty string when
     * both checks pass.
     */
    private final String getCouponMessageG(Coupon coupon) {
        String message = "";

        boolean success;
        // The labelled block lets the window test jump out with success set; reaching the end of
        // the block means the date test failed.
        dateCheck: {
            // Pre-tax coupons compare the minimum with the pre-tax subtotal, others with the cart
            // total. A minimum of zero or less disables the check.
            if (StringsKt.equals(coupon.getPreTax(), "T", false)) {
                if (coupon.getMinOrderAmt() > (double)0 && AppSession.Companion.getCartdata().getPreTaxAmt() < coupon.getMinOrderAmt()) {
                    StringBuilder builder = (new StringBuilder()).append("Coupon code does not meet the minimum order of ");
                    DateUtils dateUtils = DateUtils.INSTANCE;
                    message = builder.append(dateUtils.getFormat("US").format(coupon.getMinOrderAmt())).append('.').toString();
                }
            } else if (coupon.getMinOrderAmt() > (double)0 && AppSession.Companion.getCartdata().getTotalAmt() < coupon.getMinOrderAmt()) {
                StringBuilder builder = (new StringBuilder()).append("Coupon code does not meet the minimum order of ");
                DateUtils dateUtils = DateUtils.INSTANCE;
                message = builder.append(dateUtils.getFormat("US").format(coupon.getMinOrderAmt())).append('.').toString();
            }

            // Unlike isConditionG, this date step has no try block, so an exception from parsing
            // or comparing propagates to the caller.
            DateUtils dateUtils = DateUtils.INSTANCE;
            Date s = dateUtils.getDateFromString(coupon.getIssueDate());
            Date e = dateUtils.getDateFromString(coupon.getExpDate());
            TimeZoneInfo timeZone = AppSession.Companion.getRestrurent().getTimeZone();
            Intrinsics.checkNotNull(timeZone);
            Date now = dateUtils.getDate(timeZone);
            // Falls back to the device clock when no restaurant-local time is available.
            if (now == null) {
                now = new Date();
            }

            // Both ends are strict: a coupon is valid only after its issue instant and before its
            // expiry instant, so at exactly either boundary it counts as expired.
            if (now.after(s)) {
                if (now.before(e)) {
                    success = true;
                    break dateCheck;
                }
            }

            success = false;
        }

        if (!success) {
            message = "Coupon code has expired.";
        }

        return message;
    }

    /**
     * Percent coupons take a share of the pre-tax subtotal plus tax, capped by maxCap when that is
     * positive. "$" coupons return their discount value as a flat amount, and any other type
     * yields 0.
     */
    private final double getCouponPostTaxAmount(Coupon coupon) {
        double amount = (double)0;
        if (StringsKt.equals(coupon.getType(), "%", false)) {
            // Turns the fraction into a whole percent by rounding the complement up, which drops
            // any fractional part: 0.25 gives 100 - ceil(75) = 25, while 0.125 gives 100 -
            // ceil(87.5) = 12.
            int percent = 100 - (int)Math.ceil(((double)1 - coupon.getDiscount()) * (double)100);
            // The base is the sum of the pre-tax subtotal and tax, not the cart total that the
            // post-tax minimum checks compare against.
            amount = AppSession.Companion.getCartdata().getPreTaxAmt() + AppSession.Companion.getCartdata().getTaxAmt();
            double discountValue = (double)percent * amount / (double)100;
            // For example, 25% of a 60.00 base is 15.00; with maxCap 10 the result is 10.00, and
            // with maxCap 0 it stays 15.00.
            if (coupon.getMaxCap() > (double)0) {
                amount = Math.min(discountValue, coupon.getMaxCap());
            } else {
                amount = discountValue;
            }
        } else {
            if (StringsKt.equals(coupon.getType(), "$", false)) {
                amount = coupon.getDiscount();
            }

        }

        return amount;
    }

    /**
     * Same rules as the post-tax version but on the pre-tax subtotal only; 0.25 on 40.00 gives
     * 10.00 before any cap.
     */
    private final double getCouponPreTaxAmount(Coupon coupon) {
        double amount = (double)0;
        if (StringsKt.equals(coupon.getType(), "%", false)) {
            int percent = 100 - (int)Math.ceil(((double)1 - coupon.getDiscount()) * (double)100);
            amount = (double)percent * AppSession.Companion.getCartdata().getPreTaxAmt() / (double)100;
            double capped;
            if (coupon.getMaxCap() > (double)0) {
                capped = Math.min(amount, coupon.getMaxCap());
            } else {
                capped = amount;
            }

            amount = capped;
        } else {
            if (StringsKt.equals(coupon.getType(), "$", false)) {
                amount = coupon.getDiscount();
            }

        }

        return amount;
    }

    /**
     * Unlike the other three amount methods, this one multiplies disc by 100 without whole-number
     * rounding, so 0.125 on a 100.00 base gives 12.5 rather than 12. The base is the pre-tax
     * subtotal plus tax, maxCap applies only when positive, and "$" discounts return disc
     * unchanged.
     */
    private final double getDiscountPostTaxAmount(CartData cartdata, Discount discount) {
        double amount = (double)0;
        if (StringsKt.equals(discount.getType(), "%", false)) {
            double percent = discount.getDisc() * (double)100;
            double total = cartdata.getPreTaxAmt() + cartdata.getTaxAmt();
            double discountValue = percent * total / (double)100;
            double capped;
            if (discount.getMaxCap() > (double)0) {
               capped = Math.min(discountValue, discount.getMaxCap());
            } else {
                capped = discountValue;
            }
            amount = capped;

        } else {
            if (StringsKt.equals(discount.getType(), "$", false)) {
                amount = discount.getDisc();
            }

        }

        return amount;
    }

    /**
     * Multiplies the pre-tax subtotal by the whole-number percent, using the same rounding as the
     * coupon methods, and caps it by a positive maxCap. "$" returns disc as a flat amount, and
     * other types give 0.
     */
    private final double getDiscountPreTaxAmount(CartData cartdata, Discount discount) {
        double amount = (double)0;
        if (StringsKt.equals(discount.getType(), "%", false)) {
            int percent = 100 - (int)Math.ceil(((double)1 - discount.getDisc()) * (double)100);
            double discountValue = (double)percent * cartdata.getPreTaxAmt() / (double)100;
            double capped;
            if (discount.getMaxCap() > (double)0) {
               capped = Math.min(discountValue, discount.getMaxCap());
            } else {
                capped = discountValue;
            }

            amount = capped;
        } else {
            if (StringsKt.equals(discount.getType(), "$", false)) {
                amount = discount.getDisc();
            }

        }

        return amount;
    }

    /**
     * True only when both the general and payment slots hold a discount id; amounts and names are
     * not consulted.
     */
    private final boolean isBothDiscountApplied() {
        return AppSession.Companion.getCartdata().getDiscountType() != null && AppSession.Companion.getCartdata().getDiscount1Type() != null;
    }

    /**
     * Returns true when the coupon meets its minimum and the current time lies strictly between
     * the issue and expiry dates. If the date step throws, the exception is printed and only the
     * minimum test decides, so the window is then ignored.
     */
    private final boolean isConditionG( final Coupon coupon) {
        boolean belowMinimum = false;
        // Uses the same base as getCouponMessageG: the pre-tax subtotal for "T" coupons and the
        // cart total otherwise, with a non-positive minimum meaning no minimum.
        if (StringsKt.equals(coupon.getPreTax(), "T", false)) {
            belowMinimum = coupon.getMinOrderAmt() > (double)0 && AppSession.Companion.getCartdata().getPreTaxAmt() < coupon.getMinOrderAmt();
        } else {
            belowMinimum = coupon.getMinOrderAmt() > (double)0 && AppSession.Companion.getCartdata().getTotalAmt() < coupon.getMinOrderAmt();
        }

        try {
            DateUtils dateUtils = DateUtils.INSTANCE;
            Date s = dateUtils.getDateFromString(coupon.getIssueDate());
            Date e = dateUtils.getDateFromString(coupon.getExpDate());
            TimeZoneInfo timeZone = AppSession.Companion.getRestrurent().getTimeZone();
            Intrinsics.checkNotNull(timeZone);
            Date now = dateUtils.getDate(timeZone);
            if (now == null) {
                now = new Date();
            }

            // Returning here skips the minimum result entirely, so a date failure and a missed
            // minimum both give false.
            if (!now.after(s)) {
                return false;
            }

            if (!now.before(e)) {
                return false;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return !belowMinimum;
    }

    /**
     * Decides whether a discount may be offered now and, as a side effect, rewrites its display
     * name on the model to match the last rule that named it. Checks run in order: minimum amount,
     * first order at this location, service, payment type, then the date window.
     */
    private final boolean isDiscountCondition( final Discount discount) {
        // Resets the name first, so a name set by an earlier call does not linger when this call's
        // rules no longer apply.
        discount.setDiscountname("Discount Applied");
        boolean flag = false;
        boolean payment = true;
        // flag starts as "minimum met". Later checks only ever clear it, except the date window,
        // which returns false directly.
        if (StringsKt.equals(discount.getPreTax(), "T", false)) {
            flag = !(discount.getMinAmt() > (double)0 && AppSession.Companion.getCartdata().getPreTaxAmt() < discount.getMinAmt());
        } else {
            flag = !(discount.getMinAmt() > (double)0 && AppSession.Companion.getCartdata().getTotalAmt() < discount.getMinAmt());
        }

        // First-order discounts fail when the profile's order history has any order at the cart's
        // location; orders at other locations do not count.
        if (discount.getLookup() != null && StringsKt.equals(discount.getLookup().getLookupName(), "FirstOrder", false)) {
            Iterator<OrderSummary> iterator = AppSession.Companion.getProfiledata().getOrderHistory().iterator();

            OrderSummary previousOrder;
            do {
                if (!iterator.hasNext()) {
                    previousOrder = null;
                    break;
                }

                OrderSummary order = iterator.next();
                // Intrinsics.areEqual treats two nulls as equal, so an order with no location
                // matches a cart with no location.
                if (Intrinsics.areEqual(order.getLocationId(), AppSession.Companion.getCartdata().getLocationId())) {
                    previousOrder = order;
                    break;
                }
            } while(true);

            if (previousOrder != null) {
                flag = false;
            }

            // The first-order name is set only when every earlier check still passes.
            if (flag) {
                discount.setDiscountname("First Order Discount");
            }
        }

        // A discount tied to a service is offered only when the cart's service id equals it. A
        // discount with no service is not limited by service.
        if (discount.getService() != null && !Intrinsics.areEqual(AppSession.Companion.getCartdata().getServiceId(), discount.getService().getServiceId())) {
            flag = false;
        }

        // When the discount lists payment types, a payment match is needed on top of the
        // minimum-amount, first-order and service checks above. A non-null empty list always makes
        // the discount unavailable.
        List<PaymentType> paymentTypes = discount.getPaymentTypes();
        if (paymentTypes != null) {
            if (paymentTypes.isEmpty()) {
                payment = false;
            } else {
                Iterator<PaymentType> iterator = paymentTypes.iterator();

                while(true) {
                    if (iterator.hasNext()) {
                        PaymentType paymentType = iterator.next();
                        Long id = paymentType.getId();
                        // A payment type with no id is compared as 0, while a cart with no payment
                        // type id never matches any entry.
                        long typeId = id == null ? 0L : id.longValue();
                        Long cartPaymentTypeId = AppSession.Companion.getCartdata().getPaymentTypeId();
                        boolean matches = cartPaymentTypeId != null && typeId == cartPaymentTypeId.longValue();
                        if (!matches) {
                            continue;
                        }

                        payment = true;
                        break;
                    }

                    payment = false;
                    break;
                }
            }

            // This name is set on a payment match even when the minimum, first-order or service
            // checks already failed, so a rejected discount can still carry it.
            if (payment) {
                discount.setDiscountname("Payment Type Discount");
            }

            // A null list skips this whole block and leaves flag unchanged.
            flag = flag && payment;
        }

        // Exceptions from the date step are swallowed without logging, and flag is then returned
        // as if the window passed.
        try {
            DateUtils dateUtils = DateUtils.INSTANCE;
            Date s = dateUtils.getDateFromString(discount.getStartDate());
            Date e = dateUtils.getDateFromString(discount.getEndDate());
            TimeZoneInfo timeZone = AppSession.Companion.getRestrurent().getTimeZone();
            Intrinsics.checkNotNull(timeZone);
            Date now = dateUtils.getDate(timeZone);
            if (now == null) {
                now = new Date();
            }

            // The bounds are strict as for coupons: at exactly the start or end instant the
            // discount is unavailable.
            if (!now.after(s)) {
                return false;
            }

            if (!now.before(e)) {
                return false;
            }
        } catch (Exception exception) {
        }

        return flag;
    }

    /**
     * Either id matching counts as applied. A coupon without a customer id never matches on that
     * id.
     */
    private final boolean isMatchWithAppliedCoupon( Coupon coupon) {
        // A coupon whose id is null also counts as applied when the cart's chain id is null, since
        // areEqual treats two nulls as equal.
        return Intrinsics.areEqual(AppSession.Companion.getCartdata().getRestChainCouponId(), coupon.getId()) || (coupon.getCustCouponId() != null && Intrinsics.areEqual(AppSession.Companion.getCartdata().getCustCouponId(), coupon.getCustCouponId()));
    }

    /**
     * True when the discount's id is in either slot. A null id matches an empty slot, since
     * areEqual treats two nulls as equal.
     */
    private final boolean isMathWithAppliedDiscount( Discount discount) {
        return Intrinsics.areEqual(AppSession.Companion.getCartdata().getDiscount1Type(), discount.getId()) || Intrinsics.areEqual(AppSession.Companion.getCartdata().getDiscountType(), discount.getId());
    }

    /**
     * Empties the general slot, then writes the given discount into the payment slot whatever its
     * lookup name, leaving exactly one discount in the cart.
     */
    private final void replacePaymentDiscount( Discount discount) {
        AppSession.Companion.getCartdata().setDiscountAmt(null);
        AppSession.Companion.getCartdata().setDiscountName((String)null);
        AppSession.Companion.getCartdata().setDiscountType(null);
        this.applyPaymentDiscount(discount);
    }

    // Apply a coupon unless an applied discount forbids coupons
    public final void  canApply(@NotNull Coupon coupon){

        // If Coupon is Already applied
        if (this.isMatchWithAppliedCoupon(coupon)) {
            // Shows a message only; the existing coupon stays and nothing is written.
            this.getNavigator().showDiscountMessage("Already Applied",
                    "Coupon " + coupon.getCouponCode() + " is already applied",
                    "Ok", new ActionCallback() {
                        public void onClickOkey() {
                        }
                    });

        }

        else if (this.isBothDiscountApplied()) {
            // Looks up the applied payment discount among discounts that pass the current
            // conditions. If it no longer passes, it is not found, neither branch below runs, and
            // no message appears.
            Iterator<Discount> iterator = this.getAvailableDiscount().iterator();

            Discount found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }

                Discount candidate = iterator.next();
                if (Intrinsics.areEqual(candidate.getId(), AppSession.Companion.getCartdata().getDiscount1Type())) {
                    found = candidate;
                    break;
                }
            } while(true);

            Discount discount = found;
            // A coupon field of exactly "F" forbids coupons alongside this discount. Null or any
            // other value lets the coupon go on to the general-slot check.
            if (discount != null && Intrinsics.areEqual(discount.getCoupon(), "F")) {
                this.getNavigator().showDiscountMessage("Coupon " + coupon.getCouponCode() + " is not allowed with " + discount.getDescription() + '.', "Do you want to replace it?", "Replace", new ActionCallback() {
                    public void onClickOkey() {
                        // Replace clears only the payment slot and reruns canApply, which now
                        // takes the single-discount path and still checks the general slot.
                        AppSession.Companion.getCartdata().setDiscount1Amt(null);
                        AppSession.Companion.getCartdata().setDiscount1Name((String)null);
                        AppSession.Companion.getCartdata().setDiscount1Type(null);
                        // The rerun also repeats the already-applied test, which cannot match,
                        // because the coupon was not written before the prompt.
                        DiscountPresenter.this.canApply(coupon);
                    }
                });
            } else if (discount != null) {
                this.canApplyWithDiscount(coupon);
            }

        } else {
            this.canApplyWithDiscount(coupon);
        }

    }

    // Apply a coupon unless the general discount forbids coupons
    private final void canApplyWithDiscount(@NotNull Coupon coupon) {
        // Only the general slot is checked here. When canApply finds just the payment slot filled,
        // it comes straight here, so that discount's coupon flag is not consulted.
        if (AppSession.Companion.getCartdata().getDiscountType() != null) {
            // As in canApply, an applied discount missing from the available list leaves the
            // coupon unapplied with no message.
            Iterator<Discount> iterator = this.getAvailableDiscount().iterator();

            Discount found;
            while(true) {
                if (iterator.hasNext()) {
                    Discount candidate = iterator.next();
                    if (!Intrinsics.areEqual(candidate.getId(), AppSession.Companion.getCartdata().getDiscountType())) {
                        continue;
                    }

                    found = candidate;
                    break;
                }

                found = null;
                break;
            }

            Discount discount = found;
            if (discount != null && Intrinsics.areEqual(discount.getCoupon(), "F")) {
                this.getNavigator().showDiscountMessage("Coupon " + coupon.getCouponCode() + " is not allowed with " + discount.getDescription() + '.', "Do you want to replace it?", "Replace", new ActionCallback() {
                    public void onClickOkey() {
                        AppSession.Companion.getCartdata().setDiscountAmt(null);
                        AppSession.Companion.getCartdata().setDiscountName((String)null);
                        AppSession.Companion.getCartdata().setDiscountType(null);
                        // After the general slot is cleared, the coupon goes directly to
                        // applyCoupon, which still runs its own generic checks.
                        DiscountPresenter.this.applyCoupon(coupon);
                    }
                });
            } else if (discount != null) {
                this.applyCoupon(coupon);
            }

        } else {
            // With an empty general slot, the coupon is applied, subject only to applyCoupon's own
            // checks.
            this.applyCoupon(coupon);
        }
    }

    // Find coupon on coupon code
    public final void findPromo( String promo){
        // Takes the first restaurant coupon whose trimmed code equals the trimmed input, ignoring
        // case, and whose cType is exactly "Generic". Customer-specific coupons cannot be found by
        // code here.
        Iterator<Coupon> iterator = AppSession.Companion.getRestrurent().getCoupons().iterator();

        Coupon found;
        while(true) {
            if (iterator.hasNext()) {
                Coupon candidate = iterator.next();
                String couponCode = candidate.getCouponCode();
                // A coupon with no code becomes null and never equals the trimmed input.
                String trimmedCode = couponCode == null ? null : StringsKt.trim(couponCode).toString();
                String trimmedPromo = StringsKt.trim(promo).toString();
                if (!StringsKt.equals(trimmedCode, trimmedPromo, true) || !StringsKt.equals(candidate.getCType(), "Generic", false)) {
                    continue;
                }

                found = candidate;
                break;
            }

            found = null;
            break;
        }

        Coupon coupon = found;
        if (coupon != null) {
            this.canApply(coupon);
        } else {
            // The message echoes the input as typed, untrimmed.
            this.getNavigator().showDiscountMessage("Coupon code " + promo + " is not available.", "", "OKAY", new ActionCallback() {
                public void onClickOkey() {
                }
            });
        }
    }

    /**
     * Called after every successful apply, so applying an offer also closes the screen.
     */
    public final void onBack(){
        this.getNavigator().onBacPress();
    }

    /**
     * Delegates the search to the navigator; no cart state changes here.
     */
    public final void searchCoupon(){
        this.getNavigator().searchCoupon();
    }


    /**
     * Checks run in this order: already applied, then conflict with an applied coupon, then
     * conflict with other discounts. A null coupon or discount flag is treated as "F", so a
     * missing flag is the most restrictive.
     */
    public final void  canApply(@NotNull  Discount discount){

        if (this.isMathWithAppliedDiscount(discount)) {
            this.getNavigator().showDiscountMessage("Already Applied", discount.getDescription() + " is already applied", "OKAY", new ActionCallback() {
                public void onClickOkey() {
                }
            });
        } else if (AppSession.Companion.getCartdata().getCouponAmt() != null && Intrinsics.areEqual(discount.getCoupon() == null ? "F" : discount.getCoupon(), "F")) {
            // Shown only when a coupon amount is set. Replace clears every coupon field and reruns
            // this method, so the discount then faces the discount-conflict checks.
            this.getNavigator().showDiscountMessage(discount.getDescription() + "  is not allowed with other Coupon.", "Do you want to replace selected discount?", "Replace", new ActionCallback() {
                public void onClickOkey() {
                    AppSession.Companion.getCartdata().setCustCouponId(null);
                    AppSession.Companion.getCartdata().setRestChainCouponId(null);
                    AppSession.Companion.getCartdata().setCouponAmt(null);
                    AppSession.Companion.getCartdata().setCouponType((Integer)null);
                    DiscountPresenter.this.canApply(discount);
                }
            });
        } else if (Intrinsics.areEqual(discount.getDiscount() == null ? "F" : discount.getDiscount(), "F")) {
            // A discount flag of "F" marks the discount as exclusive. With both slots empty, it is
            // applied at once into the slot chosen by its lookup.
            if (AppSession.Companion.getCartdata().getDiscount1Type() == null && AppSession.Companion.getCartdata().getDiscountType() == null) {
                this.appliedDisCount(discount);
            } else if (this.isBothDiscountApplied()) {
                // With both slots filled, Replace empties the general slot and puts this discount
                // in the payment slot through replacePaymentDiscount.
                this.getNavigator().showDiscountMessage("This Discount is not allowed with other discount.", "Do you want to replace it?", "Replace", new ActionCallback() {
                    public void onClickOkey() {
                        DiscountPresenter.this.replacePaymentDiscount(discount);
                    }
                });
            } else {
                // Exactly one slot is filled at this point; when naming the conflicting discount,
                // the general slot is read first.
                Long discountId = null;
                if (AppSession.Companion.getCartdata().getDiscountType() != null) {
                    discountId = AppSession.Companion.getCartdata().getDiscountType();
                } else {
                    discountId = AppSession.Companion.getCartdata().getDiscount1Type();
                }

                Iterator<Discount> iterator = this.getAvailableDiscount().iterator();

                Discount found;
                while(true) {
                    if (iterator.hasNext()) {
                        Discount candidate = iterator.next();
                        if (!Intrinsics.areEqual(candidate.getId(), discountId)) {
                            continue;
                        }

                        found = candidate;
                        break;
                    }

                    found = null;
                    break;
                }

                Discount pd = found;
                // If the applied discount is no longer available, no prompt appears and nothing
                // changes. Replace always routes through replacePaymentDiscount, so the new
                // discount lands in the payment slot even when its lookup is not "Payment".
                if (pd != null) {
                    this.getNavigator().showDiscountMessage(discount.getDescription() + " is not allowed with " + pd.getDescription() + '.', "Do you want to replace it?", "Replace", new ActionCallback() {
                        public void onClickOkey() {
                            DiscountPresenter.this.replacePaymentDiscount(discount);
                        }
                    });
                }
            }
        } else {
            // A non-exclusive discount is written straight into its slot, overwriting any discount
            // already there and leaving the other slot untouched.
            this.appliedDisCount(discount);
        }

    }
}
