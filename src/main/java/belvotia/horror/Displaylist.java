/*
 * Loads one of four story lists from a web endpoint and shows it in a RecyclerView with native ads
 * mixed in. The integer extra "ino" picks two things that must stay in step: the endpoint and
 * toolbar title in onCreate, and the adapter class in the response callback. A loading dialog
 * covers the fetch. The Volley request runs through the shared queue from MySingletone, and its
 * callbacks either build the list or report a network problem.
 */
package belvotia.horror;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.efaso.admob_advanced_native_recyvlerview.AdmobNativeAdAdapter;
import com.kosalgeek.android.json.JsonConverter;

import java.util.ArrayList;

public class Displaylist extends AppCompatActivity {
RecyclerView rvItem;
RecyclerView.Adapter adapter;
/**
 * Category chosen by the launching intent, from 1 to 4; it is 0 when the extra is absent.
 */
int inum;
Dialog loadingDialog;
    String url;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nofirebase);
        inum=getIntent().getIntExtra("ino",0);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if(inum==1)
        {
            url="https://stories-backend.example/ghostworld/main/ghostworld1.php";
            getSupportActionBar().setTitle("Scary Stories");
        }
        else if (inum==2)
        {
            url="https://stories-backend.example/ghostworld/main/ghostworld2.php";
            getSupportActionBar().setTitle("Funny Stories");
        }
        else if(inum==3)
        {
            url="https://stories-backend.example/ghostworld/main/ghostworld3.php";
            getSupportActionBar().setTitle("Urban Legends");
        }
        else if(inum==4)
        {
            url="https://stories-backend.example/ghostworld/main/ghostworld4.php";
            getSupportActionBar().setTitle("Novels");
        }

        rvItem = findViewById(R.id.recycle);

        LinearLayoutManager manager = new LinearLayoutManager(this);

        rvItem.setLayoutManager(manager);
        loadingDialog =new Dialog(this);
        loadingDialog.setContentView(R.layout.loading);
        // The dialog is cancelable, so the user can dismiss it with Back while the request is
        // still pending.
        loadingDialog.setCancelable(true);
        loadingDialog.show();

        StringRequest request=new StringRequest(Request.Method.GET, url, response -> {
            JsonConverter<Stories> converter=new JsonConverter<>();

            // The response body is parsed into one Stories item per JSON element, kept in the
            // order the server sent them.
            ArrayList<Stories> stories=converter.toArrayList(response,Stories.class);
            if(inum==1)
                adapter= new ScaryAda(stories,getApplicationContext());
            else if(inum==2)
                adapter= new FunnyAda(stories,getApplicationContext());
            else if(inum==3)
                adapter= new UrbanAda(stories,getApplicationContext());
            else if(inum==4)
                adapter= new NovelAda(stories,getApplicationContext());

            // Wraps the category adapter so a small native ad row is inserted at an interval of
            // five items; the RecyclerView sees the wrapper, not the inner adapter.
            final AdmobNativeAdAdapter admobAdAdapter = AdmobNativeAdAdapter.Builder.with("YOUR_NATIVE_AD_UNIT_ID",adapter,"small").adItemIterval(5).build();
            rvItem.setAdapter(admobAdAdapter);

            // keep the loading dialog up a few seconds while the list fills
            Thread timer =new Thread(){
                public void run(){
                    try
                    {
                        sleep(4000);
                    }catch (InterruptedException e){
                        e.printStackTrace();
                    }finally {
                        loadingDialog.dismiss();
                    }}
            };
            // Because of the finally block, the dialog is dismissed four seconds after the list is
            // set, whether or not the sleep is interrupted.
            timer.start();


        }, error -> {
            // On a failed request the dialog closes at once and a toast asks the user to retry; no
            // adapter is set, so the list stays empty.
            if(error!=null){
                loadingDialog.dismiss();
                Toast.makeText(getApplicationContext(), "please check your internet connection and Try again", Toast.LENGTH_LONG).show();

        }});
        MySingletone.getInstance(getApplicationContext()).addToRequestQueue(request);
    }
    @Override
    public void onBackPressed() {
        // Back explicitly launches MainActivity before finishing this screen.
        Intent intent= new Intent(Displaylist.this,MainActivity.class);
        startActivity(intent);
        super.onBackPressed();
    }
}
