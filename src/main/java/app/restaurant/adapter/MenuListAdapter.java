/*
 * A two-level list. The outer adapter binds one row for each category in shown, and each row gets
 * its own nested ItemsAdapter. catList holds everything passed to addItems. filter rebuilds shown
 * from catList, and matching applies the same query again at bind time, so a row's count and item
 * list agree with the filter. addItems reruns the current query, so a search survives new data.
 */
package app.restaurant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AdapterMenuListBinding;
import app.databinding.AdapterMenuListItemsBinding;
import app.schedule.ItemReference;
import app.schedule.PriceFormatter;
import app.storage.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

/**
 * The menu of the restaurant screen: one adapter_menu_list row a category, which opens and closes
 * on a tap, holding its items as adapter_menu_list_items rows. A search keeps the items whose name
 * holds the text, and the categories that keep any.
 */
public final class MenuListAdapter extends RecyclerView.Adapter<MenuListAdapter.CategoryHolder> {

    public interface ItemListener {
        void onSelectItem(PriceFormatter category, ItemReference item);
    }

    /**
     * Used to inflate both the category rows and the item rows.
     */
    private final Context context;
    private final ItemListener listener;
    /**
     * Holds the caller's list itself, not a copy.
     */
    private List<PriceFormatter> catList = new ArrayList<>();
    private List<PriceFormatter> shown = new ArrayList<>();
    /**
     * The empty query matches every item with a non-null name, because contains("") is true.
     * Categories with no named items stay hidden even when no search is active.
     */
    private String query = "";

    public MenuListAdapter(Context context, ItemListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public final void addItems(List<PriceFormatter> catList) {
        // A null list becomes an empty one, so filter and matching can loop over it without null
        // checks.
        this.catList = catList == null ? new ArrayList<>() : catList;
        filter(query);
    }

    public final void filter(String text) {
        // Both the query and the item names are lowercased with Locale.US, so matching ignores
        // case the same way on any device locale. For example, " Taco " becomes "taco" and matches
        // "Chicken TACOS".
        query = text == null ? "" : text.trim().toLowerCase(Locale.US);
        shown = new ArrayList<>();
        for (PriceFormatter category : catList) {
            if (!matching(category).isEmpty()) {
                shown.add(category);
            }
        }
        // A full refresh, because rows can both appear and disappear.
        notifyDataSetChanged();
    }

    /**
     * Returns a new list on each call; it runs once per category in filter and again in each bind.
     */
    private List<ItemReference> matching(PriceFormatter category) {
        List<ItemReference> items = new ArrayList<>();
        if (category.getItemList() != null) {
            for (ItemReference item : category.getItemList()) {
                if (item.getName() != null && item.getName().toLowerCase(Locale.US).contains(query)) {
                    items.add(item);
                }
            }
        }
        return items;
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryHolder(AdapterMenuListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, int position) {
        PriceFormatter category = shown.get(position);
        List<ItemReference> items = matching(category);
        holder.binding.menuname.setText(category.getName());
        // Gives "1 item" or "3 items", counting only the items that match the query.
        holder.binding.menutiming.setText(items.size() + (items.size() == 1 ? " item" : " items"));
        holder.binding.menuItemsRecycle.setAdapter(new ItemsAdapter(category, items));
        // Every bind opens the row, so a category collapsed by the user reopens after it is
        // scrolled back or the filter changes.
        holder.show(true);
        // Each tap flips the row based on expandOption's current visibility.
        holder.binding.menunamelay.setOnClickListener(view -> holder.show(holder.binding.expandOption.getVisibility() != View.VISIBLE));
    }

    public final class CategoryHolder extends RecyclerView.ViewHolder {
        private final AdapterMenuListBinding binding;

        public CategoryHolder(AdapterMenuListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The two arrows always take opposite states, so exactly one of imageopen and imageclosed
         * shows.
         */
        private void show(boolean open) {
            binding.expandOption.setVisibility(open ? View.VISIBLE : View.GONE);
            binding.imageopen.setVisibility(open ? View.VISIBLE : View.GONE);
            binding.imageclosed.setVisibility(open ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The items of one category: name, the price of the first portion and any special offer.
     */
    public final class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.ItemHolder> {
        /**
         * Kept so a tap can report the item's category to the listener along with the item.
         */
        private final PriceFormatter category;
        private final List<ItemReference> items;

        public ItemsAdapter(PriceFormatter category, List<ItemReference> items) {
            this.category = category;
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemHolder(AdapterMenuListItemsBinding.inflate(LayoutInflater.from(context), parent, false));
        }

        @Override
        public void onBindViewHolder(ItemHolder holder, int position) {
            ItemReference item = items.get(position);
            holder.binding.itemsName.setText(item.getName());
            if (item.getImage() != null) {
                // substringAfter drops everything up to and including the first "~/", and returns
                // the whole string when "~/" is absent. So "~/img/a.png" becomes "img/a.png",
                // while "img/a.png" stays as it is.
                DateUtils.INSTANCE.LoadImage(holder.binding.itemImage, StringsKt.substringAfter(item.getImage(), "~/", item.getImage()));
            }
            holder.binding.price.setText(DateUtils.INSTANCE.getFormat("US").format(item.getP1()));
            // offer is null when the item has no special offer or no amount. Only a positive
            // amount shows the line.
            Double offer = item.getSpecialOffer() == null ? null : item.getSpecialOffer().getAmt1();
            boolean hasOffer = offer != null && offer > 0.0D;
            // Visibility is set on every bind because holders are recycled; this hides offer text
            // left over from a previous item.
            holder.binding.discres.setVisibility(hasOffer ? View.VISIBLE : View.GONE);
            if (hasOffer) {
                holder.binding.discres.setText("Special offer " + DateUtils.INSTANCE.getFormat("US").format(offer));
            }
            // The whole row and the add button fire the same selection.
            holder.itemView.setOnClickListener(view -> listener.onSelectItem(category, item));
            holder.binding.addItems.setOnClickListener(view -> listener.onSelectItem(category, item));
        }

        public final class ItemHolder extends RecyclerView.ViewHolder {
            private final AdapterMenuListItemsBinding binding;

            public ItemHolder(AdapterMenuListItemsBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
