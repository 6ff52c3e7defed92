package app.calendar.option.model;

/**
 * A modifier choice of an add-on option: its text, display label and price factor.
 */
public final class OptionModifierInfo {
    private String text;
    private String label;
    /**
     * factor may be null; check it before unboxing it into a price.
     */
    private Double factor;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLabel() {
        return label;
    }

    public Double getFactor() {
        return factor;
    }

}
