/*
 * Shows a novel's cover screen: the name, the author info and a cover image that Picasso loads
 * from the "struse" URL, plus a banner ad and an interstitial. A non-cancelable loading dialog
 * covers the screen until a background thread dismisses it about three seconds later. The read
 * button shows the interstitial if it is ready and opens Novelread with the position, the name and
 * the image URL.
 */
package belvotia.horror;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

public class Novelcover extends AppCompatActivity {
    int number;
    String name, info, use;
    TextView novname, autname;
    ImageView imageview;
    Button read;
    Dialog loadingDialog;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.novelcover);
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.loading);
        // Not cancelable, so only the timer thread below can dismiss the dialog.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());

            }
        });
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    // The sleep runs on its own thread, so the views and ads below are set up
                    // while the dialog is showing.
                    sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // Dismissal sits in finally, so it happens even if the sleep is interrupted.
                    loadingDialog.dismiss();
                }

            }
        };
        thread.start();
        mAdView = findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder().build();
        mAdView.loadAd(request);
        Intent intent = getIntent();
        number = intent.getIntExtra("position", 0);
        name = intent.getStringExtra("strname");
        info = intent.getStringExtra("strinf");
        use = intent.getStringExtra("struse");
        novname = findViewById(R.id.novelname);
        novname.setText(name);
        autname = findViewById(R.id.authorname);
        autname.setText(info);
        imageview = findViewById(R.id.authorpic);
        // The same URL is forwarded to Novelread as "struse", where each chapter row shows it as
        // an image.
        Picasso.get().load(use).into(imageview);
        read = findViewById(R.id.readq);
        // The ad is shown only if it is loaded, and Novelread starts in either case, so reading
        // never waits for an ad.
        read.setOnClickListener(v -> {
            if(mInterstitialAd.isLoaded())
            {
                mInterstitialAd.show();
            }
            Intent i = new Intent(Novelcover.this, Novelread.class);
            i.putExtra("position", number);
            i.putExtra("strname", name);

            i.putExtra("struse", use);
            startActivity(i);

        });


    }

    @Override
    public void onBackPressed() {
        // If an interstitial is ready it is shown, and the screen closes either way.
        if(mInterstitialAd.isLoaded())
        {
            mInterstitialAd.show();
        }
        super.onBackPressed();

    }

}
