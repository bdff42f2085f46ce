/*
 * Lays out question episodes as numbered buttons and reports taps to a listener. The list starts
 * empty and is replaced by setQuestions; the listener comes from setOnEpisodeClickListener. Each
 * bind labels a button with the question's order, colours it by whether that question has a play
 * record, and wires a click that passes the question and its position back.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionInfo;

import java.util.ArrayList;
import java.util.List;

public class QuestionEpisodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    private OnEpisodeClickListener onEpisodeClickListener;
    /**
     * Public and replaceable; it may be set to null, which getItemCount treats as empty.
     */
    public List<QuestionInfo> questions;
    private Context context;


    public QuestionEpisodeAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        questions = new ArrayList<>();
    }

    public void setQuestions(List<QuestionInfo> questions) {
        this.questions = questions;
    }

    public void setOnEpisodeClickListener(OnEpisodeClickListener onEpisodeClickListener) {
        this.onEpisodeClickListener = onEpisodeClickListener;
    }

    @Override
    public int getItemCount() {
        return questions == null ? 0 : questions.size();
    }

    /**
     * A single view type, so every row uses the same holder and layout.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder_, int position) {
        EpisodeViewHolder holder = (EpisodeViewHolder) holder_;

        // Adding the number to an empty string turns the order into the button label, so order 3
        // shows as 3.
        holder.episodeButton.setText("" + questions.get(position).getOrder());

        // Played questions get the highlight colours; the else branch resets both colours so a
        // recycled button does not keep an earlier row's highlight.
        if (questions.get(position).isPlayRecord()) {
            holder.episodeButton.setBackgroundColor(context.getResources().getColor(R.color.txt_color_1a2e50ff));
            holder.episodeButton.setTextColor(context.getResources().getColor(R.color.txt_color_2e50ff));
        } else {
            holder.episodeButton.setTextColor(context.getResources().getColor(R.color.txt_color_303133));
            holder.episodeButton.setBackgroundColor(context.getResources().getColor(R.color.bg_color_f2f3f5));
        }


        holder.episodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called with no null check, so it must be set before the first
                // tap; the position passed is the one captured at bind time.
                onEpisodeClickListener.onItemClick(questions.get(position), position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EpisodeViewHolder(inflater.inflate(R.layout.item_videoe_pisode, parent, false));
    }

    public class EpisodeViewHolder extends RecyclerView.ViewHolder {
        Button episodeButton;

        EpisodeViewHolder(View itemView) {
            super(itemView);
            episodeButton = (Button) itemView.findViewById(R.id.btn_episode);
        }
    }

    public interface OnEpisodeClickListener {
        void onItemClick(QuestionInfo question, int position);
    }

}
