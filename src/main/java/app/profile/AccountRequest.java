package app.profile;

import com.google.gson.GsonBuilder;
import com.mayasmexicanrestaurant.R;

import java.util.function.Consumer;
import java.util.function.Function;

import app.config.ApiResponse;
import app.config.AppConfig;
import app.config.api.EncryptedRequest;
import app.config.base.BaseViewModel;
import app.storage.DateUtils;
import io.reactivex.Single;
import kotlin.text.StringsKt;

/**
 * The body of the account calls (sign-in, sign-up, one-time codes, password reset): the app token
 * and the account's fields.
 */
public final class AccountRequest {
    /**
     * Gson uses these field names as the JSON keys, so renaming a field changes the request body.
     */
    private final String tId;
    private final UserProfile data;

    public AccountRequest(String tId, UserProfile data) {
        this.tId = tId;
        this.data = data;
    }

    public String getTId() {
        return tId;
    }

    public UserProfile getData() {
        return data;
    }

    /**
     * Sends the account's fields through one of ApiRepository's account calls. A reply with status
     * "S" hands its decoded data to onSuccess; any other reply, a failure or no connection hands a
     * message to onError.
     */
    public static void send(BaseViewModel<?> viewModel, Function<EncryptedRequest, Single<ApiResponse>> call,
                            UserProfile data, Consumer<String> onSuccess, Consumer<String> onError) {
        // Without a connection nothing is sent and no progress is shown. Only onError runs, with
        // the no-internet text.
        if (!viewModel.getApplicationUtility().isInternetConnected()) {
            onError.accept(viewModel.getContext().getString(R.string.warning_no_internet));
            return;
        }
        // The JSON is encoded with DateUtils.encodeString before it is wrapped. The reply's data
        // is decoded with decodeString.
        String json = new GsonBuilder().create().toJson(new AccountRequest(AppConfig.INSTANCE.getAPPTOKEN(), data));
        viewModel.showProgress();
        viewModel.getCompositeDisposable().add(call.apply(new EncryptedRequest(DateUtils.INSTANCE.encodeString(json)))
                .subscribeOn(viewModel.getScheduleProvider().io()).observeOn(viewModel.getScheduleProvider().ui())
                .subscribe(response -> {
                    // Progress is hidden before either callback runs, on both paths.
                    viewModel.hideProgress();
                    // The comparison ignores case, so "s" also counts as success. A null status
                    // counts as an error.
                    if (StringsKt.equals(response.getServiceStatus(), "S", true)) {
                        String reply = response.getData();
                        // A successful reply without data passes null to onSuccess.
                        onSuccess.accept(reply == null ? null : DateUtils.INSTANCE.decodeString(reply));
                    } else {
                        onError.accept(response.getMessage() != null ? response.getMessage() : "Something went wrong!");
                    }
                }, error -> {
                    viewModel.hideProgress();
                    onError.accept(error.getMessage() != null ? error.getMessage() : "Something went wrong!");
                }));
    }
}
