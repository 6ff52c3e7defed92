/*
 * Holds one feedback question's text, a flag fixed at construction and a rating; the rating is the
 * only field that can change, and the adapter's rating listener updates it in place.
 */
package app.feedback.model;

import org.jetbrains.annotations.NotNull;

public final class Question {
    private final String question;
    private final boolean isSelectd;

    private float rating;

    public Question(@NotNull String question, boolean isSelectd, float rating) {

        this.question = question;
        this.isSelectd = isSelectd;
        this.rating = rating;
    }

    public final String getQuestion() {
        return this.question;
    }

    public final boolean isSelectd() {
        return this.isSelectd;
    }

    public final float getRating() {
        return this.rating;
    }

    public final void setRating(float rating) {
        this.rating = rating;
    }
}
