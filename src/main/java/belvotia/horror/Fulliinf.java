/*
 * Displays one story's text passed in by intent and lets the reader change font size, text color
 * and background color. The choices are stored in the private preferences file "file". When the
 * flag under "colgeta" equals 2, onCreate reads the saved size and colors; any other value,
 * including the 0 written by the reset item, gives black text on white at size 19. Each menu
 * handler updates the view immediately and commits its own keys together with the flag. An
 * interstitial ad is preloaded and, if ready, shown when the reader presses Back.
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

import yuku.ambilwarna.AmbilWarnaDialog;

public class Fulliinf extends AppCompatActivity {

    /**
     * customSettings mirrors the stored flag; fsize, fontColor and backgroundColor hold the values
     * applied in onCreate and by the reset and color items.
     */
    int ino,fontColor,backgroundColor,fsize,number,customSettings,backno,font,check1;
    String title,info,storytext,finaalfsize;
    TextView storyView;
    LinearLayout backgroundLayout;
    private InterstitialAd mInterstitialAd;
    /**
     * Preference file and key names shared by every read and write in this class; renaming one
     * leaves previously saved settings unreadable.
     */
    private final String PREFS_NAME = "file";
    private final String colornumf = "colorf";
    private final String colornumb = "colorb";
    private final String customSettingsKey = "colgeta";
    private final String fontnum = "fontsize";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.novelchapter);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // An interstitial can be shown only once, so a fresh ad is requested each time one
                // is closed.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        Intent intent= getIntent();
        ino=intent.getIntExtra("intname",0);
        title= intent.getStringExtra("strname");
        storytext=intent.getStringExtra("struse");
        info=intent.getStringExtra("strinf");
        // The intent carries the zero-based list position, and the title shows it one-based, so
        // position 0 appears as "1. Title".
        number=ino+1;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        SharedPreferences prefs = getApplicationContext().getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        customSettings=prefs.getInt(customSettingsKey,0);

        getSupportActionBar().setTitle(number+". "+title);

        // Only the value 2 means saved settings exist; if a key is missing, fsize falls back to 19
        // and the colors to black and white.
        if(customSettings==2)
        {
            fsize=prefs.getInt(fontnum,19);
            fontColor=prefs.getInt(colornumf,ContextCompat.getColor(this, R.color.black));
            backgroundColor=prefs.getInt(colornumb,ContextCompat.getColor(this, R.color.white));
        }
        else {
            fsize=19;
            fontColor=ContextCompat.getColor(this, R.color.black);
            backgroundColor=ContextCompat.getColor(this, R.color.white);
        }

        storyView = findViewById(R.id.textView);
        backgroundLayout=findViewById(R.id.lbkg);
        backgroundLayout.setBackgroundColor(backgroundColor);
        storyView.setText(storytext);
        storyView.setTextColor(fontColor);
        // setTextSize with one argument treats the number as scaled pixels (sp).
        storyView.setTextSize(fsize);
    }

    @Override
    public void onBackPressed() {
        // Back shows the ad only if loading has finished, then closes this screen, returning to
        // whichever screen launched it.
        if (mInterstitialAd.isLoaded()) {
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
        int id = item.getItemId();

        if (id == R.id.fsize) {
            // SeekBar.setMin needs API 26
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                SeekBar sb= new SeekBar(this);
                sb.setMin(10);
                sb.setMax(50);
                // The bar starts at the size in effect when the dialog opens, clamped to the 10 to
                // 50 range.
                sb.setProgress(fsize);
                sb.setKeyProgressIncrement(1);
                sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    final Context ctx = getApplicationContext();
                    final SharedPreferences sharedPreferencescolor = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                    // Holds the latest bar value; its initial read from preferences is replaced as
                    // soon as the bar moves.
                    int fonts = sharedPreferencescolor.getInt(fontnum, 10);
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        fonts = progress;
                        // The text resizes live as the bar moves; nothing is stored until the
                        // touch ends.
                        storyView.setTextSize(fonts);


                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // When the drag ends, the last value is saved with flag 2 so the next
                        // story opens at this size; commit writes synchronously.
                        seekBar.setProgress(fonts);
                        customSettings=2;
                        SharedPreferences sharedPreferences = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putInt(fontnum,fonts);
                        editor.putInt(customSettingsKey,customSettings);
                        editor.commit();
                    }
                });
                builder.setView(sb);
                builder.show(); //AlertDialog dialog gets shown on the screen
            } else
                openfontdialogue();
        }
        else if(id == R.id.background) {
            openColorPickerback();
        }
        else if(id == R.id.fcolour) {
            openColorPickerfont();
        }
       else if(id == R.id.defcolour) {

            // Reset writes the defaults back as well as the 0 flag, so the screen and any later
            // read agree on black, white and 19.
            customSettings=0;
            fontColor=ContextCompat.getColor(this, R.color.black);
            backgroundColor=ContextCompat.getColor(this, R.color.white);
            fsize=19;
            storyView.setTextColor(fontColor);
            storyView.setTextSize(fsize);
            backgroundLayout.setBackgroundColor(backgroundColor);
            SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt(colornumf,fontColor);
            editor.putInt(fontnum,fsize);
            editor.putInt(colornumb,backgroundColor);
            editor.putInt(customSettingsKey,customSettings);
            editor.commit();
        }
        // Every branch ends here, so the return value comes from the superclass even for items
        // handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fallback for older devices that offers five fixed sizes instead of a free bar; choice index
     * i sets size (i+1)*10, so "Large" at index 2 gives 30.
     */
    private void openfontdialogue() {
        AlertDialog.Builder builder;
        // Use the Builder class for convenient dialog construction
        builder = new AlertDialog.Builder(this);
        builder.setTitle("Font Size");
        // matches the preselected "Normal" choice
        font=20;
        builder.setSingleChoiceItems(new String[] {"Small ","Normal", "Large","Extra Large","Largest"}, 1, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch(which)
                {
                    case 0:storyView.setTextSize(10);font=10;break;
                    case 1:storyView.setTextSize(20);font=20;break;
                    case 2:storyView.setTextSize(30);font=30;break;
                    case 3:storyView.setTextSize(40);font=40;break;
                    case 4:storyView.setTextSize(50);font=50;break;
                }

            }
        });
        // Only OK persists the choice; closing the dialog another way leaves the previewed size on
        // screen but stores nothing.
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                customSettings=2;
                SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt(fontnum,font);
                editor.putInt(customSettingsKey,customSettings);
                editor.commit();
            }
        });
        builder.show();
    }
    /**
     * Opens the color picker seeded with the current text color; OK applies and saves the color
     * with flag 2, and Cancel changes nothing.
     */
    private void openColorPickerfont(){
        AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(this, fontColor, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                fontColor=color;
                customSettings=2;
                storyView.setTextColor(fontColor);
                SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt(colornumf,fontColor);
                editor.putInt(customSettingsKey,customSettings);
                editor.commit();
            }

            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
            }
        });
        colorPicker.show();
    }


    /**
     * Same flow as the font color picker, but it sets the background of the layout around the text
     * and stores it under "colorb".
     */
    private void openColorPickerback(){
        AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(this, backgroundColor, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                backgroundColor=color;
                customSettings=2;
                backgroundLayout.setBackgroundColor(backgroundColor);
                SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt(colornumb,backgroundColor);
                editor.putInt(customSettingsKey,customSettings);
                editor.commit();
            }

            @Override
            public void onCancel(AmbilWarnaDialog dialog) {

            }
        });
        colorPicker.show();
    }


}
