/*
 * Shows a form for adding or editing a delivery address and passes the entered values to
 * AddAddressViewModel. onCreate sets up the binding, the place autocomplete adapter, the geocoder
 * and the fused location client. initData then either fills the form from a JSON DeliveryInfo in
 * the intent (edit) or prefills name and phone and looks up the device's last location (add).
 * Choosing a suggestion or receiving a location runs a Geocoder lookup on a worker thread and
 * writes street, zip, city, state and coordinates back on the UI thread. The activity registers
 * itself as the view model's navigator, which receives saveAddress, showError, showProgress and
 * showFeedbackMessage.
 */
package com.draneria.module.add_address_module

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.gson.Gson
import com.mayasmexicanrestaurant.R
import app.calendar.model.DeliveryInfo
import app.config.AppConfig
import app.config.BaseActivity
import app.config.viewmodel.ViewModelFactory
import app.databinding.ActivityAddAddressBinding
import app.storage.DateUtils
import app.storage.callback.PermissionCallback
import com.app.core.addaddress.AddAddressNavigator
import com.app.core.addaddress.AddAddressViewModel
import com.app.core.event.address.ChangeAddressEvent
import `in`.madapps.placesautocomplete.PlaceAPI
import `in`.madapps.placesautocomplete.adapter.PlacesAutoCompleteAdapter
import `in`.madapps.placesautocomplete.model.Place
import java.io.IOException
import java.util.Locale

class AddAddressActivity : BaseActivity<ActivityAddAddressBinding,AddAddressViewModel>(), AddAddressNavigator {


     /**
      * Must be set before getViewModel runs, since ViewModelProvider is built from it.
      */
     lateinit var factory: ViewModelFactory
     /**
      * Assigned only in getViewModel; onCreate and initData read it, so the lateinit property
      * throws if getViewModel has not run first.
      */
     private lateinit var addressViewModel: AddAddressViewModel

    private lateinit var binding: ActivityAddAddressBinding

    /**
     * Created in onCreate before initData, because initData may call onNavic, which reads the last
     * location from this client.
     */
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    /**
     * Uses the device locale; the suggestion lookup in setListner builds its own US-locale
     * Geocoder instead.
     */
    private lateinit var geocoder: Geocoder
    /**
     * Stays 0 unless edit data supplies an addressId; saveAddress passes it through unchanged.
     */
    private var addressId: Long = 0

    private lateinit var placesClient: PlacesClient

    /**
     * Reverse-geocodes a coordinate into the form fields; the Geocoder call blocks, so it runs on
     * a new Thread and only the view updates go through runOnUiThread.
     */
    private fun fetchDataByGeoCoderForMap(lat: Double, lng: Double) {
        Thread {
        try {
            val list = geocoder.getFromLocation(lat, lng, 1)
            runOnUiThread {
            // A null or empty result leaves the fields untouched and shows a toast.
            if (list == null||list.isEmpty()) {
                Toast.makeText(this, "Location not found.", Toast.LENGTH_LONG).show()
                return@runOnUiThread
            }
            val address = list[0]
            // Builds the street line: subThoroughfare "12" and thoroughfare "Main St" give "12,
            // Main St"; only "Main St" gives "Main St", since the comma is added only after a
            // house number; if neither is set, featureName is used.
            val stringBuilder = StringBuilder()
            if (address.subThoroughfare != null) {
                stringBuilder.append(address.subThoroughfare)
            }
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append(", ")
            }
            if (address.thoroughfare != null) {
                stringBuilder.append(address.thoroughfare)
            }
            if (stringBuilder.isEmpty()) {
                stringBuilder.append(address.featureName)
            }
            binding.location.setText(stringBuilder.toString())
            binding.zipcode.setText(address.postalCode)
            binding.city.setText(address.locality)
            binding.state.setText(address.adminArea)
            // Coordinates come from the geocoded address, not the raw location, and are stored on
            // the view model for saving.
            addressViewModel.lat=address.latitude
            addressViewModel.long=address.longitude
            }
        } catch (ex: IOException) {
            // An IOException from the lookup is only printed, so the form stays as it was.
            ex.printStackTrace()
        }
        }.start()
    }

    /**
     * True only when both fine and coarse location are granted.
     */
    private fun isLocationAccessPermitted(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Requests the android location access permission from the user
     */
    private fun requestLocationAccessPermission() {
        // Asks for both permissions in one dialog with request code 1.
        ActivityCompat.requestPermissions(
            this, arrayOf<String>(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ), 1
        )
    }
    /**
     * When an autocomplete suggestion is picked, forward-geocodes its description and fills the
     * same fields as fetchDataByGeoCoderForMap, using the same street-line rules.
     */
    private fun setListner() {
        binding.location.setOnItemClickListener { adapterView, view, i, l ->
            val place = adapterView.getItemAtPosition(i) as Place
            val geocoder=Geocoder(this, Locale.US)
            Thread {
            try {
                val list = geocoder.getFromLocationName(place.description,1)
                runOnUiThread {
                // A null or empty result returns silently, leaving the typed suggestion text in
                // place.
                if (list == null||list.isEmpty()) {

                    return@runOnUiThread
                }
                val address = list[0]
                val stringBuilder = StringBuilder()
                if (address.subThoroughfare != null) {
                    stringBuilder.append(address.subThoroughfare)
                }
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append(", ")
                }
                if (address.thoroughfare != null) {
                    stringBuilder.append(address.thoroughfare)
                }
                if (stringBuilder.isEmpty()) {
                    stringBuilder.append(address.featureName)
                }
                // Replaces the suggestion text with the composed street line, so the location
                // field ends up holding only the street part.
                binding.location.setText(stringBuilder.toString())
                binding.zipcode.setText(address.postalCode)
                binding.city.setText(address.locality)
                binding.state.setText(address.adminArea)
                addressViewModel.lat=address.latitude
                addressViewModel.long=address.longitude
                }
            } catch (ex: Exception) {
                // Catches every Exception, not only IOException, and just prints it.
                ex.printStackTrace()
            }
            }.start()
        }
    }

    override fun initData() {
        // US phone numbers allow up to 14 characters, others 10
        if ("US" == "US"){
            binding.mobileno.filters = arrayOf(
                InputFilter.LengthFilter(
                    14
                )
            )
        }else{
            binding.mobileno.filters = arrayOf(
                InputFilter.LengthFilter(
                    10
                )
            )
        }
        // Any intent extras mean edit mode, and the address is then read from the "data" extra as
        // DeliveryInfo JSON.
        if (intent.extras != null) {
            binding.titeltext.setText(getString(R.string.editAdress))
            val jsonData = intent.getStringExtra("data")

            val deliveryInfo = Gson().fromJson(jsonData, DeliveryInfo::class.java)
            binding.firstname.setText(deliveryInfo.fName)
            binding.lastname.setText(deliveryInfo.lName)
            // The stored telephone is shown without its code, as returned by the validation
            // helper.
            binding.mobileno.setText(addressViewModel.validation.getPhoneNoWithoutCode(deliveryInfo.telephone))
            binding.instructions.setText(deliveryInfo.instructions)
            binding.zipcode.setText(deliveryInfo.zip)
            binding.city.setText(deliveryInfo.city)
            binding.state.setText(deliveryInfo.state)
            binding.location.setText(deliveryInfo.addr1)
            binding.houseandareya.setText(deliveryInfo.addr2)
            addressViewModel.lat=deliveryInfo.latitude
            addressViewModel.long=deliveryInfo.longitude
            // Whichever address line contains the zip goes into location and the other into
            // houseandareya; for zip "90210" and addr2 "Main St 90210", location gets addr2 and
            // houseandareya gets addr1. With no zip, the plain assignments above stand.
            val zip = deliveryInfo.zip
            if (zip != null) {
                if (deliveryInfo.addr2?.contains(zip) == true) {
                    binding.location.setText(deliveryInfo.addr2)
                    binding.houseandareya.setText(deliveryInfo.addr1)

                }
                else
                    if (deliveryInfo.addr1?.contains(zip) == true) {
                        binding.location.setText(deliveryInfo.addr1)
                        binding.houseandareya.setText(deliveryInfo.addr2)

                    }else{
                        binding.location.setText(deliveryInfo.addr1)
                        binding.houseandareya.setText(deliveryInfo.addr2)
                    }
            }



            // A null addressId keeps addressId at 0.
            val savedAddressId = deliveryInfo.addressId
            if (savedAddressId!=null) {
                addressId = savedAddressId.toLong()

            }
        } else {
            // Add mode prefills name and phone from the view model, then tries to fill the address
            // from the current location.
            binding.titeltext.setText(getString(R.string.add_address))
            binding.firstname.setText(addressViewModel.getfirstname())
            binding.lastname.setText(addressViewModel.getlastname())
            binding.mobileno.setText(addressViewModel.getPhoneNumber())
            onNavic()
        }
    }

    override fun onBackPress() {
        onBackPressed()
    }

    /**
     * Closes the screen when the view model reports an address change.
     */
    override fun onChangeAddress(changeaddress: ChangeAddressEvent) {
        finish()
    }

    override fun getViewModel():AddAddressViewModel{
        // Also caches the view model in addressViewModel for the rest of the activity.
        addressViewModel = ViewModelProvider(this, factory).get(AddAddressViewModel::class.java)
        return addressViewModel
    }

    override fun getBindingVariable(): Int {
        // data binding variable id of the view model
        return 1
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_add_address
    }

    /**
     * Order matters: binding and the view model navigator must be set before initData fills views,
     * and the geocoder and location client must exist before initData may call onNavic.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewDataBinding()
        addressViewModel.setNavigator(this)
        addressViewModel.initProgress(this)
        // Initialize Autocomplete Adapter
        val adapter =
            PlacesAutoCompleteAdapter(this, PlaceAPI.Builder().apiKey(AppConfig.GOOGLE_APIKEY).build(this))
        binding.location.setAdapter(adapter)
        // Initializes the Places SDK only once per process; onNavic checks this flag before
        // reading the location.
        if (!Places.isInitialized()) {
            Places.initialize(
                applicationContext,
                AppConfig.GOOGLE_APIKEY
            )
        }
        placesClient = Places.createClient(this)
        geocoder = Geocoder(this, Locale.getDefault())
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        initData()
        setListner()
    }

    /**
     * Hides the keyboard and, once location permission is granted, reads the last known location;
     * a null location, meaning none is cached, is ignored.
     */
    override fun onNavic() {
        hideKeyboard()
        DateUtils.requestLocationPermission(this, object : PermissionCallback {
            @SuppressLint("MissingPermission")
            override fun allowPermition() {
                 if (Places.isInitialized()) {
                    val locationResultTask = fusedLocationProviderClient.lastLocation
                    locationResultTask.addOnSuccessListener { location: Location? ->
                        if (location != null) {
                            fetchDataByGeoCoderForMap(
                                location.getLatitude(),
                                location.getLongitude()
                            )
                        }
                    }
                }
            }
        })
    }


    /**
     * Reads every field as text and sends it, together with addressId and the label of the checked
     * radio button in radiogrop, to the view model for validation and saving.
     */
    override fun saveAddress() {
            val firstname: String = binding.firstname.getText().toString()
            val lastname: String = binding.lastname.getText().toString()
            val mobileno: String = binding.mobileno.getText().toString()
            val location: String = binding.location.text.toString()
            val houseandArea: String = binding.houseandareya.getText().toString()
            val instruction: String = binding.instructions.getText().toString()
            val come: String = binding.city.getText().toString()
            val state: String = binding.state.getText().toString()
            val zipcode: String = binding.zipcode.getText().toString()
            val saddressId: Long = addressId
            val selectedId:Int=binding.radiogrop.checkedRadioButtonId
            val radioButton:RadioButton=findViewById(selectedId)!!;
        val type=radioButton.text.toString()
            addressViewModel.saveaddress(
                firstname, lastname, mobileno, location, houseandArea,
                instruction, come, state, zipcode, saddressId,type
            )
    }

    /**
     * Each known code sets the message on one field and clears the errors of the fields checked
     * before it in this chain; any other code clears them all.
     */
    override fun showError(typeError: Int, message: String) {
        if (typeError==6){
            // Code 6 sets only the location error and clears nothing else.
            binding.locationtature.setError(message)
        }else if(typeError==4){
            binding.locationtature.setError("")
            binding.firstnameTexture.setError(message)
        }else if(typeError==879){
            binding.locationtature.setError("")
            binding.firstnameTexture.setError("")
            binding.citytexture.setError(message)
        }else if(typeError==998){
            binding.locationtature.setError("")
            binding.firstnameTexture.setError("")
            binding.citytexture.setError("")
            binding.statetexture.setError(message)
        }else if(typeError==67){
            binding.locationtature.setError("")
            binding.firstnameTexture.setError("")
            binding.citytexture.setError("")
            binding.statetexture.setError("")
            binding.housingtexture.setError(message)
        }else if(typeError==89){
            binding.locationtature.setError("")
            binding.firstnameTexture.setError("")
            binding.citytexture.setError("")
            binding.statetexture.setError("")
            binding.housingtexture.setError("")
            binding.zipcode.setError(message)
        }else if(typeError==3){
            binding.locationtature.setError("")
            binding.firstnameTexture.setError("")
            binding.citytexture.setError("")
            binding.statetexture.setError("")
            binding.housingtexture.setError("")
            binding.zipcode.setError("")
            binding.mobiletaxture.setError(message)
        }else{
            binding.locationtature.setError("")
            binding.firstnameTexture.setError("")
            binding.citytexture.setError("")
            binding.statetexture.setError("")
            binding.housingtexture.setError("")
            binding.zipcode.setError("")
            binding.mobiletaxture.setError("")
            binding.mobiletaxture.setError("")

        }
    }

    override fun showFeedbackMessage(message: String) {
        showBaseToast(binding.root, message)
    }

    /**
     * The save button is hidden while the progress animation shows, so it cannot be pressed again
     * during a save.
     */
    override fun showProgress(isShow: Boolean) {
        if (isShow) {
            binding.animatedview.visibility = View.VISIBLE
            binding.saveaddrsssbtn.visibility = View.GONE
        } else {
            binding.animatedview.visibility = View.GONE
            binding.saveaddrsssbtn.visibility = View.VISIBLE
        }
    }


}
