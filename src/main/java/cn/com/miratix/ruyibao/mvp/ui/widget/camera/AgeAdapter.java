/*
 * Adapter that feeds a list of age strings into an AutoLocateHorizontalView and also serves as
 * that view's item-selection listener. onItemSelected restyles a holder's text as selected or not,
 * and getCurrentView returns the last inflated item view. A tap on an item asks the horizontal
 * view to move to a position derived from the item's adapter position.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.camera;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.R;

import java.util.List;

public class AgeAdapter extends RecyclerView.Adapter<AgeAdapter.AgeViewHolder>
        implements AutoLocateHorizontalView.OnItemSelectedListener {

    private Context context;
    private List<String> ages;
    /**
     * Reassigned on every onCreateViewHolder call, so it holds the most recently inflated item
     * view, not necessarily the selected one.
     */
    private View currentView;

    private AutoLocateHorizontalView horizontalView;


    public AgeAdapter(Context context, List<String> ages, AutoLocateHorizontalView horizontalView) {
        this.context = context;
        this.ages = ages;
        this.horizontalView = horizontalView;
    }

    @Override
    public void onItemSelected(boolean selected, int pos, RecyclerView.ViewHolder holder, int type) {



        // The cast holds only for holders this adapter created.
        AgeViewHolder hold = (AgeViewHolder) holder;

        // Selected items get 16sp opaque white text; unselected ones drop to 14sp near-white text
        // at half alpha.
        if(selected){


            hold.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);

            hold.textView.setTextColor(Color.WHITE);

            hold.textView.setAlpha(1);
        }else{

            hold.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);

            hold.textView.setTextColor(Color.rgb(254,254,254));

            hold.textView.setAlpha(0.5f);
        }

    }

    @Override
    public View getCurrentView() {
        return currentView;
    }

    @Override
    public void onBindViewHolder(AgeViewHolder holder, int position) {
        holder.textView.setText(ages.get(position));


    }

    @Override
    public AgeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        currentView = LayoutInflater.from(context).inflate(R.layout.item_age,parent,false);
        return new AgeViewHolder(currentView);
    }

    @Override
    public int getItemCount() {
        return ages.size();
    }

    class AgeViewHolder extends RecyclerView.ViewHolder{

        TextView textView;

        AgeViewHolder(View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.tv_age);
            // Storing the holder as the tag lets the click listener recover it from the clicked
            // view.
            textView.setTag(this);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AgeViewHolder holder = (AgeViewHolder) v.getTag();
                    int childAdapterPosition = horizontalView.getChildAdapterPosition(holder.itemView);
                    // Moves to one less than the clicked item's adapter position, so a tap on
                    // position 5 requests position 4.
                    horizontalView.moveToPosition(childAdapterPosition - 1);
                }
            });

        }
    }
}
