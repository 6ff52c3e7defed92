package app.storage

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.Settings
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.Spinner

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.mayasmexicanrestaurant.R

import app.databinding.DialogPhoneBinding
import app.databinding.PasswordOtpDialogBinding as PasswordDialogBinding
import app.databinding.SecondAlertDialogBinding
import app.calendar.option.model.OptionModifierInfo
import app.config.AppConfig
import app.core.main.menu.data.catalog.ModifierGroup
import app.core.main.storage.callback.DialogCallBack
import app.data.model.TimeZoneInfo
import app.calendar.cart.model.CartData
import app.storage.callback.DialogCallback
import app.storage.callback.PermissionCallback
import app.restaurant.model.RestaurantData

import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.listener.single.PermissionListener

import java.util.Base64
import java.io.IOException
import java.net.URL
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.jvm.internal.Ref

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

object DateUtils {


    internal object CalendarProvider : () -> Calendar {
        override fun invoke(): Calendar = Calendar.getInstance()

    }

    /**
     * For Calendar
     */
    internal fun getCalendarInstance(): Calendar = CalendarProvider()

    // "US" is the restaurants' zone, America/Chicago, as in RestaurantScheduleViewModel; the
    // plain lookup of "US" gave GMT, so a slot chosen in the evening was due the next day
    fun getTimeZone(tzID: String): TimeZone? = TimeZone.getTimeZone(if (tzID == "US") "America/Chicago" else tzID)

    /**
     * Wire form of the API payloads: Base64 of the UTF-8 text. decodeString reverses it.
     */
    fun encodeString(value: String): String =
        Base64.getEncoder().encodeToString(value.toByteArray(Charsets.UTF_8))

    fun decodeString(value: String): String =
        String(Base64.getDecoder().decode(value), Charsets.UTF_8)


    internal class TimeSelectedListener(
        // the time spinner of the schedule screen or of the schedule-order dialog
        private val timeSpinner: Spinner,
        private val restrurent: RestaurantData,
        private val cartdata: CartData
    ):
        AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {}
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            val selectedItem = timeSpinner.selectedItem as String
            (selectedItem.uppercase(Locale.US))


            // The output uses a fixed pattern, for example "2024-03-05 19:30:00.000". The zone
            // attached to the formatter is not printed by this pattern.
            val format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS").withZone(ZoneId.systemDefault())
            // The spinner items must be English "hh:mm a" strings such as "07:30 PM". Any other
            // form makes parse throw. The uppercased copy on the line above is discarded, so it
            // has no effect on parsing.
            val startTime = LocalTime.parse(selectedItem, DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH))
            // current time in the "US" zone shifted by the restaurant's offset
            val localDateTime = LocalDateTime.now(ZoneId.of(getTimeZone("US")?.id))
                .plusHours(restrurent.timeZone!!.hoursDifference.toLong())

            // The date comes from "now" shifted by the restaurant offset. Only the hour and minute
            // are replaced by the chosen slot, while seconds and nanos come from the current
            // moment. Both timeZone dereferences throw if the restaurant has no timeZone.
            val dueOnDate = localDateTime.plusMinutes(restrurent.timeZone!!.minutesDifference.toLong())
                .withHour(startTime.hour).withMinute(startTime.minute).format(format)
            cartdata.dueOn=dueOnDate

            Log.e("Time selected",selectedItem)

        }
    }

    internal class LaterTimeSelectedListener(
        // the time spinner of the schedule screen or of the schedule-order dialog
        private val timeSpinner: Spinner,
        private val calendar: Calendar,
        private val cartdata: CartData
    ):
        AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {}
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            val selectedItem = timeSpinner.selectedItem as String
            (selectedItem.uppercase(Locale.US))


            val format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS").withZone(ZoneId.systemDefault())
            val startTime = LocalTime.parse(selectedItem, DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH))
            // Calendar.MONTH is zero-based, so 1 is added. For example, Calendar month 0 becomes
            // January, month 1.
            val localDate =LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)+1, calendar.get(Calendar.DAY_OF_MONTH))
            // Seconds are zero here, so the result looks like "... 19:30:00.000", unlike
            // TimeSelectedListener, which keeps the current seconds.
            val dueTiem=LocalDateTime.of(localDate, startTime)
            val dateTime = dueTiem.format(format)
            cartdata.dueOn=dateTime

            Log.e("Later Time selected",dateTime)

        }
    }

    fun Date.toCalendar(): Calendar {
        val timeInMillis = this.time

        val result = Calendar.getInstance()
        result.setTimeInMillis(timeInMillis)
        return result
    }

    fun timestampToCalendar(timestampMillis: Long): Calendar {
        val result = Calendar.getInstance()
        result.setTimeInMillis(timestampMillis)
        return result
    }
    fun timestampToLocalDate(timestampMillis: Long): LocalDate {
        // The value is a non-null Long, so the elvis operator never applies. The instant is
        // converted to a date in the device zone.
        return Instant.ofEpochMilli(timestampMillis?:0).atZone(ZoneId.systemDefault()).toLocalDate()

    }

    fun requestPhonecallPermission(context: Activity, dialogCallback: PermissionCallback) {

        Dexter.withActivity(context) // below line is used to request the number of permissions which are required in our app.
                .withPermissions(
                        Manifest.permission.CALL_PHONE

                ) // after adding permissions we are calling an with listener method.
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
                        // we are checking if all the permissions are granted or not.
                        if (multiplePermissionsReport.areAllPermissionsGranted()) {
                            dialogCallback.allowPermition()
                        }
                        // check for permanent denial of any permission
                        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) { // permission is denied permamnently, navigate user to app settings
                            showSettingsDialog(context)
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(list: MutableList<PermissionRequest>, permissionToken: PermissionToken) {
                        // The request always continues without showing an explanation first.
                        permissionToken.continuePermissionRequest()
                    }
                }).withErrorListener {
                }
                // below line is use to run the permissions on same thread and to check the permissions
                .onSameThread().check()

    }

    /**
     * Single-permission form of the same flow: on grant it runs the callback, and on permanent
     * denial it opens the settings dialog.
     */
    internal class PermissionListenerImpl : PermissionListener {
        override fun onPermissionDenied(response: PermissionDeniedResponse) {
            if (response.isPermanentlyDenied) {
                showSettingsDialog(context)
            }

        }

        override fun onPermissionGranted(response: PermissionGrantedResponse) {
            callback.allowPermition()
        }

        override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {
            token.continuePermissionRequest()
        }
        private val context: Activity
        private val callback: PermissionCallback

        internal constructor(callback: PermissionCallback, context: Activity) {
            this.callback = callback
            this.context = context
        }
    }

    fun showSettingsDialog(context: Activity) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Need Permissions")
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.")
        builder.setPositiveButton("GOTO SETTINGS", object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                dialog.cancel()
                openSettings(context)
            }
        })
        builder.setNegativeButton("Cancel", object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                dialog.cancel()
            }
        })
        builder.show()
    }

    private fun openSettings(context: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The "package" scheme URI opens this app's own details page in system settings.
        val uri = Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        // Request code 101 identifies the settings screen when the result comes back to the
        // activity.
        context.startActivityForResult(intent, 101)
    }
    internal class PermissionListenerImpl2 : PermissionListener {
        override fun onPermissionDenied(response: PermissionDeniedResponse) {
            if (response.isPermanentlyDenied) {
                showSettingsDialog(context)
            }

        }

        override fun onPermissionGranted(response: PermissionGrantedResponse) {
            callback.allowPermition()
        }

        override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {
            token.continuePermissionRequest()
        }
        private val context: Activity
        private val callback: PermissionCallback

        internal constructor(callback: PermissionCallback, context: Activity) {
            this.callback = callback
            this.context = context
        }
    }

    /*
   * this function allows user to input the code verificaion
   * */
    fun customdialog(contaxt: Context,otpdata:String,dialogCallback: DialogCallback) {
        val dialog = Dialog(contaxt, R.style.ThemeDialogCustom)
        var dialogPhoneNoBinding: PasswordDialogBinding = DataBindingUtil.inflate<PasswordDialogBinding>(
            LayoutInflater.from(
                contaxt
            ),
            R.layout.password_dialog, null, false
        )
        dialog.setContentView(dialogPhoneNoBinding.root)

        dialogPhoneNoBinding.otpText.text=otpdata
        dialogPhoneNoBinding.submit.setOnClickListener {
            // The submit button is disabled while the callback runs and re-enabled right after,
            // because onSuccessful returns synchronously.
            dialogPhoneNoBinding.message.text="Verificando..."
            dialogPhoneNoBinding.submit.setEnabled(false)
            dialogCallback.onSuccessful()
            dialogPhoneNoBinding.submit.setEnabled(true)

        }
        // The dialog opens with submit enabled and the status text showing.
        dialogPhoneNoBinding.message.text="Verificando..."
        dialogPhoneNoBinding.submit.setEnabled(true)
        dialog.show()

    }
    class PhoneVerifyCallback(
        private val dialogPhoneNoBinding: PasswordDialogBinding,
        private val dialog: Dialog
    ) : DialogCallback {
        override fun onSuccessful() {
            dialog.dismiss()
        }

        override fun onError(error: String) {
            dialogPhoneNoBinding.message.text=error
            dialogPhoneNoBinding.submit.setEnabled(true)
        }

    }

    class PhoneVerifyWithClickCallback(
        private val dialogPhoneNoBinding: DialogPhoneBinding,
        private val isclick: Ref.BooleanRef,
        private val dialog: Dialog
    ) : DialogCallback {
        override fun onSuccessful() {
            dialog.dismiss()
        }

        override fun onError(error: String) {
            dialogPhoneNoBinding.message.setText(error)
            // isclick is reset on error so the caller's guard allows another attempt, and the
            // button is re-enabled with it.
            isclick.element=false
            dialogPhoneNoBinding.submit.setEnabled(true)
        }

    }

    /**
     * Storage permissions needed to write the image that shareImageFile shares.
     */
    val permissions: Array<String> = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Money format of the given country, for example "$1,234.50" for "US".
     */
    fun getFormat(country: String): NumberFormat = NumberFormat.getCurrencyInstance(Locale("en", country))

    /**
     * Parses a server date such as "2024-03-05 19:30:00" or "2024-03-05T19:30:00.123"; anything
     * after the seconds is ignored. A null or unparsable value gives null.
     */
    fun getDateFromString(date: String?): Date? {
        if (date == null) return null
        return try {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date.replace('T', ' '))
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * The restaurant's current time, worked out like the schedule listeners do: the time in the
     * "US" zone shifted by the restaurant's offset, read back in the device zone so that it
     * compares with the dates of getDateFromString. No time zone gives null.
     */
    fun getDate(timeZone: TimeZoneInfo?): Date? {
        if (timeZone == null) return null
        val localDateTime = LocalDateTime.now(ZoneId.of(getTimeZone("US")?.id))
            .plusHours(timeZone.hoursDifference.toLong())
            .plusMinutes(timeZone.minutesDifference.toLong())
        return DateTimeUtils.toDate(localDateTime.atZone(ZoneId.systemDefault()).toInstant())
    }

    fun getFormateTime(opentime: String?): String {
        // A schedule time "HH:mm:ss" as "hh:mm a"; a null time formats the current time.
        val date = if (opentime != null) SimpleDateFormat("HH:mm:ss").parse(opentime) else Date()
        return SimpleDateFormat("hh:mm a").format(date)
    }

    /**
     * Parses a due time in the form the schedule listeners write, "yyyy-MM-dd HH:mm:ss.SSS". An
     * empty or unparsable value gives null.
     */
    fun getTime(time: String): Date? {
        return try {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).parse(time)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * Date and time of an order, for example "05 Mar 2024, 07:30 PM".
     */
    fun getProperDayTime(date: Date): String = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.US).format(date)

    /**
     * Day and time an order is due, for example "Tue, 05 Mar 07:30 PM".
     */
    fun getProperDayTime2(date: Date): String = SimpleDateFormat("EEE, dd MMM hh:mm a", Locale.US).format(date)

    /**
     * Due time sent with an order, for example "03/05/2024 07:30 PM".
     */
    fun getProperDayTime3(date: Date): String = SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US).format(date)

    /**
     * Saves the bitmap to the device's pictures and opens the share sheet for it. Needs the
     * storage permissions listed in permissions.
     */
    fun shareImageFile(bitmap: Bitmap, activity: Activity) {
        val path = MediaStore.Images.Media.insertImage(activity.contentResolver, bitmap, "share", null) ?: return
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path))
        activity.startActivity(Intent.createChooser(intent, "Share"))
    }

    /**
     * Asks for the location permission; on grant the callback runs, on permanent denial the
     * settings dialog opens.
     */
    fun requestLocationPermission(context: Activity, dialogCallback: PermissionCallback) {
        Dexter.withActivity(context)
            .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(PermissionListenerImpl(dialogCallback, context))
            .onSameThread().check()
    }

    /**
     * A message dialog with a title, a message and one action button; the action reports its
     * button id to the callback, cancel only closes the dialog.
     */
    fun AlertMessageWihoutImage(context: Activity, title: String, msg: String, btnName: String, dialogCallBack: DialogCallBack) {
        val dialog = Dialog(context, R.style.ThemeDialogCustom)
        val dialogAlertBinding = SecondAlertDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(dialogAlertBinding.root)
        dialogAlertBinding.titel.text = title
        dialogAlertBinding.msg.text = msg
        dialogAlertBinding.ok.text = btnName
        dialogAlertBinding.ok.setOnClickListener {
            dialog.dismiss()
            dialogCallBack.onButtonSelected(it.id)
        }
        dialogAlertBinding.cancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * The choices of a menu modifier group, in menu order.
     */
    fun getModifierList(modifierGroup: ModifierGroup): ArrayList<OptionModifierInfo> {
        return ArrayList(modifierGroup.modifiers ?: emptyList())
    }

    /**
     * Loads an image from the server into the view off the main thread. A path relative to the
     * site root (as left after "~/") is read from the server's base address. The placeholder
     * shows until the image arrives, and stays when the load fails.
     */
    fun LoadImage(imageView: ImageView, url: String) {
        imageView.setImageResource(R.drawable.image_placeholder)
        Thread {
            try {
                val bitmap = URL(URL(AppConfig.BASE_URL), url).openStream().use { BitmapFactory.decodeStream(it) }
                if (bitmap != null) {
                    imageView.post { imageView.setImageBitmap(bitmap) }
                }
            } catch (e: IOException) {
                Log.e("LoadImage", e.message ?: url)
            }
        }.start()
    }
}
