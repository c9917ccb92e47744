/*
 * Shows one chapter's text and lets the reader change its font size, text colour and background
 * colour, keeping those choices in the "file" shared preferences. onCreate reads the chapter from
 * intent extras. It applies the stored look only when the "colgeta" key holds 2, and otherwise
 * uses size 19, black on white. Each menu handler updates the view at once and commits the new
 * value together with that marker; the reset item writes the defaults and sets the marker to 0. An
 * interstitial ad is loaded on creation, reloaded after each close, and shown on back press if it
 * is ready.
 */
package belvotia.horror;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

import yuku.ambilwarna.AmbilWarnaDialog;

public class Novelchapter extends AppCompatActivity {
    TextView storyView;
    LinearLayout backgroundLayout;
    String storytext, title, info;
    /**
     * Name of the shared preferences file that every read and write in this activity uses.
     */
    private final String PREFS_NAME = "file";
    private final String colornumf = "colorf";
    /**
     * customSettingsKey stores a marker: 2 means the saved size and colours apply, while any other
     * value, including 0 after a reset or a missing key, means the defaults apply.
     */
    private final String colornumb = "colorb", customSettingsKey ="colgeta";
    private final String fontnum = "fontsize";
    /**
     * fsize, fontColor and backgroundColor hold the current look so the slider and colour pickers
     * can open at the current value; font is the pending choice of the preset size list;
     * customSettings mirrors the stored marker.
     */
    int ino, fsize, fontColor, backgroundColor, number, font, customSettings;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.novelchapter);
        // The ad is requested as soon as the screen opens so it has time to load before the reader
        // presses back.
        mInterstitialAd = new InterstitialAd(Novelchapter.this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError i) {

            }

            @Override
            public void onAdClosed() {
                // Requests a fresh ad after each close, because a shown interstitial cannot be
                // shown again.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        Intent intent = getIntent();
        // Chapter number from the "intname" extra, 0 when the extra is absent; it decides whether
        // the toolbar title gets a number prefix.
        ino = intent.getIntExtra("intname", 0);
        title = intent.getStringExtra("strname");
        storytext = intent.getStringExtra("struse");
        info = intent.getStringExtra("strinf");
        number = ino + 1;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        customSettings = sharedPreferences.getInt(customSettingsKey, 0);
        // Chapter 0 shows the bare title; for example, ino 3 with title "The Well" gives "3. The
        // Well".
        if(ino == 0)
        {
            getSupportActionBar().setTitle(title);
        }
        else
        {
            getSupportActionBar().setTitle(ino+". "+title);
        }
        // Stored values are read only when the marker is exactly 2, so after a reset the defaults
        // win even though the keys still exist.
        if (customSettings == 2) {

            // Settings not yet customised fall back to the defaults
            fsize = sharedPreferences.getInt(fontnum, 19);
            // If a key is missing, the stored read falls back to the same black and white resource
            // colours as the default branch.
            fontColor = sharedPreferences.getInt(colornumf, ContextCompat.getColor(Novelchapter.this, R.color.black));
            backgroundColor = sharedPreferences.getInt(colornumb, ContextCompat.getColor(Novelchapter.this, R.color.white));
        }
        else
            {
                fsize = 19;
                fontColor = ContextCompat.getColor(Novelchapter.this, R.color.black);
                backgroundColor = ContextCompat.getColor(Novelchapter.this, R.color.white);



            }

        storyView = findViewById(R.id.textView);
        backgroundLayout = findViewById(R.id.lbkg);
        // The background colour goes on the enclosing layout rather than on the TextView, so the
        // whole page area is tinted.
        backgroundLayout.setBackgroundColor(backgroundColor);
        storyView.setText(storytext);
        storyView.setTextColor(fontColor);
        storyView.setTextSize(fsize);
    }

    @Override
    public void onBackPressed() {
        // The ad is shown only if it has finished loading; super.onBackPressed runs in both cases,
        // so the screen always closes.
        if(mInterstitialAd.isLoaded())
        {
            mInterstitialAd.show();
        }
            super.onBackPressed();
        }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.

        getMenuInflater().inflate(R.menu.fmenu, menu);

        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each branch handles one item of the fmenu menu; unmatched ids go straight to the super
        // call at the end.
        int id = item.getItemId();
        if (id == R.id.fsize) {
            // SeekBar.setMin exists only from API 26, so the slider is built only above N_MR1 (API
            // 25); older devices get the fixed five-size list instead.
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                SeekBar seekBar = new SeekBar(this);
                // The slider covers 10 to 50 and starts at the current size; for example, with the
                // default of 19 the thumb starts at 19.
                seekBar.setMin(10);
                seekBar.setMax(50);
                seekBar.setProgress(fsize);
                seekBar.setKeyProgressIncrement(1);
                seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    int fonts;
                    final Context ctx = getApplicationContext();
                    final SharedPreferences sharedPreferencescolor = ctx.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
                    {
                         // Instance initializer: fonts starts from the stored size, or 10 if none
                         // is stored, and the first progress change overwrites it.
                         fonts = sharedPreferencescolor.getInt(fontnum, 10);
                    }
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser) {
                        fonts = progressValue;
                       // Each slider move resizes the text at once as a live preview, before
                       // anything is saved.
                       storyView.setTextSize(fonts);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // The size is saved only when the finger lifts, together with marker 2, so
                        // the next onCreate applies it.
                        seekBar.setProgress(fonts);
                        customSettings = 2;
                        SharedPreferences sharedPreferences = ctx.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putInt(fontnum, fonts);
                        editor.putInt(customSettingsKey, customSettings);
                        // commit writes synchronously, so the values are on disk before the
                        // handler returns.
                        editor.commit();
                    }
                });
                builder.setView(seekBar);
                builder.show();
            }
            else {
                opennovelfontdialogue();
            }
        }
       else if (id == R.id.background) {
            openColorPickerback();

        }

        else if (id == R.id.fcolour){
            openColorPickerfont();

        }
       else if (id == R.id.defcolour){
            // Resetting sets the marker to 0 and also overwrites the stored size and colours with
            // the defaults, so no earlier custom values remain.
            customSettings = 0;
            fontColor = ContextCompat.getColor(Novelchapter.this, R.color.black);
            backgroundColor = ContextCompat.getColor(Novelchapter.this, R.color.white);
            fsize = 19;
            storyView.setTextColor(fontColor);
            storyView.setTextSize(fsize);
            backgroundLayout.setBackgroundColor(backgroundColor);
            SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt(colornumf, fontColor);
            editor.putInt(fontnum, fsize);
            editor.putInt(colornumb, backgroundColor);
            editor.putInt(customSettingsKey, customSettings);
            editor.commit();

        }
        // Always delegates at the end, so the return value for every item, handled or not, is the
        // super implementation's result.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fallback size picker: five labels map to sizes 10, 20, 30, 40 and 50, and the preselected
     * index 1 corresponds to 20.
     */
    private void opennovelfontdialogue() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Font Size");
        final String[] listitem = new String[]{"Small ", "Normal", "Large", "Extra Large", "Largest"};
        // Matches the preselected "Normal" entry
        font = 20;
        builder.setSingleChoiceItems(listitem, 1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped row index; for example, tapping "Extra Large" gives 3, so
                // the text becomes 40 and font becomes 40, but nothing is saved yet.
                switch (which)
                {
                    case 0: storyView.setTextSize(10);
                        font = 10;
                        break;
                    case 1: storyView.setTextSize(20);
                        font = 20;
                        break;
                    case 2: storyView.setTextSize(30);
                        font = 30;
                        break;
                    case 3: storyView.setTextSize(40);
                        font = 40;
                        break;
                    case 4: storyView.setTextSize(50);
                        font = 50;
                        break;
                }
            }
        });

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only OK saves the size. Closing the dialog another way keeps the previewed size
                // on screen but stores nothing, so the next onCreate uses the earlier value.
                customSettings = 2;
                SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt(fontnum, font);
                editor.putInt(customSettingsKey, customSettings);
                editor.commit();
            }
        });
        builder.show();

    }

    /**
     * Opens the colour picker at the current text colour. On OK it applies the colour, stores it
     * and sets marker 2; cancel changes nothing.
     */
    private void openColorPickerfont() {
        AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(this, fontColor,
                new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int ncolor) {
                        fontColor = ncolor;
                        customSettings = 2;
                        storyView.setTextColor(fontColor);
                        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putInt(colornumf, fontColor);
                        editor.putInt(customSettingsKey, customSettings);
                        editor.commit();
                    }
                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {
                    }
                });
        colorPicker.show();
    }
    /**
     * Same flow as the text-colour picker, but it updates and stores the background colour of the
     * enclosing layout.
     */
    private void openColorPickerback() {
        AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(this, backgroundColor,
                new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int ncolor) {
                        backgroundColor = ncolor;
                        customSettings = 2;
                        backgroundLayout.setBackgroundColor(backgroundColor);
                        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putInt(colornumb, backgroundColor);
                        editor.putInt(customSettingsKey, customSettings);
                        editor.commit();
                    }
                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {
                    }
                });
        colorPicker.show();
    }

}
