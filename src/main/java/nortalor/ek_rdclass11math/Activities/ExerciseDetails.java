/*
 * Builds the Chapter 23 exercise list and opens the chosen range's document. Five TopicHolder
 * rows, one per exercise range, are bound through TopicAdapter into a vertical RecyclerView.
 * RecyclerTouchListener reports a tap with the row's adapter position, and that position indexes
 * straight into exerciseList to get the range. The range is passed to AllDataShow as its "Type"
 * extra. Because the adapter and the click handler read the same list, a row's position and its
 * data always match.
 */
package nortalor.ek_rdclass11math.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import nortalor.ek_rdclass11math.Adapter.DividerItemDecoration;
import nortalor.ek_rdclass11math.Adapter.RecyclerTouchListener;
import nortalor.ek_rdclass11math.Adapter.TopicAdapter;
import nortalor.ek_rdclass11math.Adapter.TopicHolder;
import nortalor.ek_rdclass11math.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Exercise list of Chapter 23, which has one document per exercise range. A tap opens
 * AllDataShow with the range as "Type".
 */
public class ExerciseDetails extends AppCompatActivity {

    /**
     * Shared by the adapter, which keeps this same reference, and by the tap handler, which looks
     * rows up by adapter position. Any change to it must be followed by an adapter notification,
     * or the two will disagree.
     */
    private List<TopicHolder> exerciseList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_details);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Never null here, because setSupportActionBar has just installed the toolbar.
        getSupportActionBar().setTitle("Chapter 23");

        // The ranges are the exercise keys that AllDataShow loads.
        String[] ranges = {"Exercise 23.1 - 23.4", "Exercise 23.5 - 23.8", "Exercise 23.9 - 23.12",
                "Exercise 23.13 - 23.16", "Exercise 23.17 - 23.19"};
        // The number column counts from 1, and every row carries the same topic name. For example,
        // index 2 holds "Exercise 23.9 - 23.12" and shows "3".
        for (int i = 0; i < ranges.length; i++) {
            exerciseList.add(new TopicHolder("The Straight Lines", ranges[i], String.valueOf(i + 1)));
        }

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(new TopicAdapter(exerciseList));
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(ExerciseDetails.this, AllDataShow.class);
                // The row's cName is the range string itself. A tap at position 2 sends "Exercise
                // 23.9 - 23.12".
                intent.putExtra("Type", exerciseList.get(position).getCName());
                startActivity(intent);
            }

            // A long press is reported but deliberately does nothing on this screen.
            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }
}
