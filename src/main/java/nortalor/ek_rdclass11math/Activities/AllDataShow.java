/*
 * Shows one chapter or exercise range of worked math solutions inside an in-app WebView, picked by
 * the "Type" string extra of the launching Intent. onCreate sets up the layout, banner ad, toolbar
 * and WebView, then LoadData handles "Chapter-N" values, and onCreate itself handles the five
 * Chapter 23 exercise ranges. Each match loads one Google Drive link and renames the action bar.
 * MyBrowser keeps link navigation inside the WebView and toggles the progress bar around each page
 * load. The options menu opens Play Store pages, sharing or related apps through ACTION_VIEW and
 * ACTION_SEND intents.
 */
package nortalor.ek_rdclass11math.Activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import nortalor.ek_rdclass11math.R;

/**
 * Single-screen activity whose content is decided entirely by the "Type" extra; an unmatched value
 * leaves the WebView empty and the title as "RD Sharma Solution".
 */
public class AllDataShow extends AppCompatActivity {

    /**
     * WebView that receives the one Drive URL chosen from the "Type" extra; every page load goes
     * through MyBrowser.
     */
    WebView LoadTopics;
    RelativeLayout drwa;
    /**
     * Hidden at start and shown only while MyBrowser reports a page load in progress.
     */
    private ProgressBar progress;
    Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because BannerAds and every findViewById below look their
        // views up in it.
        setContentView(R.layout.activity_all_data_show);

        /*START AD*/
        BannerAds();


        drwa = findViewById(R.id.drwa);
        LoadTopics = findViewById(R.id.LoadTopics);
        // The progress bar starts hidden so it is not visible before the first page starts
        // loading.
        progress = findViewById(R.id.progess);
        progress.setVisibility(View.GONE);
        toolbar = findViewById(R.id.toolbar);
        // The toolbar must become the support action bar before getSupportActionBar is used here
        // and in LoadData, or those calls would have no action bar to act on.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("RD Sharma Solution");
        // The toolbar's up arrow behaves like the system back button instead of routing through
        // onOptionsItemSelected.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The client is attached before any loadUrl call, so the first page load already triggers
        // onPageStarted and onPageFinished.
        LoadTopics.setWebViewClient(new MyBrowser());
        LoadTopics.getSettings().setLoadsImagesAutomatically(true);
        // JavaScript is turned on because the Drive viewer pages loaded here are script-driven.
        LoadTopics.getSettings().setJavaScriptEnabled(true);
        LoadTopics.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // LoadData handles only "Chapter-N" values; the Chapter 23 exercise ranges are checked
        // right after it. The value strings never overlap, so at most one loadUrl runs per launch.
        LoadData();
        // Each branch calls getStringExtra("Type") again, so the launching Intent must carry this
        // extra; when it is absent, equalsIgnoreCase is called on null and onCreate throws.
        // Matching ignores case, so "exercise 23.1 - 23.4" also matches.
        if(getIntent().getStringExtra("Type").equalsIgnoreCase("Exercise 23.1 - 23.4")) {
            LoadTopics.loadUrl("https://drive.google.com/open?id=1-Ozny9A-dKmijkPKcsHXxWdnhQ29-R-w");

            getSupportActionBar().setTitle("Chapter 23");
        }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Exercise 23.5 - 23.8")) {
            LoadTopics.loadUrl("https://drive.google.com/open?id=1SuEUWSY5faVluDX7Y04wr6z4XlIRnexK");

            getSupportActionBar().setTitle("Chapter 23");
        }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Exercise 23.9 - 23.12")) {
            LoadTopics.loadUrl("https://drive.google.com/open?id=1S40E1HAqnkFGP2adTGemAViEcWRIl0CN");
            getSupportActionBar().setTitle("Chapter 23");
        }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Exercise 23.13 - 23.16")) {
            LoadTopics.loadUrl("https://drive.google.com/open?id=1-70H1m9n3Bw4i4kdb9WS0pNvEcd5SSbn");

            getSupportActionBar().setTitle("Chapter 23");
        }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Exercise 23.17 - 23.19")) {
            LoadTopics.loadUrl("https://drive.google.com/open?id=10DM1hqkQ4aSPBbd3n25fKVj5XBQKhcyq");
            getSupportActionBar().setTitle("Chapter 23");
        }

    }

    /**
     * Maps "Chapter-1" through "Chapter-33" to a Drive link and a "Chapter N" title. It runs after
     * setSupportActionBar and after the WebView client is attached, since every branch depends on
     * both.
     */
    private void LoadData() {

        // For example, Type "chapter-5" fails the first four comparisons, matches the fifth, loads
        // that chapter's link and sets the title "Chapter 5".
        if(getIntent().getStringExtra("Type").equalsIgnoreCase("Chapter-1")) {
            LoadTopics.loadUrl("https://drive.google.com/open?id=1Cx7eJmzUocTzCjo9b1DACMK7BDMdQrQu");
            getSupportActionBar().setTitle("Chapter 1");

        }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Chapter-2")) {
            LoadTopics.loadUrl("https://drive.google.com/open?id=19RMx1nPjQzoOSSnGHyQg9mVZAKCiQ__v");

            getSupportActionBar().setTitle("Chapter 2");
        }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Chapter-3")) {
            LoadTopics.loadUrl("https://drive.google.com/open?id=1_O7buDsq8uCt8WWB6pyqimLsmS3rja7G");

            getSupportActionBar().setTitle("Chapter 3");
        }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Chapter-4")) {
            LoadTopics.loadUrl("https://drive.google.com/open?id=1do5Io3AZvb1a1-L2aD7CwaV9n0UNPcqj");
            getSupportActionBar().setTitle("Chapter 4");
        }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Chapter-5")) {
            LoadTopics.loadUrl("https://drive.google.com/open?id=1fveKfIbKuGWnhuBpm0Jxf8lKR4-5NBk4");
            getSupportActionBar().setTitle("Chapter 5");
        }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Chapter-6")) {
            LoadTopics.loadUrl("https://drive.google.com/open?id=1CT55_67Ky3yoUQreWUWV2DxLh9y2WxZF");
            getSupportActionBar().setTitle("Chapter 6");
        }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Chapter-7")) {
            LoadTopics.loadUrl("https://drive.google.com/open?id=1_Q7p_UjATvyFKBbIWfX3M28oQOHxnCnh");
            getSupportActionBar().setTitle("Chapter 7");
        }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Chapter-8")) {
            LoadTopics.loadUrl("https://drive.google.com/open?id=1eolhxyCtkfxBjEFBWH8UHym5ymdKgaDB");
            getSupportActionBar().setTitle("Chapter 8");
        }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Chapter-9")) {
            LoadTopics.loadUrl("https://drive.google.com/open?id=1xsknURT_SkN2mQPG-yhRzN9IU0iGN3dc");
            getSupportActionBar().setTitle("Chapter 9");
        }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Chapter-10")) {
            LoadTopics.loadUrl("https://drive.google.com/open?id=16Z0N4C5PbvQxAXn6efVtrGtyko6KQcgx");
            getSupportActionBar().setTitle("Chapter 10");
        }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Chapter-11")) {
            LoadTopics.loadUrl("https://drive.google.com/open?id=1L69upgNBWPoT1IH9MurUSm3rEkyRXhl-");
            getSupportActionBar().setTitle("Chapter 11");
        }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Chapter-12")) {
            LoadTopics.loadUrl("https://drive.google.com/open?id=1YNQzAagTpv9waEiATEAfbguwZBq-51f_");
            getSupportActionBar().setTitle("Chapter 12");
        }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Chapter-13")) {
            LoadTopics.loadUrl("https://drive.google.com/open?id=1wP74iMpnToXv1inYLD5CgM79BV6H-9qE");
            getSupportActionBar().setTitle("Chapter 13");
        }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Chapter-14")) {
            LoadTopics.loadUrl("https://drive.google.com/open?id=1rsYHOuHx8_eSzHuk4R-6kjJ7tqp7GjY3");
            getSupportActionBar().setTitle("Chapter 14");
        }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Chapter-15")) {
            LoadTopics.loadUrl("https://drive.google.com/open?id=1ls3GpSSNrDG9aGhobdV1EgaMjUCIqEAr");
            getSupportActionBar().setTitle("Chapter 15");
        }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Chapter-16")){
            LoadTopics.loadUrl("https://drive.google.com/open?id=1q5stOyWN_Zgbj4ntCgLcEtdZZyqHCq9f");
            getSupportActionBar().setTitle("Chapter 16");
        }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Chapter-17")) {
            LoadTopics.loadUrl("https://drive.google.com/open?id=1f0HvqC5fQHdWAkzG8SmX3CbsuwZwqVtm");
            getSupportActionBar().setTitle("Chapter 17");
        }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Chapter-18")) {
            LoadTopics.loadUrl("https://drive.google.com/open?id=1GWSRp-TkBB_TeZgzqkiMzq1Qcq51_i4X");
            getSupportActionBar().setTitle("Chapter 18");
        }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Chapter-19")) {
            LoadTopics.loadUrl("https://drive.google.com/open?id=1KelD8jzwSF4k2407K3iSIRR76bZTXYhk");
            getSupportActionBar().setTitle("Chapter 19");
        }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Chapter-20")) {
            LoadTopics.loadUrl("https://drive.google.com/open?id=1p6byJvQ49NsS3SkMFSQCwJRjQkRzT4Lc");
            getSupportActionBar().setTitle("Chapter 20");
        }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Chapter-21")) {
            LoadTopics.loadUrl("https://drive.google.com/open?id=1cirOqKwSPuazrBve1q05JKXyaPMYlrQN");
            getSupportActionBar().setTitle("Chapter 21");
        }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Chapter-22")) {
            LoadTopics.loadUrl("https://drive.google.com/open?id=1_OhSfpBHn0fA_coVbmNqq1LuFYd6XVa0");
            getSupportActionBar().setTitle("Chapter 22");
        }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Chapter-24")) {
            LoadTopics.loadUrl("https://drive.google.com/open?id=1fpsMgU3_WPCkBrkoqgeVCwQIPEaDDOMA");
            getSupportActionBar().setTitle("Chapter 24");
        }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Chapter-25")) {
            LoadTopics.loadUrl("https://drive.google.com/open?id=1CAxN01yEgnCoJAyd_hpo-jkjF85KmVvz");
            getSupportActionBar().setTitle("Chapter 25");
        }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Chapter-26")) {
            LoadTopics.loadUrl("https://drive.google.com/open?id=1QbgW87OmngRZqhTjHzbMDpxUEgnFuEn4");
            getSupportActionBar().setTitle("Chapter 26");
        }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Chapter-27")) {
            LoadTopics.loadUrl("https://drive.google.com/open?id=1VjaTXkDtUYaVHwk1-daB2FpNkKHD28uB");
            getSupportActionBar().setTitle("Chapter 27");
        }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Chapter-28")) {
            LoadTopics.loadUrl("https://drive.google.com/open?id=1GMjN8PjmTbh0QvTb_35E0LI-c3axgAXK");
            getSupportActionBar().setTitle("Chapter 28");
        }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Chapter-29")) {
            LoadTopics.loadUrl("https://drive.google.com/open?id=1RBSShI311ShSPd_oh8qT1T75Sh2x3sPt");
            getSupportActionBar().setTitle("Chapter 29");
        }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Chapter-30")) {
            LoadTopics.loadUrl("https://drive.google.com/open?id=1FxPT0yGx2jnsDCdvg5bdMXahFJ3jxjNM");
            getSupportActionBar().setTitle("Chapter 30");
        }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Chapter-31")) {
            LoadTopics.loadUrl("https://drive.google.com/open?id=1j4NEvcgyMq0PBT76CzBTjHt2uua1wT3P");
            getSupportActionBar().setTitle("Chapter 31");
        }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Chapter-32")) {
            LoadTopics.loadUrl("https://drive.google.com/open?id=1JAmjALooT9USAT4oYcKwj-1JGGrZpPx0");
            getSupportActionBar().setTitle("Chapter 32");
        }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Chapter-33")) {
            LoadTopics.loadUrl("https://drive.google.com/open?id=159XqkWhIyNHykbvp3r_qb7MtOgIErH5W");
            getSupportActionBar().setTitle("Chapter 33");
        }


    }



    /**
     * Inner class so its callbacks can reach the activity's progress field directly.
     */
    private class MyBrowser extends WebViewClient {
        /**
         * Returning true after loading the URL in the same WebView keeps followed links inside the
         * app instead of handing them to an outside browser.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        /**
         * Hides the progress bar once the WebView reports that the current page has finished.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            progress.setVisibility(View.GONE);
            progress.setProgress(50);
            super.onPageFinished(view, url);
        }

        /**
         * Shows the progress bar again at the start of every page load, including links followed
         * through shouldOverrideUrlLoading.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            progress.setVisibility(View.VISIBLE);
            progress.setProgress(0);
            super.onPageStarted(view, url, favicon);
        }
    }


    /**
     * Requests a banner ad for the adView in the layout; the view is made visible only after an ad
     * arrives, so a failed request changes nothing on screen.
     */
    public void BannerAds() {
        // Declared final so the anonymous listener below can capture it.
        final AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The listener is attached after loadAd was called, but onAdLoaded is still delivered
        // through it when the ad request completes.
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                mAdView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Handles the toolbar home item and the menu_main items; each item opens an outside screen
     * through an Intent.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity, then control still reaches the switch, which has no case for
        // home, and the superclass call.
        if (item.getItemId() == android.R.id.home)
            this.finish();
        // Only the five listed ids are handled here; any other id falls straight through to the
        // superclass.
        switch (item.getItemId()) {
            case R.id.action_More:
                MoreApp();
                break;
            case R.id.action_rate:
                rating();
                break;
            case R.id.action_share:
                shareAppLink();
                break;

            case R.id.cb11:
                Cb11();
                break;
            case R.id.phy11:
                Phy11();
                break;

        }
        // The superclass result is returned even for handled items, so the value does not signal
        // whether this method handled the click.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Supplies the items that onOptionsItemSelected switches on.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Builds a plain-text share message ending in this app's Play Store link, using the installed
     * package name so it stays correct when the package id changes.
     */
    public void shareAppLink() {
        final String appPackageName = getApplicationContext().getPackageName();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT,
                "R.D Sharma Math Solution Class 11: https://play.google.com/store/apps/details?id=" + appPackageName);
        sendIntent.setType("text/plain");
        // Starts the send Intent directly, so the system picks or asks for a target app; no
        // chooser is built here.
        startActivity(sendIntent);
    }

    /**
     * Opens this app's Play Store listing through the market scheme and falls back to the web
     * listing.
     */
    public void rating() {
        final Uri marketUri = Uri.parse("market://details?id=" + getPackageName());
        final Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
        // NO_HISTORY keeps the store screen off the back stack once it is left, and MULTIPLE_TASK
        // with NEW_DOCUMENT opens it as a separate task.
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        // A device without an app that handles market links throws ActivityNotFoundException here.
        try {
            startActivity(marketIntent);
        } catch (ActivityNotFoundException anf) {
            // The fallback is a plain http page for the same package id. It is opened without a
            // try block, so a device with no browser would throw from here.
            startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id="
                            + getPackageName())));
        }
    }

    /**
     * Opens a Play Store developer page in whatever app handles ACTION_VIEW for that https link.
     */
    public void MoreApp() {
        Intent appMoreAppintent = new Intent(Intent.ACTION_VIEW);
        appMoreAppintent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
        startActivity(appMoreAppintent);
    }




    /**
     * Opens the Play Store page of a fixed package id; it is reached only from the cb11 menu item.
     */
    private void Cb11() {

        Intent appLinkIntent = new Intent(Intent.ACTION_VIEW);
        appLinkIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=nortalor.ek_ncertmath11"));
        startActivity(appLinkIntent);
    }

    /**
     * Same as Cb11 but for a different fixed package id; it is reached only from the phy11 menu
     * item.
     */
    private void Phy11() {

        Intent appLinkIntent = new Intent(Intent.ACTION_VIEW);
        appLinkIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=nortalor.ek_ncertphysics11"));
        startActivity(appLinkIntent);
    }


}
