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

    private final ArrayList<NovelStories> storq;
    private final Context cont;
    private final String plink;
    int us = 0;

    public NovelreadAdapter(ArrayList<NovelStories> storq, Context cont, String plink) {
        this.cont = cont;
        this.storq = storq;
        this.plink = plink;
    }

    @Override
    public int getItemCount() {
        return storq.size();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent, false);
        RecyclerViewHolder rvh = new RecyclerViewHolder(view);
        return rvh;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        final NovelStories storqw = storq.get(position);
        if (storqw.No == 0)
            holder.title.setText(storqw.Chapter);
        else
            holder.title.setText(storqw.No + ". " + storqw.Chapter);
        Picasso.get().load(plink).into(holder.circle);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int No = storqw.No;
                final String Chapter = storqw.Chapter;
                final String Story = storqw.Story;
                Intent i = new Intent(v.getContext(), Novelchapter.class);
                i.putExtra("intname", No);
                i.putExtra("strname", Chapter);
                i.putExtra("struse", Story);
                v.getContext().startActivity(i);
            }
        });
    }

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
