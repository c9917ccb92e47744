/*
 * Fetches the chapter list of one novel over HTTP with Volley and shows it in a RecyclerView with
 * native ads mixed in. The received position plus one selects the URL. The JSON response becomes a
 * list of NovelStories, which NovelreadAdapter binds and AdmobNativeAdAdapter wraps. A cancelable
 * loading dialog stays up until the request fails or about four seconds after the list is set.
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
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.efaso.admob_advanced_native_recyvlerview.AdmobNativeAdAdapter;
import com.kosalgeek.android.json.JsonConverter;

import java.util.ArrayList;

public class Novelread extends AppCompatActivity {
    RecyclerView rvItem;
    RecyclerView.Adapter adapter;
    String url, name, uselink;
    int position, novelNumber;
    Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nofirebase);
        Intent intent = getIntent();
        position = intent.getIntExtra("position", 0);
        name = intent.getStringExtra("strname");
        uselink = intent.getStringExtra("struse");
        // Positions count from 0 and the served files from 1; for example, position 0 gives
        // novelNumber 1, so the URL ends in "hn1.php".
        novelNumber = position + 1;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(name);
        rvItem = findViewById(R.id.recycle);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvItem.setLayoutManager(layoutManager);
        url = "https://novels.example/ghostworld/novel/hn" + novelNumber + ".php";
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.loading);
        // Cancelable, so the reader can dismiss the dialog while the request is still pending.
        loadingDialog.setCancelable(true);
        loadingDialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The response body is parsed as a JSON array, with each element becoming one
                // chapter entry.
                ArrayList<NovelStories> chapters = new JsonConverter<NovelStories>().toArrayList(response, NovelStories.class);
                // uselink is the cover image URL from Novelcover, shown on every chapter row.
                adapter = new NovelreadAdapter(chapters, getApplicationContext(), uselink);
                String admobad = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
                // Wraps the chapter adapter so that a small native ad is inserted after every 3
                // items; the wrapper, not the chapter adapter, is set on the list.
                AdmobNativeAdAdapter admobNativeAdAdapter = AdmobNativeAdAdapter.Builder.with(admobad, adapter, "small").adItemIterval(3).build();
                rvItem.setAdapter(admobNativeAdAdapter);
                // Keeps the loading dialog up for about four more seconds after the list is set,
                // dismissing it in finally even if interrupted.
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        try {
                            sleep(4000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } finally {
                            loadingDialog.dismiss();
                        }

                    }
                };
                thread.start();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a failed request the dialog is dismissed at once and a toast asks the reader
                // to check the connection.
                if (error != null) {
                    loadingDialog.dismiss();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection and try again", Toast.LENGTH_LONG).show();
                }

            }
        });
        // The request goes on the app-wide queue held by MySingletone. Volley delivers both
        // callbacks on the main thread.
        MySingletone.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }


    @Override
    public void onBackPressed() {

        // Opens Displaylist with "ino" set to 4 before super finishes this screen.
        Intent intent = new Intent(Novelread.this, Displaylist.class);
        intent.putExtra("ino", 4);
        startActivity(intent);
        super.onBackPressed();
    }

}
