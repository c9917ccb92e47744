/*
 * Binds a novel's chapters to rows of the item layout, each showing the chapter title and the
 * cover image from the given link. Tapping a row opens Novelchapter with the chapter's number,
 * title and text under the "intname", "strname" and "struse" keys that Novelchapter reads.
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

class NovelreadAdapter extends RecyclerView.Adapter<NovelreadAdapter.RecyclerViewHolder> {

    /**
     * The list is held by reference as received, and its size is the row count.
     */
    private final ArrayList<NovelStories> chapters;
    private final Context cont;
    private final String plink;
    int us = 0;

    public NovelreadAdapter(ArrayList<NovelStories> chapters, Context cont, String plink) {
        this.cont = cont;
        this.chapters = chapters;
        this.plink = plink;
    }

    @Override
    public int getItemCount() {
        return chapters.size();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        final NovelStories chapter = chapters.get(position);
        // Chapter 0 shows only its title; for example, No 5 with chapter "Footsteps" shows "5.
        // Footsteps", the same rule Novelchapter uses for its toolbar.
        if (chapter.No == 0)
            holder.title.setText(chapter.Chapter);
        else
            holder.title.setText(chapter.No + ". " + chapter.Chapter);
        // Every row loads the same image link.
        Picasso.get().load(plink).into(holder.circle);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is started from the tapped view's context.
                Intent i = new Intent(v.getContext(), Novelchapter.class);
                i.putExtra("intname", chapter.No);
                i.putExtra("strname", chapter.Chapter);
                i.putExtra("struse", chapter.Story);
                v.getContext().startActivity(i);
            }
        });
    }

    /**
     * Caches the row's image and title views so binding does not look them up again.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private final ImageView circle;
        private final TextView title;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            circle = itemView.findViewById(R.id.imageview);
            title = itemView.findViewById(R.id.titleq);
        }

    }
}
