package com.zennora.unlocker.tools.password.generator.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennora.unlocker.tools.password.generator.R;
import com.zennora.unlocker.tools.password.generator.model.WifiHis;

import java.util.List;

/**
 * Lists the visited networks with the time of each one's last visit.
 */
public class WifiHisAdapter extends RecyclerView.Adapter<WifiHisAdapter.ViewHolder> {
    /**
     * Set by the owner before the adapter is attached; the owner changes the same list and then
     * notifies.
     */
    public List<WifiHis> items;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wifi_his, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rows keep the list's order; any sorting is left to the owner.
        WifiHis item = items.get(position);
        holder.ssid.setText(item.ssid);
        // time is a String and is shown as stored, with no formatting here.
        holder.time.setText(item.time);
    }

    @Override
    public int getItemCount() {
        // This throws NullPointerException if items was never set before attaching.
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView ssid;
        public final TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            // These ids must exist in item_wifi_his, or binding throws.
            ssid = itemView.findViewById(R.id.ssid);
            time = itemView.findViewById(R.id.time);
        }
    }
}
