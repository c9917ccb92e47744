/*
 * Shows a bundled HTML page from the app's assets in a WebView. When the user leaves with Back, it
 * shows an interstitial ad if one has finished loading and then opens MainActivity.
 */
package belvotia.horror;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class About extends AppCompatActivity {

    WebView web;
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        web = findViewById(R.id.webp);
        web.loadUrl("file:///android_asset/about.html");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent= new Intent(About.this,MainActivity.class);
        // isLoaded stays false until the request made in onCreate completes, so an early Back
        // press opens MainActivity with no ad.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        startActivity(intent);
    }
}
