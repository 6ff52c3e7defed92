/*
 * RecyclerView adapter that shows each order item's name, quantity and price in a row inflated
 * from adapter_order_items, with a two-column nested grid of add-ons. Binding sets the text right
 * away, but sets up the add-on grid on a posted callback 300 ms later. That callback checks that
 * the holder still shows the same item object, so rows that were recycled or replaced in the
 * meantime are skipped.
 */
package app.orderitems.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mayasmexicanrestaurant.R;

import app.databinding.OrderItemsBinding;
import app.storage.DateUtils;

import app.core.main.order.model.OrderItem;

class OrderItemsAdapter constructor(var context: Context,
    var itemList: List<OrderItem>) :
  RecyclerView.Adapter<OrderItemsAdapter.OrderItemViewHolder>() {

  /**
   * Swaps the list reference instead of merging, so every visible row is redrawn and any pending
   * add-on callbacks see a different item and return.
   */
  fun addItems(itemList: List<OrderItem>) {
    this.itemList = itemList
    notifyDataSetChanged()
  }

  override fun getItemCount() = itemList.size

  @SuppressLint("SetTextI18n")
  override fun onBindViewHolder(holder: OrderItemViewHolder, position: Int) {
    holder.adapterOrderItemsbinding.itemsName.text= this@OrderItemsAdapter.itemList.get(holder.adapterPosition).name
    // Quantity gets an X prefix, so a qty of 3 shows "X3".
    holder.adapterOrderItemsbinding.qty.text="X" + this@OrderItemsAdapter.itemList.get(holder.adapterPosition).qty
    // The price text is set only when a price exists; a null price clears the view's text.
    if (this@OrderItemsAdapter.itemList.get(holder.adapterPosition).price != null) {
      holder.adapterOrderItemsbinding.actualprice.text = DateUtils.getFormat("US")
        .format(this@OrderItemsAdapter.itemList.get(holder.adapterPosition).price!!)
    } else {
      holder.adapterOrderItemsbinding.actualprice.text = ""
    }

    // The add-on grid is bound after a short delay
    val boundItem = this@OrderItemsAdapter.itemList.get(holder.adapterPosition)
    Handler().postDelayed({
      // Position -1 (no position) or an index beyond a shorter new list fails the range test, and
      // the identity check drops a holder that was rebound to another item.
      if (holder.adapterPosition !in this@OrderItemsAdapter.itemList.indices ||
        this@OrderItemsAdapter.itemList.get(holder.adapterPosition) !== boundItem) return@postDelayed
      // A null or empty add-on list hides the section, and any other list gets a new layout
      // manager and AddOnAdapter on every bind.
      if (this@OrderItemsAdapter.itemList.get(holder.adapterPosition).itemAddOnList.isNullOrEmpty()) {
        holder.adapterOrderItemsbinding.addon.visibility = View.GONE
      } else {
        holder.adapterOrderItemsbinding.addon.visibility = View.VISIBLE

        holder.adapterOrderItemsbinding.addonitems.layoutManager = GridLayoutManager(context, 2)
        holder.adapterOrderItemsbinding.addonitems.adapter =
          AddOnAdapter(context, this@OrderItemsAdapter.itemList.get(holder.adapterPosition).itemAddOnList!!)
      }
    }, 300)

  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderItemViewHolder {
    val binding: OrderItemsBinding = DataBindingUtil.inflate(
      LayoutInflater.from(
        parent.context
      ), R.layout.adapter_order_items, parent, false
    )
    return OrderItemViewHolder(binding)
  }

  inner class OrderItemViewHolder(val adapterOrderItemsbinding: OrderItemsBinding) :
    RecyclerView.ViewHolder(adapterOrderItemsbinding.root) {

  }
}
