/*
 * MediaAdapter shows a list of Media in a RecyclerView. getItemViewType picks the layout from each
 * item's getType, and onBindViewHolder picks the binding by its class: BookInformation fills three
 * text views, and any other item is treated as a BookCover whose text is looked up as a drawable
 * name.
 */
package com.zentetec.spintowin.dialogs.POP.sample.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentetec.spintowin.R;
import com.zentetec.spintowin.dialogs.POP.sample.list.model.BookCover;
import com.zentetec.spintowin.dialogs.POP.sample.list.model.BookInformation;
import com.zentetec.spintowin.dialogs.POP.sample.list.model.Media;

import java.util.List;

/**
 * Two row kinds: a proof's information (three texts) and its picture, which names one of the
 * app's drawables.
 */
public class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These values are the view types returned by getItemViewType and received by
     * onCreateViewHolder.
     */
    private static final int INFORMATION = 0;
    private static final int COVER = 1;
    private final Context context;
    private final List<Media> items;

    public MediaAdapter(Context context, List<Media> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // Only items whose getType equals BookInformation.MEDIA_TYPE get the information layout,
        // and every other item gets the cover layout.
        return BookInformation.MEDIA_TYPE.equals(items.get(position).getType()) ? INFORMATION : COVER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == INFORMATION ? R.layout.item_book_information : R.layout.item_book_cover;
        // ViewHolder is abstract, so an empty anonymous subclass is made. It holds no references
        // to child views, and onBindViewHolder finds them on each bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Media media = items.get(position);
        // For BookInformation this check agrees with getItemViewType, because its getType returns
        // MEDIA_TYPE.
        if (media instanceof BookInformation) {
            BookInformation information = (BookInformation) media;
            ((TextView) holder.itemView.findViewById(R.id.book_title)).setText(information.getTitle());
            ((TextView) holder.itemView.findViewById(R.id.book_info)).setText(information.getInformation());
            ((TextView) holder.itemView.findViewById(R.id.book_date)).setText(information.getDate());
        } else {
            // An item that is not a BookInformation must be a BookCover for this cast to hold. The
            // root of item_book_cover must be an ImageView.
            String picture = ((BookCover) media).getCoverImageId();
            ((ImageView) holder.itemView).setImageResource(
                    context.getResources().getIdentifier(picture, "drawable", context.getPackageName()));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
