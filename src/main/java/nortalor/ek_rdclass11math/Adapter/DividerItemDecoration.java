package nortalor.ek_rdclass11math.Adapter;

import android.content.Context;

/**
 * Draws the theme's list divider between rows, in the given orientation
 * (LinearLayoutManager.VERTICAL or HORIZONTAL).
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
