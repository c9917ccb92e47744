/*
 * Shows the main menu, where each button starts another screen: four open Displaylist with list
 * numbers 1 to 4, and two open About and Privacy.
 */
package belvotia.horror;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.scary).setOnClickListener(v -> openlist(1));
        findViewById(R.id.funny).setOnClickListener(v -> openlist(2));
        findViewById(R.id.urban).setOnClickListener(v -> openlist(3));
        findViewById(R.id.novels).setOnClickListener(v -> openlist(4));
        findViewById(R.id.about).setOnClickListener(v -> startActivity(new Intent(MainActivity.this, About.class)));
        findViewById(R.id.privacy).setOnClickListener(v -> startActivity(new Intent(MainActivity.this, Privacy.class)));
    }

    /**
     * Each list button goes through here; the number travels in the "ino" int extra, the key the
     * tests also use to open Displaylist directly.
     */
    private void openlist(int ino) {
        Intent intent = new Intent(MainActivity.this, Displaylist.class);
        intent.putExtra("ino", ino);
        startActivity(intent);
    }
}
