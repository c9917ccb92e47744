/*
 * Shows the splash layout, starts Mobile Ads SDK initialization, and opens MainActivity from a
 * background thread after about three seconds.
 */
package belvotia.horror;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Splash extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        // The completion callback is empty, and the timer below does not wait for initialization
        // to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
            });
        Thread threadm = new Thread() {
            @Override
            public void run() {
                try {

                    sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // Runs in finally, so MainActivity starts even if the sleep is interrupted.
                    Intent intent = new Intent(Splash.this, MainActivity.class);
                    startActivity(intent);

                }
            }
        };
        threadm.start();
    }
}
