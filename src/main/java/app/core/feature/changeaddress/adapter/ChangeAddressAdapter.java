/*
 * Each row is filled from one address-book entry: the address name, the first name, the phone, an
 * address joined from its non-empty parts, and instructions that show only when present. Taps go
 * to the hosting ChangeAddressActivity through onSelectAddress and onEditAddress. The entry is
 * looked up by the holder's position at the moment of the click. addItems swaps the whole list and
 * redraws every row.
 */
package app.core.feature.changeaddress.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.draneria.module.change_address_module.ChangeAddressActivity;
import com.mayasmexicanrestaurant.R;

import app.databinding.AdapterAddressItemsBinding;
import app.orders.model.ProfileData;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the customer's address book. A tap on a row chooses it as the delivery address; the edit
 * icon opens it in the address form.
 */
public final class ChangeAddressAdapter extends RecyclerView.Adapter<ChangeAddressAdapter.AddressViewHolder> {

    private final ChangeAddressActivity activity;
    /**
     * Stored as given, without a copy; changes made to the list elsewhere show only after a notify
     * call.
     */
    private List<ProfileData.AddressBook> addresses;

    public ChangeAddressAdapter(ChangeAddressActivity activity, ArrayList<ProfileData.AddressBook> addresses) {
        this.activity = activity;
        this.addresses = addresses;
    }

    public final void addItems(List<ProfileData.AddressBook> addresses) {
        this.addresses = addresses;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterAddressItemsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_address_items, parent, false);
        return new AddressViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder holder, int position) {
        // Uses the holder's adapter position rather than the position argument; during a normal
        // bind the two are the same.
        ProfileData.AddressBook address = addresses.get(holder.getAdapterPosition());
        AdapterAddressItemsBinding binding = holder.binding;
        binding.addresstype.setText(address.getCustAddressName());
        binding.username.setText(address.getFName());
        binding.mobileno.setText(address.getTelephone());
        StringBuilder complete = new StringBuilder();
        // Null or empty parts are skipped, and ", " goes only between parts that are kept. For
        // example, parts "A", "", "B", "C", null give "A, B, C".
        for (String part : new String[]{address.getAddr1(), address.getAddr2(), address.getCity(), address.getState(), address.getZip()}) {
            if (!TextUtils.isEmpty(part)) {
                complete.append(complete.length() > 0 ? ", " : "").append(part);
            }
        }
        binding.completeaddress.setText(complete);
        binding.spicialinstruction.setText(address.getInstructions());
        // GONE rather than INVISIBLE, so a row without instructions collapses instead of leaving a
        // blank gap.
        binding.spicialinstruction.setVisibility(TextUtils.isEmpty(address.getInstructions()) ? View.GONE : View.VISIBLE);
        // The entry is read again when the click happens, so a row that has moved since it was
        // bound reports the entry now at its position.
        binding.getRoot().setOnClickListener(v -> activity.onSelectAddress(addresses.get(holder.getAdapterPosition())));
        binding.editaddess.setOnClickListener(v -> activity.onEditAddress(addresses.get(holder.getAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        // addresses must be non-null here, because it is used without a check.
        return addresses.size();
    }

    public static final class AddressViewHolder extends RecyclerView.ViewHolder {

        private final AdapterAddressItemsBinding binding;

        AddressViewHolder(AdapterAddressItemsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
