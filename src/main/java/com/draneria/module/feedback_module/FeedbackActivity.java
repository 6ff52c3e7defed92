/*
 * Shows a past order's date, number, totals and restaurant details, and collects ratings and a
 * comment to send as feedback. onCreate stores the binding, registers the activity as navigator of
 * the OrderPresenter and calls initData. initData decodes the order from the "data" intent extra
 * as JSON, asks the presenter for location data and loads the presenter's questions into the
 * adapter. The OrderNavigator callbacks onLocation and onOrderInfo fill one shared FeedbackModel
 * and the screen. submitFeedback adds the ratings and comment, wraps the model in a request and
 * passes it to the presenter, and onSubmitRate closes the screen.
 */
package com.draneria.module.feedback_module;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.mayasmexicanrestaurant.R;

import app.databinding.FeedbackBinding;
import app.config.BaseActivity;
import app.config.viewmodel.ViewModelFactory;
import app.config.session.AppSession;
import app.order.OrderNavigator;
import app.order.OrderPresenter;
import app.feedback.adapter.QuestionAdapter;
import app.main.ui.feedback.model.FeedbackData;
import app.main.ui.feedback.model.FeedbackModel;
import app.feedback.model.FeedbackRequest;
import app.feedback.model.Question;
import app.orders.model.OrderSummary;
import app.core.main.order.model.OrderInfoModel;
import app.restaurant.model.RestaurantData;
import app.storage.DateUtils;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * The {@code FeedbackActivity} class handles displaying of feedback and submits user feedback
 */


public final class FeedbackActivity extends BaseActivity<FeedbackBinding, OrderPresenter> implements OrderNavigator {

    /**
     * Read only through getFactory, which throws if the field is still null when getViewModel
     * runs.
     */
    public
    ViewModelFactory factory;
    //variable declaration
    public QuestionAdapter questionAdapter;
    /**
     * One model per activity that gathers restaurant, customer, order, rating and comment fields
     * from several callbacks before submitFeedback sends it.
     */
    private FeedbackModel feedBackModel = new FeedbackModel();
    public OrderPresenter feedbackviewModel;
    public OrderSummary orderHistory;
    public RestaurantData location;
    public FeedbackBinding activityFeedbackBinding;
    private OrderInfoModel orderinforesonce;

    @Override
    public int getBindingVariable() {
        return 8;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public OrderPresenter getViewModel() {
        // ViewModelProvider returns the same OrderPresenter for this activity on each call, so
        // storing it again does not replace the presenter the navigator was set on.
        setFeedbackviewModel(new ViewModelProvider(this, getFactory()).get(OrderPresenter.class));
        return getFeedbackviewModel();
    }

    /**
     * This method to initialise data
     */
    @Override
    public void initData() {
        // If the extra is missing, Gson returns null for a null string, so getOrderHistory on the
        // next line throws.
        String orderHistorys = getIntent().getStringExtra("data");
        setOrderHistory(new Gson().fromJson(orderHistorys, OrderSummary.class));
        getActivityFeedbackBinding().orderdate.setText(getOrderHistory().getCreatedOn());
        getActivityFeedbackBinding().orderno.setText(String.valueOf(getOrderHistory().getOrderNumber()));
        getActivityFeedbackBinding().feedbackrcycle.setAdapter(getQuestionAdapter());
        // A missing location id is sent as "0" rather than "null".
        getFeedbackviewModel().getLocationMobURL(String.valueOf(getOrderHistory().getLocationId() != null ? getOrderHistory().getLocationId() : 0L), getOrderHistory().getOrderId());
        // Questions come from the presenter at once, not from a callback, so the list is whatever
        // the presenter holds at this point.
        getQuestionAdapter().addItems(getFeedbackviewModel().getQuestiondata());

    }

    @Override
    public void onLocation(RestaurantData resturentata) {
        setLocation(resturentata);
        // A null restaurant id is stored as "0", the same fallback initData uses.
        feedBackModel.setRestLocationId(String.valueOf(resturentata.getId() != null ? resturentata.getId() : 0L));
        feedBackModel.setRestaurantName(resturentata.getName());
        feedBackModel.setRestaurantTelephone(resturentata.getTel());
        // Customer contact fields come from the presenter, not from the restaurant argument.
        feedBackModel.setCustomerEmail(getFeedbackviewModel().getEmail());
        feedBackModel.setCustomerName(getFeedbackviewModel().getUserName());
        feedBackModel.setCustomerTelephone(getFeedbackviewModel().getPhoneNumber());
        // The shown name and address come from the session's restaurant, not from the resturentata
        // argument.
        getActivityFeedbackBinding().restroname.setText(AppSession.Companion.getRestrurent().getName());

        if (AppSession.Companion.getRestrurent().getAddress() != null) {
            // Each non-empty part is added with a trailing comma, so line1 "A", an empty line2 and
            // city "B" with no state or zip give "A,B,".
            StringBuilder addressString = new StringBuilder();

            // The outer null check guards the address, so these requireNonNull calls only pass the
            // same object through.
            if (!TextUtils.isEmpty(Objects.requireNonNull(AppSession.Companion.getRestrurent().getAddress()).getAddressLine1())) {

                addressString.append(Objects.requireNonNull(AppSession.Companion.getRestrurent().getAddress()).getAddressLine1() + ",");
            }

            if (!TextUtils.isEmpty(Objects.requireNonNull(AppSession.Companion.getRestrurent().getAddress()).getAddressLine2())) {

                addressString.append(Objects.requireNonNull(AppSession.Companion.getRestrurent().getAddress()).getAddressLine2() + ",");
            }
            if (!TextUtils.isEmpty(Objects.requireNonNull(AppSession.Companion.getRestrurent().getAddress()).getCity())) {

                addressString.append(Objects.requireNonNull(AppSession.Companion.getRestrurent().getAddress()).getCity() + ",");
            }
            if (!TextUtils.isEmpty(Objects.requireNonNull(AppSession.Companion.getRestrurent().getAddress()).getState())) {
                addressString.append(Objects.requireNonNull(AppSession.Companion.getRestrurent().getAddress()).getState() + ",");
            }
            if (!TextUtils.isEmpty(Objects.requireNonNull(AppSession.Companion.getRestrurent().getAddress()).getZip())) {
                addressString.append(Objects.requireNonNull(AppSession.Companion.getRestrurent().getAddress()).getZip() + ",");
            }

            // The screen and the model get the same text, so the submitted address matches what
            // the user saw.
            getActivityFeedbackBinding().restroaddress.setText(addressString);
            feedBackModel.setRestaurantAddress(addressString.toString());

        } else {
            getActivityFeedbackBinding().restroaddress.setText("");
            feedBackModel.setRestaurantAddress("");
        }

    }

    /**
     * This method to  handle order  information
     *
     * @param orderInfo Order information
     */
    @Override
    public void onOrderInfo(OrderInfoModel orderInfo) {
        // An empty total skips all model and screen updates, though the info object is still
        // stored below. A non-empty total must be numeric, since Double.parseDouble throws
        // NumberFormatException otherwise.
        if (orderInfo.getTotalAmt().length() > 0) {
            feedBackModel.setOrderTotal(orderInfo.getTotalAmt());
            feedBackModel.setOrderNumber(orderInfo.getOrderNumber());
            feedBackModel.setPaymentMode(getOrderHistory().getPaymentType());
            getActivityFeedbackBinding().gradtotle.setText(DateUtils.INSTANCE.getFormat("US").format(Double.parseDouble(orderInfo.getTotalAmt())));
            // The saving shown is the discount the presenter derives from this order info,
            // formatted the same way as the total.
            getActivityFeedbackBinding().moneysav.setText(DateUtils.INSTANCE.getFormat("US").format(getFeedbackviewModel().getDiscount(orderInfo)));
        }
        orderinforesonce = orderInfo;
    }

    /**
     * This method to show the feedback message as a toast
     */
    @Override
    public void showFeedbackMessage(String message) {
        showBaseToast(getActivityFeedbackBinding().rootlay, message);
    }

    /**
     * This method to set action
     *
     * @param mode Select the items
     */
    @Override
    public void onActionModeStarted(android.view.ActionMode mode) {
        // A null mode gives a null menu, so none of the menu edits below run and only the
        // superclass call happens.
        android.view.Menu menu = mode == null ? null : mode.getMenu();
        if (menu != null) {
            menu.clear();
        }
        if (menu != null) {
            menu.removeItem(android.R.id.copy);
        }
        if (menu != null) {
            menu.removeItem(android.R.id.paste);
        }
        if (menu != null) {
            menu.removeItem(android.R.id.selectAll);
        }
        super.onActionModeStarted(mode);
    }

    /**
     * Handle the the UI  old back ui flow
     */

    @Override
    public void onBackPress() {
        // Routes the navigator's back request through the same path as the system back button.
        onBackPressed();
    }

    /**
     * Handle the the UI  old back flow
     */

    @Override
    public void onBackPressed() {
        // Closes the activity after the default back handling runs.
        super.onBackPressed();
        this.finish();
    }

    @Override
    public void onLocMobileUrl(String mobileUrl) {
    }

    /**
     * This method to go back once the rating is submitted
     */
    @Override
    public void onSubmitRate() {
        // Feedback submission ends by leaving the screen through the normal back path.
        onBackPress();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be stored before initData, because getActivityFeedbackBinding throws
        // while it is null.
        setActivityFeedbackBinding(getViewDataBinding());
        // Registering the navigator before initData lets the presenter's callbacks reach this
        // activity. getFeedbackviewModel throws unless getViewModel has already stored the
        // presenter.
        getFeedbackviewModel().setNavigator(this);
        getFeedbackviewModel().initProgress(this);
        initData();
    }

    /**
     * This method to submit the feed back
     */
    @Override
    public void submitFeedback() {
        // Ratings are copied into the model first so the request carries the current adapter
        // values.
        setAnwser();
        feedBackModel.setComment(String.valueOf(getActivityFeedbackBinding().comment.getText()));
        FeedbackRequest feedbackRequest = new FeedbackRequest();
        // The request's tid comes from the session's order data, not from the order passed in the
        // intent.
        feedbackRequest.setTid(AppSession.Companion.getOrderdata().getTId());
        FeedbackData feedbackData = new FeedbackData();
        feedbackData.setFeedbackData(feedBackModel);
        feedbackRequest.setData(feedbackData);
        getFeedbackviewModel().submitFeedBack(feedbackRequest);
    }

    /**
     * This method to set answer the feedback Questione
     */

    private void setAnwser() {
        // Each question maps by position to one answer field: the first to answer1, up to the
        // fifth to answer5. Questions after the fifth match no case and are dropped.
        ArrayList<Question> queList = getQuestionAdapter().getQuestions();
        int size = queList.size();
        // An empty list leaves all answer fields untouched.
        if (size > 0) {
            int i = 0;
            int index = 0;

            do {
                index++;
                switch (index) {
                    case 1:
                        // The rating is cast to int before being turned into text, so any
                        // fractional part is dropped and 4.5 is sent as "4".
                        feedBackModel.setAnswer1(String.valueOf((int) queList.get(i).getRating()));
                        break;
                    case 2:
                        feedBackModel.setAnswer2(String.valueOf((int) queList.get(i).getRating()));
                        break;
                    case 3:
                        feedBackModel.setAnswer3(String.valueOf((int) queList.get(i).getRating()));
                        break;
                    case 4:
                        feedBackModel.setAnswer4(String.valueOf((int) queList.get(i).getRating()));
                        break;
                    case 5:
                        feedBackModel.setAnswer5(String.valueOf((int) queList.get(i).getRating()));
                        break;

                    default:
                        break;

                }
                // index runs from 1 to size while i stays index - 1, so with three questions the
                // loop fills answer1 to answer3 and stops after the third.
                if (index >=size){
                    break;
                }else
                 i++;

            }while(true);





        }
    }

    /**
     * The getters below share one pattern: they return the field, or throw an
     * uninitialized-property exception naming it if it is still null.
     */
    public final FeedbackBinding getActivityFeedbackBinding() {
        FeedbackBinding feedbackBinding = this.activityFeedbackBinding;
        if (feedbackBinding != null) {
            return feedbackBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activityFeedbackBinding");
        throw null;
    }

    public final void setActivityFeedbackBinding(FeedbackBinding feedbackBinding) {
        this.activityFeedbackBinding = feedbackBinding;
    }

    public final ViewModelFactory getFactory() {
        ViewModelFactory viewModelFactory = this.factory;
        if (viewModelFactory != null) {
            return viewModelFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("factory");
        throw null;
    }

    public final void setFactory(ViewModelFactory viewModelFactory) {
        this.factory = viewModelFactory;
    }

    public final QuestionAdapter getQuestionAdapter() {
        QuestionAdapter questionAdapter = this.questionAdapter;
        if (questionAdapter != null) {
            return questionAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("questionAdapter");
        throw null;
    }

    public final void setQuestionAdapter(QuestionAdapter questionAdapter) {
        this.questionAdapter = questionAdapter;
    }

    public final OrderPresenter getFeedbackviewModel() {
        OrderPresenter feedbackViewModel = this.feedbackviewModel;
        if (feedbackViewModel != null) {
            return feedbackViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("feedbackviewModel");
        throw null;
    }

    public final void setFeedbackviewModel(OrderPresenter feedbackViewModel) {
        this.feedbackviewModel = feedbackViewModel;
    }

    public final OrderSummary getOrderHistory() {
        OrderSummary orderSummary = this.orderHistory;
        if (orderSummary != null) {
            return orderSummary;
        }
        Intrinsics.throwUninitializedPropertyAccessException("orderHistory");
        throw null;
    }

    public final void setOrderHistory(OrderSummary orderSummary) {
        this.orderHistory = orderSummary;
    }

    public final RestaurantData getLocation() {
        RestaurantData restaurantData = this.location;
        if (restaurantData != null) {
            return restaurantData;
        }
        Intrinsics.throwUninitializedPropertyAccessException("location");
        throw null;
    }

    public final void setLocation(RestaurantData restaurantData) {
        this.location = restaurantData;
    }
}
