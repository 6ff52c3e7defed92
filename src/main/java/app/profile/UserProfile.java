package app.profile;

import m.u.c.m_2;

/**
 * The serialized name of each field is its annotation string, so renaming a field in Java keeps
 * that name unchanged.
 */
public final class UserProfile {

    @g.g.e.s.b("cell")
    private String cell;

    @g.g.e.s.b("eMail")
    private String eMail;

    @g.g.e.s.b("fName")
    private String fName;

    @g.g.e.s.b("lName")
    private String lName;

    @g.g.e.s.b("mName")
    private String mName;

    @g.g.e.s.b("mobileOptIn")
    private Integer mobileOptIn;

    @g.g.e.s.b("tel")
    private String tel;
    @g.g.e.s.b("OTP")
    private String OTP;

    /**
     * OTP and tel start as empty strings while every other field starts null, so callers can read
     * these two without a null check.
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

    /**
     * Only OTP and tel pass their new value through the same check before storing it.
     */
    public final void setOTP(String s) {
        m_2.e(s, "<set-?>");
        this.OTP = s;
    }

    public final void setTel(String tel) {
        m_2.e(tel, "<set-?>");
        this.tel = tel;
    }


}
