/*
 * Binds a list of Stories to rows of the item layout with a title, the Chapter text and a fixed
 * novel image. Tapping a row opens Novelcover with that story's fields. Displaylist uses this
 * adapter for category 4.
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

class NovelAda extends RecyclerView.Adapter<NovelAda.RecyclerViewHolder> {
     int us=0;

    private  final Context cont;

    private  final ArrayList<Stories> stories;

    public NovelAda(ArrayList<Stories> stories, Context cont) {
        this.cont = cont;
        this.stories = stories;
    }

    /**
     * Holds the row's title, author-line and image views, looked up once when the row is inflated.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder
    {

        TextView textrow,textauthor;
        ImageView image;
        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);

            textrow = itemView.findViewById(R.id.titleq);
            textauthor = itemView.findViewById(R.id.author);
            image = itemView.findViewById(R.id.imageview);

        }
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.item,parent,false);
        return new RecyclerViewHolder(v);
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        Stories story = stories.get(position);
        holder.textrow.setText(story.Name);
        holder.textauthor.setText(story.Chapter);
        // All rows share the same bundled drawable, loaded through Picasso.
        Picasso.get().load(R.drawable.novel).into(holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike FunnyAda, this passes the row index under "position" rather than
                // "intname"; the string extras use the same keys. The index is the one captured
                // when this row was bound.
                Intent intent= new Intent(view.getContext(),Novelcover.class);
                intent.putExtra("position",position);
                intent.putExtra("strname",story.Name);
                intent.putExtra("strinf",story.Chapter);
                intent.putExtra("struse",story.Story);
                view.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return stories.size();
    }
}
