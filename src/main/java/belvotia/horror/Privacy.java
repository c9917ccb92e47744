/*
 * Shows a bundled HTML page from the app's assets in a WebView and preloads an interstitial ad. On
 * back it finishes the screen, shows the ad if one is ready, and starts MainActivity.
 */
package belvotia.horror;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Privacy extends AppCompatActivity {
    private InterstitialAd mInterstitialAd;
    WebView web;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        web = findViewById(R.id.webp);
        web.loadUrl("file:///android_asset/ghost.html");
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first; the ad is shown and MainActivity is started
        // afterwards.
        super.onBackPressed();
        Intent intent = new Intent(Privacy.this, MainActivity.class);
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        startActivity(intent);

    }

}
