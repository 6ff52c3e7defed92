package app.config.session

import app.calendar.cart.model.CartData
import app.calendar.cart.suggestion.SuggestionData
import app.config.network.OrderEnvelope
import app.data.model.TimeZoneInfo
import app.orders.model.ProfileData
import app.restaurant.model.RestaurantData
import app.schedule.MenuModel
import com.ordering.app.core.model.ValidCoupon

/**
 * The state of the current ordering session, shared by every screen: the cart, the restaurant and
 * its menu, the order request with its session token, the signed-in profile and the user's coupons.
 * Each value starts empty and is replaced, not cleared, when a new session starts.
 */
class AppSession {
    /**
     * Companion vars are process-wide, so every screen sees the same objects, and they are lost
     * when the process dies.
     */
    companion object {
        var cartdata: CartData = CartData()
        var restrurent: RestaurantData = RestaurantData()
        var orderdata: OrderEnvelope = OrderEnvelope()
        var profiledata: ProfileData = ProfileData()
        var menudata: MenuModel = MenuModel()
        var validcoupon: ValidCoupon = ValidCoupon()
        var suggestion: SuggestionData = SuggestionData()
        /**
         * Unlike the others, this starts as null rather than as an empty object, so readers must
         * handle null.
         */
        var timeZone: TimeZoneInfo? = null
    }
}
