/*
 * Holds one accepted payment type's id, type code and icon.
 */
package app.schedule.data.model;

/**
 * A payment type accepted by the location ("CC" = card).
 */
public final class PaymentTypeItem {
    private Long id;
    private String type;
    /**
     * Has no setter, so only the decoder fills it, and it stays null until then.
     */
    private String icon;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIcon() {
        return icon;
    }

}
