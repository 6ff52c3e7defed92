/*
 * Shows each feedback question as a list row with its text and a rating bar, and writes every
 * rating change back into the matching Question. The list held by the adapter therefore also holds
 * the answers, which callers read through getQuestions once the user has rated the rows.
 */
package app.feedback.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mayasmexicanrestaurant.R;

import org.jetbrains.annotations.NotNull;

import app.databinding.AdapterQuestionItemsBinding;
import app.feedback.model.Question;

import java.util.ArrayList;

public final class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder> {

    private final Context context;
    /**
     * Stored without copying, so ratings set in the rows also appear in the caller's list.
     */
    private ArrayList<Question> questions;

    public QuestionAdapter(@NotNull Context context, @NotNull ArrayList<Question> questions) {
        this.context = context;
        this.questions = questions;
    }

    /**
     * Replaces the whole list rather than appending, then redraws every row.
     */
    public final void addItems(@NotNull ArrayList<Question> questions) {

        this.questions = questions;
        notifyDataSetChanged();
    }

    public final Context getContext() {
        return context;
    }

    public final ArrayList<Question> getQuestions() {
        return questions;
    }

    /**
     * Swaps the list without notifying, so visible rows change only when they are next bound.
     */
    public final void setQuestions(@NotNull ArrayList<Question> questions) {
        this.questions = questions;
    }

    @NonNull
    @NotNull
    @Override
    public QuestionAdapter.QuestionViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row view itself.
        AdapterQuestionItemsBinding s = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_question_items,parent,false);


        return new QuestionViewHolder(s);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull QuestionAdapter.QuestionViewHolder holder, int position) {

          holder.getAdapterOrderHistoryitemsBinding().question.setText(
                  questions.get(holder.getAdapterPosition()).getQuestion()
          );

          holder.getAdapterOrderHistoryitemsBinding().reviewRatingBar.setRating(
                  questions.get(holder.getAdapterPosition()).getRating()
          );

          // Runs for user and programmatic changes alike, since fromUser is ignored; the position
          // is read when the change happens, so the rating goes to whichever question the row
          // shows at that moment.
          holder.getAdapterOrderHistoryitemsBinding().reviewRatingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
              getQuestions().get(holder.getAdapterPosition()).setRating(rating);
          });


    }

    @Override
    public int getItemCount() {
        return questions.size();
    }


    public final class QuestionViewHolder  extends RecyclerView.ViewHolder {

        private final AdapterQuestionItemsBinding adapterOrderHistoryitemsBinding;

        public QuestionViewHolder( @NonNull AdapterQuestionItemsBinding adapterOrderHistoryitemsBinding) {
            super(adapterOrderHistoryitemsBinding.getRoot());
            this.adapterOrderHistoryitemsBinding = adapterOrderHistoryitemsBinding;
        }

        public final AdapterQuestionItemsBinding getAdapterOrderHistoryitemsBinding() {
            return adapterOrderHistoryitemsBinding;
        }
    }

}
