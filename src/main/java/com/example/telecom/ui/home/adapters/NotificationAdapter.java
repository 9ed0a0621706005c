/*
 * Binds a list of NotificationModel items to rows inflated from item_notification. Each ViewHolder
 * looks up its row's views once. The adapter keeps the caller's list reference as given, so
 * whoever changes that list must notify the adapter.
 */
package com.example.telecom.ui.home.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.telecom.ui.home.model.NotificationModel;

import java.util.List;

import com.example.telecom.R;
import unnamed.ResourceIds;

/**
 * The inbox rows: title (bold while unread, 📌 when pinned), body, image when there is one, and
 * the time it was sent.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    private final Context context;
    private final List<NotificationModel> list;

    public NotificationAdapter(Context context, List<NotificationModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(ResourceIds.item_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NotificationModel item = list.get(position);
        holder.title.setText((item.isPinned() ? "📌 " : "") + item.getTitle());
        // The typeface is set in both cases because rows are recycled; otherwise a reused row
        // could stay bold for a read item.
        holder.title.setTypeface(null, item.isRead() ? Typeface.NORMAL : Typeface.BOLD);
        holder.body.setText(item.getBody());
        holder.time.setText(item.getSentAt());
        // Both branches set visibility so a recycled row does not keep the previous item's image
        // state. A null or empty URL hides the image.
        if (item.getImageUrl() == null || item.getImageUrl().isEmpty()) {
            holder.image.setVisibility(View.GONE);
        } else {
            holder.image.setVisibility(View.VISIBLE);
            Glide.with(holder.image).load(item.getImageUrl()).into(holder.image);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds one row's views so onBindViewHolder does not search the layout on each bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title, body, time;
        final ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvNotificationTitle);
            body = itemView.findViewById(R.id.tvNotificationBody);
            time = itemView.findViewById(R.id.tvNotificationTime);
            image = itemView.findViewById(R.id.ivNotificationImage);
        }
    }
}
