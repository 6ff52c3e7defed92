/*
 * Shows one past order's details and step-by-step status, keeps polling for status changes, and
 * can rebuild the order as a new cart to reorder it. onCreate wires the binding and presenter,
 * then initData reads the order summary JSON from the intent, fills the header, asks the presenter
 * for the location and starts the status animation. The presenter reports back through the
 * navigator callbacks: order totals and items, the menu, the restaurant data, and status refreshes
 * from polling. A Timer created in onStart polls every four seconds until onPause or onDestroy
 * cancels it. Submitting matches each ordered item, add-on and modifier against the stored menu,
 * prices them, puts the cart in AppSession and opens the restaurant screen.
 */
package com.draneria.module.order_info_module;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mayasmexicanrestaurant.R;
import com.draneria.module.feedback_module.FeedbackActivity;
import com.draneria.module.order_history.OrderHistoryActivity;
import com.draneria.module.restaurent_module.ResturantActivity;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;

import app.databinding.OrderInfoBinding;
import app.config.BaseActivity;
import app.config.session.AppSession;
import app.config.base.BaseViewModel;
import app.config.viewmodel.ViewModelFactory;
import app.calendar.option.model.AddOnOption;
import app.calendar.cart.model.CartData;
import app.core.main.cart.model.item.ItemAddOn;
import app.calendar.option.model.OptionModifierInfo;
import app.calendar.option.model.OptionRepository;
import app.orders.model.OrderSummary;
import app.core.main.menu.data.catalog.AddOnGroup;
import app.core.main.menu.data.catalog.AddOnOptionItem;
import app.schedule.ItemReference;
import app.schedule.MenuModel;
import app.core.main.menu.data.catalog.ModifierGroup;
import app.core.main.menu.data.catalog.PortionPrice;
import app.schedule.PriceFormatter;
import app.core.main.menu.data.location.model.AddressData;
import app.restaurant.model.RestaurantData;
import app.order3.OrderNavigator;
import app.order3.OrderPresenter;
import app.orderitems.adapter.OrderItemsAdapter;
import app.core.main.order.model.AddOnItem;
import app.core.main.order.model.OrderAddOnOption;
import app.core.main.order.model.OrderInfoModel;
import app.core.main.order.model.OrderItem;
import app.core.main.order.model.OrderModifier;
import app.restaurant.model.Address2;
import app.restaurant.model.Restaurant;
import app.storage.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Serves as the presenter's navigator. The callbacks below fill the binding and store the order
 * info, menu and location that setCartData later reads.
 */
public final class OrderInfoActivity extends BaseActivity<OrderInfoBinding, OrderPresenter> implements OrderNavigator {
   /**
    * Assigned only through setLocation, which onLocation calls. setCartData dereferences it
    * without a null check, so a reorder needs the location to have arrived first.
    */
   public RestaurantData location;
   /**
    * Holds the last OrderInfoModel passed to onOrderInfo. setCartData reads its item list to
    * rebuild the cart.
    */
   private OrderInfoModel orderinforesonce;
   /**
    * Set in onUpdateMenu, which is also the only place the submit button is made visible.
    * setCartData therefore normally runs with a menu present.
    */
   private MenuModel menudata;
   /**
    * Parsed from the intent in initData. The polling task reads its order id on every tick.
    */
   private OrderSummary orderHistory;
   private GooglePayPaymentMethodLauncher googlePayLauncher;
   /**
    * Taken from getViewDataBinding in onCreate. Every UI method here reads views through it, so it
    * must be set before initData runs.
    */
   private OrderInfoBinding activityorderInfoBinding;
   private OrderPresenter orderinfoviewModel;
   /**
    * A fresh Timer is created on each onStart, because a java.util.Timer cannot schedule tasks
    * once it has been cancelled. onPause and onDestroy cancel it.
    */
   private Timer timer;
   @Inject
   public ViewModelFactory factory;
   @Inject
   public OrderItemsAdapter orderInfoItemsAdapter;

   public final ViewModelFactory getFactory() {
      return this.factory;
   }

   public final void setFactory(ViewModelFactory factory) {
      this.factory = factory;
   }

   public final OrderItemsAdapter getOrderInfoItemsAdapter() {
      return this.orderInfoItemsAdapter;
   }

   public final void setOrderInfoItemsAdapter(OrderItemsAdapter orderInfoItemsAdapter) {
      this.orderInfoItemsAdapter = orderInfoItemsAdapter;
   }

   @Override
   public int getBindingVariable() {
      return 14;
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_order_info;
   }

   @Override
   public OrderPresenter getViewModel() {
      // ViewModelProvider keeps one OrderPresenter per activity store, so repeated calls return
      // the same presenter. This method is the only place orderinfoviewModel is assigned.
      this.orderinfoviewModel = new ViewModelProvider(this, this.getFactory()).get(OrderPresenter.class);
      return this.orderinfoviewModel;
   }

   @Override
   @SuppressLint("SetTextI18n")
   public void initData() {
      // Resets every step marker and connecting line to gray. statusProgress then recolors them up
      // to the actual status.
      OrderInfoBinding binding = this.activityorderInfoBinding;
      binding.placesView.setBackgroundResource(R.drawable.circle_mark_gray);
      binding.recivedView.setBackgroundResource(R.drawable.circle_mark_gray);
      binding.processingView.setBackgroundResource(R.drawable.circle_mark_gray);
      binding.endView.setBackgroundResource(R.drawable.circle_mark_gray);
      binding.placesLineView.setBackgroundResource(R.color.gray);
      binding.recivedLineView.setBackgroundResource(R.color.gray);
      binding.processingLineView.setBackgroundResource(R.color.gray);
      // Precondition: the intent carries a "data" extra holding an OrderSummary as JSON. The lines
      // below dereference the parsed result directly.
      String orderJson = this.getIntent().getStringExtra("data");
      OrderSummary orderSummary = new Gson().fromJson(orderJson, OrderSummary.class);
      this.orderHistory = orderSummary;

      TextView orderdate = binding.orderdate;
      DateUtils dateUtils = DateUtils.INSTANCE;
      // When getDateFromString yields null, the current date and time is shown instead.
      Date createdOn = dateUtils.getDateFromString(orderSummary.getCreatedOn());
      orderdate.setText(dateUtils.getProperDayTime(createdOn == null ? new Date() : createdOn));

      TextView orderno = binding.orderno;
      // stringPlus concatenates, so a null order number would appear as the text "null" after the
      // prefix.
      orderno.setText(Intrinsics.stringPlus("Order#: ", this.orderHistory.getOrderNumber()));

      TextView restroname = binding.restroname;
      restroname.setText(this.orderHistory.getLocationName());

      // A missing location id is sent to the presenter as "0", together with this order's id.
      Long locationId = this.orderHistory.getLocationId();
      String locationIdText = String.valueOf(locationId == null ? 0L : locationId.longValue());
      this.orderinfoviewModel.getLocationMobURL(locationIdText, this.orderHistory.getOrderId());

      binding.goback.setOnClickListener(view -> onGoBackClicked(this, view));
      binding.submitbtn.setOnClickListener(view -> onSubmitClicked(this, view));

      // Pickup and Curbside share the ready-for-pickup wording, and Dine In and Delivery share the
      // delivered wording. A null or any other service keeps the layout's own text.
      String restService = this.orderHistory.getRestService();
      if (restService != null) {
         switch (restService) {
            case "Pickup":
               binding.endtext.setText("Ready For Pickup");
               binding.endtext2.setText("Your order is ready for pickup");
               break;
            case "Dine In":
               binding.endtext.setText("Order Delivered");
               binding.endtext2.setText("Your order has been delivered");
               break;
            case "Curbside":
               binding.endtext.setText("Ready For Pickup");
               binding.endtext2.setText("Your order is ready for pickup");
               break;
            case "Delivery":
               binding.endtext.setText("Order Delivered");
               binding.endtext2.setText("Your order has been delivered");
               break;
            default:
               break;
         }
      }

      // The animation always starts at the "Open" step and walks forward to the real status. A
      // null status is treated as "Open".
      String status = this.orderHistory.getStatus();
      String statusString = status == null ? "Open" : status;
      this.statusProgress("Open", statusString);
   }

   private static final void onGoBackClicked(OrderInfoActivity activity, View view) {
      activity.onBackPressed();
   }

   /**
    * Any exception thrown while rebuilding the cart, such as a non-numeric id failing parseLong,
    * is logged and swallowed. The user stays on this screen.
    */
   private static final void onSubmitClicked(OrderInfoActivity activity, View view) {
      try {
         activity.setCartData();
      } catch (Exception e) {
         String message = e.getMessage();
         Log.e("Error-  ", message == null ? "" : message);
         e.printStackTrace();
      }
   }

   @Override
   public void onBackPressed() {
      super.onBackPressed();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // Order matters here. The binding must be stored before initData reads it, and the navigator
      // must be set before initData sends the location request so callbacks reach this activity.
      // orderinfoviewModel is only assigned in getViewModel, so that call must already have
      // happened at this point.
      super.onCreate(savedInstanceState);
      this.activityorderInfoBinding = this.getViewDataBinding();
      BaseViewModel viewModel = this.orderinfoviewModel;
      viewModel.setNavigator(this);
      viewModel.initProgress(this);
      this.activityorderInfoBinding.orderitems.setAdapter(this.getOrderInfoItemsAdapter());
      this.initData();
   }

   @Override
   public void onBack() {
      this.onBackPressed();
   }

   @Override
   @SuppressLint("SetTextI18n")
   public void onOrderInfo(OrderInfoModel orderInfo) {
      // Every amount getter here must return a non-null string that is either empty or numeric,
      // since length() and Double.parseDouble are called on it directly. An empty value shows a
      // formatted zero.
      OrderInfoBinding binding = this.activityorderInfoBinding;
      if (orderInfo.getTotalAmt().length() > 0) {
         binding.gradtotle.setText(DateUtils.INSTANCE.getFormat("US").format(Double.parseDouble(orderInfo.getTotalAmt())));
      }

      if (orderInfo.getPreTaxAmt().length() > 0) {
         binding.itemstotel.setText(DateUtils.INSTANCE.getFormat("US").format(Double.parseDouble(orderInfo.getPreTaxAmt())));
      } else {
         binding.itemstotel.setText(DateUtils.INSTANCE.getFormat("US").format(0.0D));
      }

      if (orderInfo.getTaxAmt().length() > 0) {
         binding.gstapplied.setText(DateUtils.INSTANCE.getFormat("US").format(Double.parseDouble(orderInfo.getTaxAmt())));
      } else {
         binding.gstapplied.setText(DateUtils.INSTANCE.getFormat("US").format(0.0D));
      }

      if (orderInfo.getTipAmt().length() > 0) {
         binding.tipadd.setText(DateUtils.INSTANCE.getFormat("US").format(Double.parseDouble(orderInfo.getTipAmt())));
      } else {
         binding.tipadd.setText(DateUtils.INSTANCE.getFormat("US").format(0.0D));
      }

      if (orderInfo.getSrvcFee().length() != 0) {
         binding.deliverycharge.setText(DateUtils.INSTANCE.getFormat("US").format(Double.parseDouble(orderInfo.getSrvcFee())));
      } else {
         binding.deliverycharge.setText(DateUtils.INSTANCE.getFormat("US").format(0.0D));
      }

      // The grand total and the total on the submit button always show the same value. Both fall
      // back to zero when the amount is empty.
      if (orderInfo.getTotalAmt().length() > 0) {
         binding.gradtotle.setText(DateUtils.INSTANCE.getFormat("US").format(Double.parseDouble(orderInfo.getTotalAmt())));
         binding.submittotle.setText(DateUtils.INSTANCE.getFormat("US").format(Double.parseDouble(orderInfo.getTotalAmt())));
      } else {
         binding.gradtotle.setText(DateUtils.INSTANCE.getFormat("US").format(0.0D));
         binding.submittotle.setText(DateUtils.INSTANCE.getFormat("US").format(0.0D));
      }

      // Coupon and discount rows become visible only when their amount is non-empty. The formatted
      // value gets a "-" prefix. Nothing in this method hides them again.
      if (orderInfo.getCouponAmt().length() > 0) {
         binding.couponlay.setVisibility(View.VISIBLE);
         binding.copendiscount.setText(Intrinsics.stringPlus("-", DateUtils.INSTANCE.getFormat("US").format(Double.parseDouble(orderInfo.getCouponAmt()))));
      }

      if (orderInfo.getDiscountAmt().length() > 0) {
         binding.discountlay.setVisibility(View.VISIBLE);
         binding.discount.setText(Intrinsics.stringPlus("-", DateUtils.INSTANCE.getFormat("US").format(Double.parseDouble(orderInfo.getDiscountAmt()))));
      }

      if (orderInfo.getDiscount1Amt().length() > 0) {
         binding.discountlay2.setVisibility(View.VISIBLE);
         binding.discount2.setText(Intrinsics.stringPlus("-", DateUtils.INSTANCE.getFormat("US").format(Double.parseDouble(orderInfo.getDiscount1Amt()))));
      }

      // The model is stored for setCartData, which rebuilds the cart from its item list.
      binding.priceCalcuLay.setVisibility(View.VISIBLE);
      this.orderinforesonce = orderInfo;
      List<OrderItem> itemList = orderInfo.getItemList();
      if (itemList != null) {
         this.getOrderInfoItemsAdapter().addItems(itemList);
      }

      // The feedback button shows only when isSubmittedFeedback is exactly "0" and the status
      // contains "Delivered". The match is case-sensitive because ignoreCase is false.
      if (Intrinsics.areEqual(orderInfo.isSubmittedFeedback(), "0") && StringsKt.contains(orderInfo.getStatus(), "Delivered", false)) {
         binding.feedback.setVisibility(View.VISIBLE);
         binding.feedback.setOnClickListener(view -> onFeedbackClicked(orderInfo, this, view));
      } else {
         binding.feedback.setVisibility(View.GONE);
      }
   }

   /**
    * Checks the status again at click time, then builds a minimal OrderSummary with an empty
    * location name. It passes the summary as pretty-printed JSON under the same "data" key that
    * initData reads. A non-numeric location id makes parseLong throw here.
    */
   private static final void onFeedbackClicked(OrderInfoModel orderInfo, OrderInfoActivity activity, View view) {
      if (StringsKt.contains(orderInfo.getStatus(), "Delivered", false)) {
         OrderSummary orderSummary = new OrderSummary();
         orderSummary.setCreatedOn(orderInfo.getCreatedOn());
         String locationId = orderInfo.getLocationId();
         orderSummary.setLocationId(locationId == null ? null : Long.valueOf(Long.parseLong(locationId)));
         orderSummary.setLocationName("");
         orderSummary.setOrderId(orderInfo.getOrderId());
         orderSummary.setOrderNumber(orderInfo.getOrderNumber());
         GsonBuilder gsonBuilder = new GsonBuilder();
         gsonBuilder.setPrettyPrinting();
         String orderJson = gsonBuilder.create().toJson(orderSummary);
         Intent intent = new Intent(activity, FeedbackActivity.class);
         intent.putExtra("data", orderJson);
         activity.startActivity(intent);
      }
   }

   @Override
   public void onOrderInfoTimer(OrderInfoModel orderInfo) {
      String status = orderInfo.getStatus();
      String statusString = status == null ? "Open" : status;
      this.statusProgress("Open", statusString);
   }

   @Override
   public void onUpdateMenu(MenuModel menudata) {
      this.menudata = menudata;
      this.activityorderInfoBinding.submitbtn.setVisibility(View.VISIBLE);
   }

   @Override
   public void onLocation(RestaurantData resturentata) {
      this.setLocation(resturentata);
   }

   @Override
   public void onLocMobileUrl(String mobileUrl) {
      // The mobile URL is not used on this screen.
   }

   @Override
   public void showFeedbackMessage(String message) {
      ViewDataBinding binding = this.activityorderInfoBinding;
      View root = binding.getRoot();
      this.showBaseToast(root, message);
   }

   // Highlights the status steps one after another, each after a short delay, up to the actual status.
   private final void statusProgress(final String status, final String actualStatus) {
      // Each call posts one step 500 ms later on the main looper, and a step may call this again
      // for the next one. Trace for "Delivered": Open at 0.5 s, Received at 1.0 s, Confirmed at
      // 1.5 s, Delivered at 2.0 s. For "Canceled" the walk stops at Received and shows the cancel
      // marker.
      new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
         @Override
         public final void run() {
            // "Open" always continues to "Received". "Received" branches on the actual status.
            // "Confirmed" continues only for "Delivered". "Delivered" is the last step.
            switch (status) {
               case "Received":
                  // The posted runnable already runs on the main thread, so runOnUiThread executes
                  // this block at once.
                  OrderInfoActivity.this.runOnUiThread(new Runnable() {
                     @Override
                     public final void run() {
                        OrderInfoBinding binding = OrderInfoActivity.this.activityorderInfoBinding;
                        binding.confirmedText.setTextColor(ContextCompat.getColor(OrderInfoActivity.this, R.color.colorYellow));
                        binding.confirmedText2.setTextColor(ContextCompat.getColor(OrderInfoActivity.this, R.color.colorYellow));
                        binding.recivedView.setBackgroundResource(R.drawable.circle_mark_yellow);
                        // "Canceled" hides the processing and end steps, shows the cancel layout
                        // and turns the line red. "Confirmed" and "Delivered" both move on to the
                        // Confirmed step. Any other actual status, including "Open", stops here
                        // with two steps highlighted.
                        switch (actualStatus) {
                           case "Canceled":
                              binding.porcessinglay.setVisibility(View.GONE);
                              binding.cancelLay.setVisibility(View.VISIBLE);
                              binding.recivedLineView.setBackgroundResource(R.color.color_red);
                              binding.processingView.setBackgroundResource(R.drawable.circle_mark_cancel);
                              binding.processingLineView.setVisibility(View.GONE);
                              binding.endlay.setVisibility(View.GONE);
                              binding.endView.setVisibility(View.GONE);
                              break;
                           case "Confirmed":
                              binding.recivedLineView.setBackgroundResource(R.color.colorYellow);
                              statusProgress("Confirmed", actualStatus);
                              break;
                           case "Delivered":
                              binding.recivedLineView.setBackgroundResource(R.color.colorYellow);
                              statusProgress("Confirmed", actualStatus);
                              break;
                           default:
                              break;
                        }
                     }
                  });
                  break;
               case "Open":
                  OrderInfoActivity.this.runOnUiThread(new Runnable() {
                     @Override
                     public final void run() {
                        OrderInfoBinding binding = OrderInfoActivity.this.activityorderInfoBinding;
                        binding.placestext.setTextColor(ContextCompat.getColor(OrderInfoActivity.this, R.color.colorPrimary));
                        binding.placestext2.setTextColor(ContextCompat.getColor(OrderInfoActivity.this, R.color.colorPrimary));
                        binding.placesView.setBackgroundResource(R.drawable.circle_mark);
                        binding.placesLineView.setBackgroundResource(R.color.colorPrimary);
                     }
                  });
                  // This call sits outside the inner runnable. Because that runnable ran
                  // immediately on the main thread, the Open coloring is already applied when the
                  // next step is queued.
                  statusProgress("Received", actualStatus);
                  break;
               case "Confirmed":
                  OrderInfoActivity.this.runOnUiThread(new Runnable() {
                     @Override
                     public final void run() {
                        OrderInfoBinding binding = OrderInfoActivity.this.activityorderInfoBinding;
                        binding.processtext.setTextColor(ContextCompat.getColor(OrderInfoActivity.this, R.color.colorblue));
                        binding.processtext2.setTextColor(ContextCompat.getColor(OrderInfoActivity.this, R.color.colorblue));
                        binding.processingView.setBackgroundResource(R.drawable.circle_mark_blue);
                        // Only a delivered order goes on to the final step; a "Confirmed" order
                        // stops here.
                        if (Intrinsics.areEqual(actualStatus, "Delivered")) {
                           statusProgress("Delivered", actualStatus);
                        }
                     }
                  });
                  break;
               case "Delivered":
                  OrderInfoActivity.this.runOnUiThread(new Runnable() {
                     @Override
                     public final void run() {
                        OrderInfoBinding binding = OrderInfoActivity.this.activityorderInfoBinding;
                        // The line into the final step is colored here rather than in the
                        // Confirmed step, so it turns blue only when the final step is reached.
                        binding.processingLineView.setBackgroundResource(R.color.colorblue);
                        binding.endtext.setTextColor(ContextCompat.getColor(OrderInfoActivity.this, R.color.color_green));
                        binding.endtext2.setTextColor(ContextCompat.getColor(OrderInfoActivity.this, R.color.color_green));
                        binding.endView.setBackgroundResource(R.drawable.circle_mark__green);
                     }
                  });
                  break;
               default:
                  break;
            }
         }
      }, 500L);
   }

   // Polls the order details every 4 seconds while a transaction id is known.
   private final void startTimer() {
      // Runs on the Timer's background thread. Each tick reads the transaction id from AppSession
      // order data and skips the request while that id is null.
      TimerTask timerTask = new TimerTask() {
         @Override
         public void run() {
            String event = AppSession.Companion.getOrderdata().getTId();
            if (event != null) {
               OrderPresenter viewModel = OrderInfoActivity.this.orderinfoviewModel;
               OrderSummary orderSummary = OrderInfoActivity.this.orderHistory;
               viewModel.getOrderDetailTimer(orderSummary.getOrderId(), event);
            }
         }
      };
      // The first run comes 1 s after scheduling, then every 4 s, for example at 1 s, 5 s and 9 s.
      // Scheduling on a cancelled Timer throws IllegalStateException, which is why onStart creates
      // a new Timer before calling this.
      this.timer.schedule(timerTask, 1000L, 4000L);
   }

   @Override
   public void onDestroy() {
      // Cancelling a Timer that onPause already cancelled has no further effect.
      this.timer.cancel();
      super.onDestroy();
   }

   @Override
   public void onStart() {
      super.onStart();
      // Polling runs only from this point until the next onPause.
      this.timer = new Timer();
      this.startTimer();
   }

   @Override
   public void onPause() {
      this.timer.cancel();
      super.onPause();
   }

   /**
    * Does a linear search by text equality, and the first match wins. A null modifier or no match
    * returns null, which leaves that modifier unset on the option.
    */
   private final OptionModifierInfo getModifire(ArrayList<OptionModifierInfo> modifire, OrderModifier mod) {
      if (mod != null) {
         Iterator<OptionModifierInfo> iterator = modifire.iterator();
         while (iterator.hasNext()) {
            OptionModifierInfo it = iterator.next();
            if (Intrinsics.areEqual(it.getText(), mod.getText())) {
               return it;
            }
         }
         return null;
      } else {
         return null;
      }
   }

   /**
    * Maps a portion slot name to the option's matching price field. Any name other than "p1" to
    * "p6" yields 0.0.
    */
   private final double getaddOnOptionPrice(AddOnOptionItem findaddonoption, String pname) {
      switch (pname) {
         case "p1":
            return findaddonoption.getP1();
         case "p2":
            return findaddonoption.getP2();
         case "p3":
            return findaddonoption.getP3();
         case "p4":
            return findaddonoption.getP4();
         case "p5":
            return findaddonoption.getP5();
         case "p6":
            return findaddonoption.getP6();
         default:
            break;
      }
      return 0.0D;
   }

   /**
    * Returns the price of one unit: the unit price plus every selected add-on option's amt,
    * without multiplying by quantity. Example: unit price 8.0 with options of 1.5 and 0.75 gives
    * 10.25.
    */
   private final double getItemAmt(OptionRepository cartItem) {
      double itemaddonamt = 0.0D;
      if (!cartItem.getItemAddOnList().isEmpty()) {
         int addOnCount = cartItem.getItemAddOnList().size();
         for (int i = 0; i < addOnCount; i++) {
            ArrayList<AddOnOption> addOnOptions = cartItem.getItemAddOnList().get(i).getAddOnOptions();
            int optionCount = addOnOptions.size();
            for (int j = 0; j < optionCount; j++) {
               itemaddonamt += addOnOptions.get(j).getAmt();
            }
         }
      }

      return cartItem.getUnitPrice() + itemaddonamt;
   }

   /**
    * Replaces the session cart with a new CartData, discarding any earlier cart. Each ordered item
    * is looked up first by category id in menudata, then by item id. Items whose category or item
    * is no longer on the menu are dropped without notice. Requires location, orderinforesonce and
    * menudata to be set.
    */
   private final void setCartData() {
      AppSession.Companion session = AppSession.Companion;
      session.setCartdata(new CartData());
      CartData cartdata = session.getCartdata();
      Long locationId = this.getLocation().getId();
      cartdata.setLocationId(locationId == null ? Long.valueOf(0L) : locationId);
      ArrayList<OptionRepository> cartItemArrList = new ArrayList<>();
      List<OrderItem> orderitemlist = this.orderinforesonce.getItemList();
      if (orderitemlist != null) {
         if (!orderitemlist.isEmpty()) {
            for (int i = 0; i < orderitemlist.size(); i++) {
               Iterable<PriceFormatter> catList = this.menudata.getCatList();
               PriceFormatter findcategory = null;
               if (catList != null) {
                  for (PriceFormatter category : catList) {
                     if (Intrinsics.areEqual(category.getCatId(), orderitemlist.get(i).getCatId())) {
                        findcategory = category;
                        break;
                     }
                  }
               }

               if (findcategory != null) {
                  OptionRepository cartItem = new OptionRepository();
                  cartItem.setCategoryId(findcategory.getCatId());
                  ItemReference itemRef = null;
                  Iterator<ItemReference> itemIterator = findcategory.getItemList().iterator();
                  while (itemIterator.hasNext()) {
                     ItemReference item = itemIterator.next();
                     if (Intrinsics.areEqual(item.getId(), orderitemlist.get(i).getId())) {
                        itemRef = item;
                        break;
                     }
                  }

                  if (itemRef != null) {
                     // Offer amounts exist only for slots p1 to p3. Portions in p4 to p6, or a
                     // null amount, give an offer amount of 0.
                     String pname = this.getPostionName(findcategory, orderitemlist.get(i).getPortionId());
                     if (itemRef.getSpecialOffer() != null) {
                        cartItem.setHavespicialoffer(true);
                        Double amt = 0.0D;
                        switch (pname) {
                           case "p1":
                              amt = itemRef.getSpecialOffer().getAmt1();
                              break;
                           case "p2":
                              amt = itemRef.getSpecialOffer().getAmt2();
                              break;
                           case "p3":
                              amt = itemRef.getSpecialOffer().getAmt3();
                              break;
                           default:
                              break;
                        }

                        cartItem.setHavespicialofferAmount(amt == null ? 0.0D : amt.doubleValue());
                     } else {
                        cartItem.setHavespicialoffer(false);
                        cartItem.setHavespicialofferAmount(0.0D);
                     }

                     // A missing minimum or maximum quantity defaults to 1.
                     cartItem.setMinQ(itemRef.getMinQ() == null ? 1L : itemRef.getMinQ());
                     cartItem.setMaxQ(itemRef.getMaxQ() == null ? 1L : itemRef.getMaxQ());
                     String portionId = orderitemlist.get(i).getPortionId();
                     // The portion id string is parsed to a Long; a non-numeric value throws and
                     // aborts the whole reorder.
                     cartItem.setPortionId(portionId == null ? null : Long.valueOf(Long.parseLong(portionId)));
                     cartItem.setId(itemRef.getId());
                     cartItem.setSpecialInstructions(orderitemlist.get(i).getSpecialInstructions());
                     cartItem.setName(itemRef.getName());
                     // A missing quantity becomes 0.
                     String qty = orderitemlist.get(i).getQty();
                     if (qty == null) {
                        qty = "0";
                     }

                     cartItem.setQty(Long.parseLong(qty));
                     Boolean taxFree = itemRef.isTaxFree();
                     cartItem.setTaxFree(taxFree == null ? false : taxFree.booleanValue());
                     // Unit price and add-ons must be set before getItemAmt, because it reads both
                     // back from cartItem.
                     cartItem.setUnitPrice(this.getUnitPrice(orderitemlist.get(i).getPortionId(), itemRef, findcategory));
                     cartItem.setItemAddOnList(this.getItemAddOnList(findcategory, itemRef, orderitemlist.get(i).getItemAddOnList()));
                     cartItem.setAmt(this.getItemAmt(cartItem));
                     cartItemArrList.add(cartItem);
                  }
               }
            }
         } else {
            // An empty list only shows this message and the rest of the method still runs, so the
            // restaurant screen opens with an empty item list. A null list skips this message too.
            this.showFeedbackMessage("Don't have any items.");
         }
      }

      AppSession.Companion.getCartdata().setItemList(cartItemArrList);
      GsonBuilder gsonBuilder = new GsonBuilder();
      gsonBuilder.serializeNulls();
      // serializeNulls makes the logged cart JSON include null fields.
      Log.e("Orderdata - ", gsonBuilder.create().toJson(AppSession.Companion.getCartdata()));

      // Each address field is read again from the location. A null address or a null field becomes
      // an empty string.
      AddressData address = this.getLocation().getAddress();
      String addressLine1;
      if (address == null || (addressLine1 = address.getAddressLine1()) == null) {
         addressLine1 = "";
      }

      address = this.getLocation().getAddress();
      String addressLine2;
      if (address == null || (addressLine2 = address.getAddressLine2()) == null) {
         addressLine2 = "";
      }

      address = this.getLocation().getAddress();
      String city;
      if (address == null || (city = address.getCity()) == null) {
         city = "";
      }

      address = this.getLocation().getAddress();
      String country;
      if (address == null || (country = address.getCountry()) == null) {
         country = "";
      }

      address = this.getLocation().getAddress();
      String state;
      if (address == null || (state = address.getState()) == null) {
         state = "";
      }

      address = this.getLocation().getAddress();
      String zip;
      if (address == null || (zip = address.getZip()) == null) {
         zip = "";
      }

      Address2 addressObject = new Address2(addressLine1, addressLine2, city, country, state, zip);
      Long id = this.getLocation().getId();
      long restaurantId = id == null ? 0L : id.longValue();
      Double lat = this.getLocation().getLat();
      double latitude = lat == null ? 0.0D : lat.doubleValue();
      Double lon = this.getLocation().getLon();
      // Missing location values are replaced with fixed defaults before the Restaurant is built.
      double longitude = lon != null ? lon.doubleValue() : 0.0D;
      String miscMask = this.getLocation().getMiscMask();
      if (miscMask == null) {
         miscMask = "0101";
      }

      String name = this.getLocation().getName();
      if (name == null) {
         name = "";
      }

      double tax = this.getLocation().getTax();
      String tel = this.getLocation().getTel();
      if (tel == null) {
         tel = "0.0";
      }

      String urlname = this.getLocation().getUrlname();
      if (urlname == null) {
         urlname = "MayasMexicanRestaurant";
      }

      // putExtra accepts only a Parcelable or Serializable object here, so Restaurant must be one
      // of those.
      Restaurant restaurant = new Restaurant(addressObject, restaurantId, latitude, longitude, miscMask, name, tax, tel, urlname, "", false, null, 2048, null);
      Intent intent = new Intent(this, ResturantActivity.class);
      intent.putExtra("data", restaurant);
      this.startActivity(intent);
      // After the restaurant screen starts, this screen closes and the order history activity is
      // finished through its companion reference. That reference must point to a live activity at
      // this point.
      this.onBackPressed();
      OrderHistoryActivity.Companion.getOrderHistoryActivity().finish();
   }

   /**
    * Resolves a portion id to the category slot whose portion has the same id, checking p1 through
    * p6 in order; the first match wins. Example: "42" matching the p3 portion's id gives "p3". No
    * match gives "p1". A null id also gives "p1" when the p1 portion is null, since both sides are
    * then null.
    */
   private final String getPostionName(PriceFormatter pricefarmater, String id) {
      Long pid;
      if (id == null) {
         pid = null;
      } else {
         pid = Long.parseLong(id);
      }

      String pname;
      PortionPrice portion = pricefarmater.getP1();
      if (Intrinsics.areEqual(pid, portion == null ? null : portion.getId())) {
         pname = "p1";
      } else {
         portion = pricefarmater.getP2();
         if (Intrinsics.areEqual(pid, portion == null ? null : portion.getId())) {
            pname = "p2";
         } else {
            portion = pricefarmater.getP3();
            if (Intrinsics.areEqual(pid, portion == null ? null : portion.getId())) {
               pname = "p3";
            } else {
               portion = pricefarmater.getP4();
               if (Intrinsics.areEqual(pid, portion == null ? null : portion.getId())) {
                  pname = "p4";
               } else {
                  portion = pricefarmater.getP5();
                  if (Intrinsics.areEqual(pid, portion == null ? null : portion.getId())) {
                     pname = "p5";
                  } else {
                     portion = pricefarmater.getP6();
                     pname = Intrinsics.areEqual(pid, portion == null ? null : portion.getId()) ? "p6" : "p1";
                  }
               }
            }
         }
      }

      return pname;
   }

   /**
    * For each ordered add-on, finds the group in the menu item's add-on list with the same
    * itemAddOnId. Groups missing from the menu are dropped. The options are rebuilt by
    * getAddOnOption.
    */
   private final ArrayList<ItemAddOn> getItemAddOnList(PriceFormatter pricefarmater, ItemReference itemReference, List<AddOnItem> itemAddOnList) {
      ArrayList<ItemAddOn> itemaddonlist = new ArrayList<>();
      if (itemAddOnList != null && !itemAddOnList.isEmpty()) {
         for (int j = 0; j < itemAddOnList.size(); j++) {
            Iterator<AddOnGroup> iterator = itemReference.getAddOnList().iterator();
            AddOnGroup findaddon = null;
            while (iterator.hasNext()) {
               AddOnGroup it = iterator.next();
               if (Intrinsics.areEqual(it.getItemAddOnId(), itemAddOnList.get(j).getItemAddOnId())) {
                  findaddon = it;
                  break;
               }
            }

            if (findaddon != null) {
               ItemAddOn itemaddon = new ItemAddOn();
               itemaddon.setItemAddOnId(findaddon.getItemAddOnId());
               itemaddon.setName(findaddon.getName());
               itemaddon.setAddOnOptions(this.getAddOnOption(pricefarmater, findaddon, itemAddOnList.get(j).getAddOnOptions()));
               itemaddonlist.add(itemaddon);
            }
         }
      }

      return itemaddonlist;
   }

   /**
    * Matches each ordered option by id within the menu group; unmatched options are dropped. Price
    * comes from the option's slot for its own portion id, resolved against the category's
    * portions. Modifiers are resolved only when the group has a first modifier group, and both
    * modifier slots are looked up in the list built from that one group.
    */
   private final ArrayList<AddOnOption> getAddOnOption(PriceFormatter pricefarmater, AddOnGroup findaddon, List<OrderAddOnOption> addOnOptions) {
      ArrayList<AddOnOption> itemaddonoptionlist = new ArrayList<>();
      if (addOnOptions != null && !addOnOptions.isEmpty()) {
         for (int j = 0; j < addOnOptions.size(); j++) {
            Iterable<AddOnOptionItem> groupOptions = findaddon.getAddOnOptions();
            AddOnOptionItem findaddonoption = null;
            if (groupOptions != null) {
               Iterator<AddOnOptionItem> iterator = groupOptions.iterator();
               while (iterator.hasNext()) {
                  AddOnOptionItem it = iterator.next();
                  if (Intrinsics.areEqual(it.getId(), addOnOptions.get(j).getId())) {
                     findaddonoption = it;
                     break;
                  }
               }
            }

            if (findaddonoption != null) {
               double price = this.getaddOnOptionPrice(findaddonoption, this.getPostionName(pricefarmater, addOnOptions.get(j).getPortionId()));
               AddOnOption itemaddonoption = new AddOnOption();
               itemaddonoption.setId(findaddonoption.getId());
               itemaddonoption.setUnitPrice(price);
               itemaddonoption.setSelected(Boolean.TRUE);
               itemaddonoption.setDflt(findaddonoption.getDflt());
               itemaddonoption.setName(findaddonoption.getName());
               String portionId = addOnOptions.get(j).getPortionId();
               itemaddonoption.setPortionId(portionId == null ? null : Long.valueOf(Long.parseLong(portionId)));
               itemaddonoption.setQty(addOnOptions.get(j).getQty());
               ModifierGroup modifiere1 = findaddon.getAddOnOptionModifier1();
               if (modifiere1 != null) {
                  ArrayList<OptionModifierInfo> modifierList = DateUtils.INSTANCE.getModifierList(modifiere1);
                  itemaddonoption.setAddOnOptionModifier1(this.getModifire(modifierList, addOnOptions.get(j).getAddOnOptionModifier1()));
                  itemaddonoption.setAddOnOptionModifier2(this.getModifire(modifierList, addOnOptions.get(j).getAddOnOptionModifier2()));
               }

               // The amount is computed last, because getAddOnOptionAmt reads the unit price and
               // both modifiers set above.
               itemaddonoption.setAmt(this.getAddOnOptionAmt(itemaddonoption));
               itemaddonoptionlist.add(itemaddonoption);
            }
         }
      }

      return itemaddonoptionlist;
   }

   // Applies the modifier factors to the option's unit price; the second modifier stacks on the first one's result.
   private final double getAddOnOptionAmt(AddOnOption itemaddonoption) {
      // modifireamt stays 1.0 when no first modifier applies, and the second block uses it to
      // choose between scaling the unit price and scaling the first result. Examples with unit
      // 2.0: first factor 1.5 gives 3.0, and a second factor 2.0 then gives 6.0. With only a
      // second factor 0.5 the result is 1.0. With no modifiers it stays 2.0. A modifier with a
      // null factor counts as factor 0.
      Double unitPrice = itemaddonoption.getUnitPrice();
      double secondFactor = 0.0D;
      double amt = unitPrice == null ? 0.0D : unitPrice.doubleValue();
      double secondModifierAmt = 1.0D;
      double modifireamt;
      if (itemaddonoption.getAddOnOptionModifier1() != null) {
         Double price = itemaddonoption.getUnitPrice();
         if (price == null) {
            modifireamt = 1.0D;
         } else {
            OptionModifierInfo modifier1 = itemaddonoption.getAddOnOptionModifier1();
            Double factor;
            double firstFactor;
            if (modifier1 != null && (factor = modifier1.getFactor()) != null) {
               firstFactor = factor;
            } else {
               firstFactor = 0.0D;
            }
            modifireamt = price * firstFactor;
         }
         amt = modifireamt;
      } else {
         modifireamt = 1.0D;
      }

      if (itemaddonoption.getAddOnOptionModifier2() != null) {
         if (modifireamt == 1.0D) {
            Double price = itemaddonoption.getUnitPrice();
            if (price != null) {
               OptionModifierInfo modifier2 = itemaddonoption.getAddOnOptionModifier2();
               if (modifier2 != null) {
                  Double factor = modifier2.getFactor();
                  if (factor != null) {
                     secondFactor = factor;
                  }
               }
               secondModifierAmt = price * secondFactor;
            }
            amt = secondModifierAmt;
         } else {
            OptionModifierInfo modifier2 = itemaddonoption.getAddOnOptionModifier2();
            if (modifier2 != null) {
               Double factor = modifier2.getFactor();
               if (factor != null) {
                  secondFactor = factor;
               }
            }
            amt = modifireamt * secondFactor;
         }
      }

      return amt;
   }

   /**
    * Uses the same slot matching as getPostionName but returns the menu item's price for that
    * slot. Unlike getPostionName, no match yields 0.0 instead of the p1 value. Example: a portion
    * id matching the p2 portion returns itemRef.getP2().
    */
   private final double getUnitPrice(String pid, ItemReference itemRef, PriceFormatter priceFormatter) {
      Long portionId;
      if (pid == null) {
         portionId = null;
      } else {
         portionId = Long.parseLong(pid);
      }

      double price;
      PortionPrice portion = priceFormatter.getP1();
      if (Intrinsics.areEqual(portionId, portion == null ? null : portion.getId())) {
         price = itemRef.getP1();
      } else {
         portion = priceFormatter.getP2();
         if (Intrinsics.areEqual(portionId, portion == null ? null : portion.getId())) {
            price = itemRef.getP2();
         } else {
            portion = priceFormatter.getP3();
            if (Intrinsics.areEqual(portionId, portion == null ? null : portion.getId())) {
               price = itemRef.getP3();
            } else {
               portion = priceFormatter.getP4();
               if (Intrinsics.areEqual(portionId, portion == null ? null : portion.getId())) {
                  price = itemRef.getP4();
               } else {
                  portion = priceFormatter.getP5();
                  if (Intrinsics.areEqual(portionId, portion == null ? null : portion.getId())) {
                     price = itemRef.getP5();
                  } else {
                     portion = priceFormatter.getP6();
                     price = Intrinsics.areEqual(portionId, portion == null ? null : portion.getId()) ? itemRef.getP6() : 0.0D;
                  }
               }
            }
         }
      }

      return price;
   }

   /**
    * Stays null until onLocation delivers restaurant data.
    */
   public final RestaurantData getLocation() {
      return this.location;
   }

   public final void setLocation(RestaurantData location) {
      this.location = location;
   }
}
