/*
 * Shows a scrollable list of 33 chapters and opens a details screen for the tapped one, passing
 * the chapter name as the "Type" extra. onCreate wires up the list, its tap handler and an
 * interstitial ad, then fills the list through prepareChapter. Each tap first checks connectivity;
 * with no connection a snackbar appears and nothing opens. For chapters 5, 10, 15, 20, 25 and 30,
 * a loaded ad is shown instead of navigating, and the ad's close listener opens the screen using
 * the topicHolder field that the tap set. The header button and the options menu open store pages
 * or a share sheet.
 */
package nortalor.ek_rdclass11math.Activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.snackbar.Snackbar;

import nortalor.ek_rdclass11math.Adapter.DividerItemDecoration;
import nortalor.ek_rdclass11math.Adapter.RecyclerTouchListener;
import nortalor.ek_rdclass11math.Adapter.TopicAdapter;
import nortalor.ek_rdclass11math.Adapter.TopicHolder;
import nortalor.ek_rdclass11math.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    Toolbar toolbar;
    /**
     * Holds the last tapped entry. The tap handler writes it and the ad close listener reads it
     * later, so it is the only link between those two callbacks.
     */
    TopicHolder topicHolder;
    /**
     * Passed to mAdapter when the adapter is built and filled later by prepareChapter. Tap
     * positions index this list directly, so its order must match the rows on screen.
     */
    private List<TopicHolder> topiclist = new ArrayList<>();
    private TopicAdapter mAdapter;
    private RecyclerView recyclerView;
    LinearLayout linearLayout;
    /**
     * Created and first loaded in onCreate, then reloaded with the same adRequest each time the ad
     * is closed.
     */
    InterstitialAd mInterstitialAd;
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Opens a fixed store listing through whichever app handles a view intent for that
        // address.
        findViewById(R.id.GotoOff).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=ek.rd11mathoffline"));
                startActivity(i);

            }
        });
        toolbar= findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("RD Sharma Solution");
        linearLayout= findViewById(R.id.MainLay);
        // The adapter is built over the still-empty list; the entries arrive in prepareChapter at
        // the end of onCreate.
        mAdapter = new TopicAdapter(topiclist);

        recyclerView = findViewById(R.id.recycler_view);
        // Tells RecyclerView that its own size does not depend on the adapter's contents, so
        // content changes do not force it to re-measure itself.
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);

        // The tap callback receives an adapter position, and that position is used as an index
        // into topiclist.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Every chapter requires an active connection, including Chapter-23, which goes to
                // ExerciseDetails.
                if (isNetworkAvailable()) {

                    topicHolder = topiclist.get(position);

                    // Only Chapter-23 opens ExerciseDetails, and that path never shows an ad. The
                    // match ignores case, so "chapter-23" would also match.
                    if (topicHolder.getCName().equalsIgnoreCase("Chapter-23")) {
                        Intent intent;
                        intent = new Intent(MainActivity.this, ExerciseDetails.class);
                        intent.putExtra("Type", topicHolder.getCName().toString());
                        startActivity(intent);
                    }

                   else if (topicHolder.getCName().toString().equalsIgnoreCase("Chapter-5")) {
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();

                        } else {
                            Intent intent;
                            intent = new Intent(MainActivity.this, AllDataShow.class);
                            intent.putExtra("Type", topicHolder.getCName().toString());
                            startActivity(intent);

                        }

                    }
                    else if (topicHolder.getCName().toString().equalsIgnoreCase("Chapter-10")) {
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();

                        } else {
                            Intent intent;

                            intent = new Intent(MainActivity.this, AllDataShow.class);
                            intent.putExtra("Type", topicHolder.getCName().toString());
                            startActivity(intent);

                        }

                    }
                    else if(topicHolder.getCName().toString().equalsIgnoreCase("Chapter-15")) {
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();

                        } else {
                            Intent intent;
                            intent = new Intent(MainActivity.this, AllDataShow.class);
                            intent.putExtra("Type", topicHolder.getCName().toString());
                            startActivity(intent);

                        }

                    }
                    else if(topicHolder.getCName().toString().equalsIgnoreCase("Chapter-20")) {
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();

                        } else {
                            Intent intent;
                            intent = new Intent(MainActivity.this, AllDataShow.class);
                            intent.putExtra("Type", topicHolder.getCName().toString());
                            startActivity(intent);

                        }

                    }
                    else if(topicHolder.getCName().toString().equalsIgnoreCase("Chapter-25")) {
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();

                        } else {
                            Intent intent;
                            intent = new Intent(MainActivity.this, AllDataShow.class);
                            intent.putExtra("Type", topicHolder.getCName().toString());
                            startActivity(intent);

                        }

                    }
                    else if(topicHolder.getCName().toString().equalsIgnoreCase("Chapter-30")) {
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();

                        } else {
                            Intent intent;
                            intent = new Intent(MainActivity.this, AllDataShow.class);
                            intent.putExtra("Type", topicHolder.getCName().toString());
                            startActivity(intent);

                        }

                    }




                    else {


                        // All remaining chapters open AllDataShow at once. For example, tapping
                        // Chapter-1 sends "Chapter-1" as Type.
                        Intent intent;
                        intent = new Intent(MainActivity.this, AllDataShow.class);
                        intent.putExtra("Type", topicHolder.getCName().toString());
                        startActivity(intent);

                    }
                } else {
                    // The snackbar is anchored to the MainLay layout and recolored to the primary
                    // color below.
                    Snackbar snackbar = Snackbar.make(linearLayout, "You Must Have an Active Internet Connection", Snackbar.LENGTH_SHORT);
                    snackbar.getView().setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    snackbar.show();
                    return;
                }

            }


            // Long presses are ignored.
            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        // Assigned before onCreate returns, so taps, which are delivered after onCreate, find it
        // already set.
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from the FullScreen string resource.
        mInterstitialAd.setAdUnitId(getString(R.string.FullScreen));
        adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        // Runs only after an ad shown from a checkpoint tap is dismissed. By then topicHolder
        // still holds that tapped entry, so the user lands on the chapter they chose.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent;
                intent = new Intent(MainActivity.this, AllDataShow.class);
                intent.putExtra("Type", topicHolder.getCName().toString());
                startActivity(intent);
                // Requests a fresh ad right after the close, because a shown interstitial must be
                // loaded again before the next checkpoint can show one.
                mInterstitialAd.loadAd(adRequest);
            }
        });

        // Runs last, after the adapter is attached, so the notify call at the end of
        // prepareChapter makes the rows appear.
        prepareChapter();
    }

    /**
     * Appends 33 entries in chapter order, each with a title, a "Chapter-N" string in the form the
     * tap handler compares getCName against, and N as a string, then notifies the adapter once.
     * The list is never cleared, so calling this a second time would add duplicate rows.
     */
    private void prepareChapter() {

        TopicHolder topic = new TopicHolder("Sets", "Chapter-1", "1");
        topiclist.add(topic);

        topic = new TopicHolder("Relations", "Chapter-2", "2");
        topiclist.add(topic);

        topic = new TopicHolder("Functions", "Chapter-3", "3");
        topiclist.add(topic);

        topic = new TopicHolder("Measurement of Angles", "Chapter-4", "4");
        topiclist.add(topic);

        topic = new TopicHolder("Trigonometric Functions", "Chapter-5", "5");
        topiclist.add(topic);

        topic = new TopicHolder("Graphs of Trigonometric Functions", "Chapter-6", "6");
        topiclist.add(topic);

        topic = new TopicHolder("Trigonometric Ratios of Compound Angles", "Chapter-7", "7");
        topiclist.add(topic);

        topic = new TopicHolder("Transformation Formulae", "Chapter-8", "8");
        topiclist.add(topic);

        topic = new TopicHolder("Trigonometric Ratios of Multiple and Submultiple Angles", "Chapter-9", "9");
        topiclist.add(topic);

        topic = new TopicHolder("Sine and Cosine Formulae and Their Applications", "Chapter-10", "10");
        topiclist.add(topic);

        topic = new TopicHolder("Trigonometric Equations", "Chapter-11", "11");
        topiclist.add(topic);

        topic = new TopicHolder("Mathematical Induction", "Chapter-12", "12");
        topiclist.add(topic);

        topic = new TopicHolder("Complex Numbers", "Chapter-13", "13");
        topiclist.add(topic);

        topic = new TopicHolder("Quadratic Equations", "Chapter-14", "14");
        topiclist.add(topic);


        topic = new TopicHolder("Linear Inequations", "Chapter-15", "15");
        topiclist.add(topic);

        topic = new TopicHolder("Permutations", "Chapter-16", "16");
        topiclist.add(topic);

        topic = new TopicHolder("Combinations", "Chapter-17", "17");
        topiclist.add(topic);

        topic = new TopicHolder("Binomial Theorem", "Chapter-18", "18");
        topiclist.add(topic);

        topic = new TopicHolder("Arithmetic Progressions", "Chapter-19", "19");
        topiclist.add(topic);

        topic = new TopicHolder("Geometric Progressions", "Chapter-20", "20");
        topiclist.add(topic);

        topic = new TopicHolder("Some Special Series", "Chapter-21", "21");
        topiclist.add(topic);

        topic = new TopicHolder("Brief Review of Cartesian System of Rectangular Coordinates", "Chapter-22", "22");
        topiclist.add(topic);

        topic = new TopicHolder("The Straight Lines", "Chapter-23", "23");
        topiclist.add(topic);

        topic = new TopicHolder("The Circle", "Chapter-24", "24");
        topiclist.add(topic);

        topic = new TopicHolder("Parabola", "Chapter-25", "25");
        topiclist.add(topic);

        topic = new TopicHolder("Ellipse", "Chapter-26", "26");
        topiclist.add(topic);

        topic = new TopicHolder("Hyperbola", "Chapter-27", "27");
        topiclist.add(topic);

        topic = new TopicHolder("Introduction to 3D coordinate geometry", "Chapter-28", "28");
        topiclist.add(topic);

        topic = new TopicHolder("Limits", "Chapter-29", "29");
        topiclist.add(topic);

        topic = new TopicHolder("Derivatives", "Chapter-30", "30");
        topiclist.add(topic);

        topic = new TopicHolder("Mathematical Reasoning", "Chapter-31", "31");
        topiclist.add(topic);

        topic = new TopicHolder("Statistics", "Chapter-32", "32");
        topiclist.add(topic);

        topic = new TopicHolder("Probability", "Chapter-33", "33");
        topiclist.add(topic);

        mAdapter.notifyDataSetChanged();
    }
    /**
     * Returns true only when an active network exists and reports that it is connected. A null
     * result from getActiveNetworkInfo, meaning there is no default network, gives false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {

            return true;
        } else {

            return false;
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button finishes the activity but does not return early. The switch and the
        // super call still run, and since home matches no case it falls through to default.
        if (item.getItemId() == android.R.id.home)
            finish();

        // Each known menu id launches one intent; unknown ids do nothing. The super result is
        // returned in every case, including the ones handled here.
        switch (item.getItemId()) {

            case R.id.action_rate:     rating();  break;
            case R.id.action_share: shareAppLink();
                break;
            case R.id.action_More:   MoreApp();
                break;

            case R.id.cb11:   Cb11();
                break;
            case R.id.phy11:   Phy11();
                break;

            default:break;
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }
    /**
     * Builds the store address from the running package name, so the shared link follows the app's
     * real id. The plain-text ACTION_SEND is started without a chooser, so the system decides
     * which sharing app to use or whether to ask.
     */
    public void shareAppLink() {
        final String appPackageName = getApplicationContext().getPackageName();
        String url = "https://play.google.com/store/apps/details?id=" + appPackageName;
        String body = "R.D Sharma Math Solution Class 11: " + url;

        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, body);
        sharingIntent.setType("text/plain");
        startActivity(sharingIntent);
    }
    public void rating() {
        // The market scheme opens the store app directly.
        Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // Keep the store page out of this app's back stack.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // Runs when no app handles the market scheme and startActivity throws
            // ActivityNotFoundException. It opens the web store page for the same package instead.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + MainActivity.this.getPackageName())));
        }
    }
    /**
     * Opens the developer's store page listing their other apps.
     */
    public void MoreApp(){
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
        startActivity(i);
    }


    /**
     * Cb11 and Phy11, reached through the cb11 and phy11 menu items, each open the store listing
     * of another app.
     */
    private void Cb11()
    {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.ncertmath11"));
        startActivity(i);
    }
    private void Phy11()
    {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.ncertphysics11"));
        startActivity(i);
    }
}
