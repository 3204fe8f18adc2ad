/*
 * Binds a list of TopicHolder objects to rows of the topic_list_row layout. The adapter keeps the
 * caller's list reference, so the item count and bound text are read at call time.
 * onCreateViewHolder inflates a row and MyViewHolder finds its three TextViews once.
 * onBindViewHolder then only sets text for the item at that position.
 */
package nortalor.ek_rdclass11math.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import nortalor.ek_rdclass11math.R;

import java.util.List;

/**
 * Shows one topic_list_row per TopicHolder, in list order.
 */
public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.MyViewHolder> {

    private List<TopicHolder> topicList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name, cName, number;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            cName = view.findViewById(R.id.cName);
            number = view.findViewById(R.id.number);
        }
    }

    public TopicAdapter(List<TopicHolder> topicList) {
        this.topicList = topicList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches rows itself. The parent is still
        // passed so the row's layout parameters resolve against it.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.topic_list_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        TopicHolder topic = topicList.get(position);
        holder.name.setText(topic.getName());
        holder.cName.setText(topic.getCName());
        // getNumber returns a String, so the CharSequence overload of setText is used and not the
        // int resource-id one.
        holder.number.setText(topic.getNumber());
    }

    @Override
    public int getItemCount() {
        return topicList.size();
    }
}
