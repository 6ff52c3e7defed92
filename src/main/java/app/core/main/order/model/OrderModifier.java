/*
 * Carries one piece of modifier text through a plain getter and setter.
 */
package app.core.main.order.model;

public final class OrderModifier {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
