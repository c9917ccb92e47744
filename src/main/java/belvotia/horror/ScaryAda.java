/*
 * Binds a list of Stories to rows of the item layout. Each row shows the Name field as the title,
 * the Chapter field in the author line and a fixed drawable image. Tapping a row opens Fulliinf
 * with the row position, the name, the chapter and the story text.
 */
package belvotia.horror;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

class ScaryAda extends RecyclerView.Adapter<ScaryAda.RecyclerViewHolder> {

    private final ArrayList<Stories> stories;
    private final Context cont;
    int us = 0;

    public ScaryAda(ArrayList<Stories> stories, Context cont) {
        this.cont = cont;
        this.stories = stories;
    }

    @Override
    public ScaryAda.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ScaryAda.RecyclerViewHolder holder, final int position) {
        Stories story = stories.get(position);
        holder.textrow.setText(story.Name);
        holder.textauthor.setText(story.Chapter);
        // The same bundled drawable is loaded for every row, whatever the story.
        Picasso.get().load(R.drawable.scar).into(holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(v.getContext(), Fulliinf.class);
                // Sends the adapter position, not story.No; for example, tapping the third row
                // sends 2.
                i.putExtra("intname", position);
                i.putExtra("strname", story.Name);
                i.putExtra("strinf", story.Chapter);
                i.putExtra("struse", story.Story);
                v.getContext().startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return stories.size();
    }

    /**
     * Holds the title, author and image views of one row, looked up once when the row is created.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView textrow;
        TextView textauthor;
        ImageView image;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            textauthor = itemView.findViewById(R.id.author);
            textrow = itemView.findViewById(R.id.titleq);
            image = itemView.findViewById(R.id.imageview);
        }




        }
}
