/*
 * Shows a list of Stories in a RecyclerView: each row gets a story's Name and Chapter beside a
 * fixed drawable loaded with Picasso, and a tap opens Fulliinf with the row position and the
 * story's Name, Chapter and Story as extras. The adapter holds the caller's list and reads it on
 * each bind and count. Holders look up their three views once, so binding only sets values.
 */
package belvotia.horror;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

class UrbanAda extends RecyclerView.Adapter<UrbanAda.RecyclerViewHolder>{
    int us=0;
    private final ArrayList<Stories> stories;
    private final Context context;

    public UrbanAda(ArrayList<Stories> stories, Context context) {
        this.context = context;
        this.stories = stories;
    }
    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the layout params resolve against the
        // RecyclerView while leaving attachment to it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item, parent, false);
        return new RecyclerViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        final Stories story = stories.get(position);
        holder.textrow.setText(story.Name);
        holder.textauthor.setText(story.Chapter);
        Picasso.get().load(R.drawable.urban).into(holder.image);
        // Each bind sets a new listener that replaces the old one, so a recycled row opens the
        // story it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), Fulliinf.class);
                intent.putExtra("intname",position);
                intent.putExtra("strname",story.Name);
                intent.putExtra("strinf",story.Chapter);
                intent.putExtra("struse",story.Story);
                v.getContext().startActivity(intent);
            }
        });
    }
    @Override
    public int getItemCount() {
        return stories.size();
    }
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView textrow;
        TextView textauthor;


        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            textauthor =itemView.findViewById(R.id.author);
            textrow = itemView.findViewById(R.id.titleq);
            image=itemView.findViewById(R.id.imageview);
        }
    }
}
