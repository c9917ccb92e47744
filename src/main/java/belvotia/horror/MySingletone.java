/*
 * Keeps one Volley RequestQueue per process, created on the first getInstance call; later calls
 * ignore their context and return the same queue.
 */
package belvotia.horror;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class MySingletone {
    private static MySingletone mInstance;
    private final RequestQueue requestQueue;

    private MySingletone(Context context) {
        // The application context stops the long-lived queue from keeping an activity alive.
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized MySingletone getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new MySingletone(context);
        }
        return mInstance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }
}
