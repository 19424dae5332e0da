package com.zennora.unlocker.tools.password.generator.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennora.unlocker.tools.password.generator.R;
import com.zennora.unlocker.tools.password.generator.model.PasswordEntry;

import java.util.List;

/**
 * Lists the generated passwords. The entries reuse PasswordEntry's fields: label is the password,
 * username the date and password the time.
 */
public class PasswordEntryAdapter extends RecyclerView.Adapter<PasswordEntryAdapter.ViewHolder> {
    /**
     * Set by the owner before the adapter is attached; the owner adds to the same list and then
     * notifies.
     */
    public List<PasswordEntry> entries;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_password_entry, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rows follow the list's order, so index 0 is the newest entry the owner inserted.
        PasswordEntry entry = entries.get(position);
        holder.password.setText(entry.label);
        holder.date.setText(entry.username);
        holder.time.setText(entry.password);
    }

    @Override
    public int getItemCount() {
        // This throws NullPointerException if entries was never set; the owner prevents that by
        // setting it before attaching.
        return entries.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView password;
        public final TextView date;
        public final TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            // These ids must exist in item_password_entry; a missing one leaves a field null and
            // binding throws.
            password = itemView.findViewById(R.id.wifiPasswordTextView);
            date = itemView.findViewById(R.id.date);
            time = itemView.findViewById(R.id.time);
        }
    }
}
