/*
 * Feeds a RecyclerView with restaurant cards. onCreateViewHolder inflates one AddressCardBinding
 * per holder, and onBindViewHolder fills its address, name and phone views from the Restaurant at
 * the holder's position. The adapter keeps a reference to the list it is given, and addItems swaps
 * that reference and redraws every row. Taps on a card and on its call button go, with the
 * matching Restaurant, to the RestaurantListener set through setReasturentListner, so the listener
 * has to be set before the first tap.
 */
package app.restaurant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AddressCardBinding;
import app.restaurant.model.Restaurant;

import java.util.List;

public final class RestaurantAdapter extends RecyclerView.Adapter<RestaurantAdapter.AdapterViewHolder> {
    /**
     * Starts out null and is read inside the click handlers rather than at bind time, so setting
     * it after rows are bound still takes effect for later taps.
     */
    private RestaurantListener reasturentListner;
    private final Context context;
    private List<Restaurant> arrayList;

    public RestaurantAdapter(Context context, List<Restaurant> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    /**
     * Stores the given list itself rather than a copy. notifyDataSetChanged is needed because
     * without it the RecyclerView keeps showing rows laid out for the old list.
     */
    public final void addItems(List<Restaurant> locList) {
        this.arrayList = locList;
        notifyDataSetChanged();
    }

    public final Context getContext() {
        return context;
    }

    public final RestaurantListener getReasturentListner() {
        return reasturentListner;
    }

    public final void setReasturentListner(RestaurantListener reasturentListner) {
        this.reasturentListner = reasturentListner;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onBindViewHolder(AdapterViewHolder holder, int position) {
        arrayList.get(holder.getAdapterPosition()).getAddress();
        // Joins the non-empty address parts, each followed by a comma except the zip
        StringBuilder add = new StringBuilder();
        // Each part must be non-null because length() is called on it. For example, line1 "5 Oak
        // Rd", line2 "", city "Leeds", state "" and zip "LS1" give "5 Oak Rd,Leeds,LS1".
        if (arrayList.get(holder.getAdapterPosition()).getAddress().getAddressLine1().length() != 0)
            add.append(arrayList.get(holder.getAdapterPosition()).getAddress().getAddressLine1() + ",");
        if (arrayList.get(holder.getAdapterPosition()).getAddress().getAddressLine2().length() != 0)
            add.append(arrayList.get(holder.getAdapterPosition()).getAddress().getAddressLine2() + ",");
        if (arrayList.get(holder.getAdapterPosition()).getAddress().getCity().length() != 0)
            add.append(arrayList.get(holder.getAdapterPosition()).getAddress().getCity() + ",");
        if (arrayList.get(holder.getAdapterPosition()).getAddress().getState().length() != 0)
            add.append(arrayList.get(holder.getAdapterPosition()).getAddress().getState() + ",");
        if (arrayList.get(holder.getAdapterPosition()).getAddress().getZip().length() != 0)
            add.append(arrayList.get(holder.getAdapterPosition()).getAddress().getZip());
        holder.getAdapterCountyItemsBinding().address.setText(add);
        holder.getAdapterCountyItemsBinding().locationname.setText(
            arrayList.get(holder.getAdapterPosition()).getName());
        holder.getAdapterCountyItemsBinding().telphone.setText(arrayList.get(holder.getAdapterPosition()).getTel());
        // The position is looked up again when the card is tapped, so a row that moved after
        // binding still selects the right item. NO_POSITION means the holder is no longer tied to
        // an item, and the tap is ignored.
        holder.itemView.setOnClickListener(view -> {
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION)
                reasturentListner.onSelectRestaruent(arrayList.get(pos));
        });
        holder.getAdapterCountyItemsBinding().calltoreturent.setOnClickListener(view ->
            reasturentListner.onCallRestaurent(arrayList.get(holder.getAdapterPosition()))
        );
    }

    @Override
    public AdapterViewHolder onCreateViewHolder(
        ViewGroup parent,
        int viewType
    ) {

        // attachToParent is false because RecyclerView adds the item's root view to the parent
        // itself.
        AddressCardBinding adapterCountyItemsBinding =
            AddressCardBinding.inflate(LayoutInflater.from(context), parent, false);
        return new AdapterViewHolder(adapterCountyItemsBinding);
    }

    public final class AdapterViewHolder extends RecyclerView.ViewHolder {
        private final AddressCardBinding adapterCountyItemsBinding;

        public AdapterViewHolder(AddressCardBinding adapterCountyItemsBinding) {
            super(adapterCountyItemsBinding.getRoot());
            this.adapterCountyItemsBinding = adapterCountyItemsBinding;
        }

        public final AddressCardBinding getAdapterCountyItemsBinding() {
            return adapterCountyItemsBinding;
        }
    }

    /**
     * Callbacks for the two tap targets on each card, each given the Restaurant taken from the
     * adapter's current list.
     */
    public interface RestaurantListener {
        void onSelectRestaruent(Restaurant restaurant);

        void onCallRestaurent(Restaurant restaurant);
    }

}
