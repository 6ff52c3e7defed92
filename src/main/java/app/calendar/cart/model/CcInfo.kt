package app.calendar.cart.model

/**
 * Payment block of the order: card fields (empty when a payment method id is sent instead),
 * service, due time and tip.
 */
class CcInfo {
    /**
     * Property names keep their capitals as written, and Kotlin derives the accessor names from
     * them, so renaming one changes the accessors too.
     */
    var MCCZIP: String? = null
    var MCCCVV: String? = null
    var MCCNumber: String? = null
    var MCCExpDate: String? = null
    var MCCCity: String? = null
    var MCCAddr1: String? = null
    var MCCAddr2: String? = null
    var MCCState: String? = null
    var MCCFName: String? = null
    var MCCLName: String? = null
    var MCCMName: String? = null
    var service: Long? = null
    var date: String? = null
    var time: String? = null
    var tipPaidbBy: String? = null
    var txtPaytronixGiftCard: String? = null
    var CCType: Long? = null
    var hacode: String? = null
    /**
     * tipAmount is a nullable Double, unlike the primitive tipAmt of CartData, so null here does
     * not mean 0.
     */
    var tipAmount: Double? = null
}
