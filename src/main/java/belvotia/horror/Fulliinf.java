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

    int ino,fdcolor,ldcolor,fsize,inewno,colgeter,backno,font,check1;
    String tital,iinf,storytext,finaalfsize;
    TextView sto;
    LinearLayout lbk;
    private InterstitialAd mInterstitialAd;
    private final String PREFS_NAMEa = "file";
    private final String colornumf = "colorf";
    private final String colornumb = "colorb";
    private final String colget = "colgeta";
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
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        Intent intent= getIntent();
        ino=intent.getIntExtra("intname",0);
        tital= intent.getStringExtra("strname");
        storytext=intent.getStringExtra("struse");
        iinf=intent.getStringExtra("strinf");
        inewno=ino+1;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        SharedPreferences prefs = getApplicationContext().getSharedPreferences(PREFS_NAMEa, MODE_PRIVATE);
        colgeter=prefs.getInt(colget,0);

        getSupportActionBar().setTitle(inewno+". "+tital);

        if(colgeter==2)
        {
            fsize=prefs.getInt(fontnum,19);
            fdcolor=prefs.getInt(colornumf,ContextCompat.getColor(this, R.color.black));
            ldcolor=prefs.getInt(colornumb,ContextCompat.getColor(this, R.color.white));
        }
        else {
            fsize=19;
            fdcolor=ContextCompat.getColor(this, R.color.black);
            ldcolor=ContextCompat.getColor(this, R.color.white);
        }

        sto = findViewById(R.id.textView);
        lbk=findViewById(R.id.lbkg);
        lbk.setBackgroundColor(ldcolor);
        sto.setText(storytext);
        sto.setTextColor(fdcolor);
        sto.setTextSize(fsize);
    }

    @Override
    public void onBackPressed() {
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
                sb.setProgress(fsize);
                sb.setKeyProgressIncrement(1);
                sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    final Context ctx = getApplicationContext();
                    final SharedPreferences sharedPreferencescolor = ctx.getSharedPreferences("file", Context.MODE_PRIVATE);
                    int fonts = sharedPreferencescolor.getInt("fontsize", 10);
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        fonts = progress;
                        sto.setTextSize(fonts);


                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        seekBar.setProgress(fonts);
                        colgeter=2;
                        SharedPreferences sharedPreferences = ctx.getSharedPreferences("file", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putInt(fontnum,fonts);
                        editor.putInt(colget,colgeter);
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

            colgeter=0;
            fdcolor=ContextCompat.getColor(this, R.color.black);
            ldcolor=ContextCompat.getColor(this, R.color.white);
            fsize=19;
            sto.setTextColor(fdcolor);
            sto.setTextSize(fsize);
            lbk.setBackgroundColor(ldcolor);
            SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("file", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt(colornumf,fdcolor);
            editor.putInt(fontnum,fsize);
            editor.putInt(colornumb,ldcolor);
            editor.putInt(colget,colgeter);
            editor.commit();
        }
        return super.onOptionsItemSelected(item);
    }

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
                    case 0:sto.setTextSize(10);font=10;break;
                    case 1:sto.setTextSize(20);font=20;break;
                    case 2:sto.setTextSize(30);font=30;break;
                    case 3:sto.setTextSize(40);font=40;break;
                    case 4:sto.setTextSize(50);font=50;break;
                }

            }
        });
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                colgeter=2;
                SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("file", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt(fontnum,font);
                editor.putInt(colget,colgeter);
                editor.commit();
            }
        });
        builder.show();
    }
    private void openColorPickerfont(){
        AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(this, fdcolor, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                fdcolor=color;
                colgeter=2;
                sto.setTextColor(fdcolor);
                SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("file", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt(colornumf,fdcolor);
                editor.putInt(colget,colgeter);
                editor.commit();
            }

            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
            }
        });
        colorPicker.show();
    }


    private void openColorPickerback(){
        AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(this, ldcolor, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                ldcolor=color;
                colgeter=2;
                lbk.setBackgroundColor(ldcolor);
                SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("file", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt(colornumb,ldcolor);
                editor.putInt(colget,colgeter);
                editor.commit();
            }

            @Override
            public void onCancel(AmbilWarnaDialog dialog) {

            }
        });
        colorPicker.show();
    }


}
