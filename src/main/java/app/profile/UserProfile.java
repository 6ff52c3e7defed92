/*
 * A mutable user record whose fields map to JSON keys through Gson's SerializedName annotations.
 * Name, contact, opt-in, one-time-code and password values are read and written through plain
 * getters and setters. Only the OTP and tel fields start non-null and have setters that reject
 * null; every other field starts null and accepts null.
 */
package app.profile;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfile {

    @SerializedName("cell")
    private String cell;

    @SerializedName("eMail")
    private String eMail;

    @SerializedName("fName")
    private String fName;

    @SerializedName("lName")
    private String lName;

    @SerializedName("mName")
    private String mName;

    /**
     * Boxed Integer, so a missing value stays null rather than defaulting to zero.
     */
    @SerializedName("mobileOptIn")
    private Integer mobileOptIn;

    @SerializedName("tel")
    private String tel;
    @SerializedName("OTP")
    private String OTP;
    @SerializedName("password")
    private String password;

    /**
     * Gson calls this no-argument constructor when it is present, so OTP and tel start empty when
     * their keys are absent. Gson then assigns fields reflectively and bypasses the setters, so an
     * explicit JSON null can still leave them null.
     */
    public UserProfile() {
        this.OTP = "";
        this.tel = "";
    }

    public final String getCell() {
        return this.cell;
    }

    public final String getEMail() {
        return this.eMail;
    }

    public final String getFName() {
        return this.fName;
    }

    public final String getLName() {
        return this.lName;
    }

    public final String getMName() {
        return this.mName;
    }

    public final Integer getMobileOptIn() {
        return this.mobileOptIn;
    }

    public final String getOTP() {
        return this.OTP;
    }

    public final String getTel() {
        return this.tel;
    }

    public final String getPassword() {
        return this.password;
    }

    public final void setCell(String cell) {
        this.cell = cell;
    }

    public final void setEMail(String eMail) {
        this.eMail = eMail;
    }

    public final void setFName(String fName) {
        this.fName = fName;
    }

    public final void setLName(String lName) {
        this.lName = lName;
    }

    public final void setMName(String mName) {
        this.mName = mName;
    }

    public final void setMobileOptIn(Integer mobileOptIn) {
        this.mobileOptIn = mobileOptIn;
    }

    public final void setOTP(String s) {
        // Throws at once on null, keeping OTP non-null when written through this setter.
        Intrinsics.checkNotNullParameter(s, "<set-?>");
        this.OTP = s;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final void setTel(String tel) {
        // Same null guard as setOTP, so tel set here is never null.
        Intrinsics.checkNotNullParameter(tel, "<set-?>");
        this.tel = tel;
    }


}
