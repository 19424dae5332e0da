/*
 * Binds the interference test result screen: a LineChart from MPAndroidChart, the back arrow, two
 * LinearLayouts (llDataBg and tool) and eight TextViews for the measured values and the verdict.
 * inflate builds the tree, and bind looks up all twelve children below the LinearLayout root in
 * field order, returning a binding only when each is present. The first absent id ends bind with a
 * NullPointerException that names just that id, so a layout missing several views reports one per
 * run.
 */
package com.zennora.unlocker.tools.password.generator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.zennora.unlocker.tools.password.generator.R;

/**
 * View binding for activity_wifi_interference_details: the signal chart, the test values, the
 * result box and the toolbar that the result colours.
 */
public final class ActivityWifiInterferenceDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as LineChart, so the layout must declare this class or a subclass under
     * chart_wifiInterference, or bind throws ClassCastException.
     */
    @NonNull
    public final LineChart chartWifiInterference;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llDataBg;

    /**
     * Typed LinearLayout; a different ViewGroup under R.id.tool makes bind throw
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final LinearLayout tool;

    @NonNull
    public final TextView tvAdjacentChannelInterference;

    @NonNull
    public final TextView tvBssid;

    @NonNull
    public final TextView tvCoChannelInterference;

    @NonNull
    public final TextView tvConnectedNetwork;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final TextView tvResultDes;

    @NonNull
    public final TextView tvSignalStrength;

    @NonNull
    public final TextView tvTestTime;

    /**
     * Takes the root plus twelve views in field order; eight of them are TextViews, so swapping
     * two of those still compiles. Only bind calls this.
     */
    private ActivityWifiInterferenceDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull LineChart chartWifiInterference,
            @NonNull ImageView ivBack,
            @NonNull LinearLayout llDataBg,
            @NonNull LinearLayout tool,
            @NonNull TextView tvAdjacentChannelInterference,
            @NonNull TextView tvBssid,
            @NonNull TextView tvCoChannelInterference,
            @NonNull TextView tvConnectedNetwork,
            @NonNull TextView tvResult,
            @NonNull TextView tvResultDes,
            @NonNull TextView tvSignalStrength,
            @NonNull TextView tvTestTime) {
        this.rootView = rootView;
        this.chartWifiInterference = chartWifiInterference;
        this.ivBack = ivBack;
        this.llDataBg = llDataBg;
        this.tool = tool;
        this.tvAdjacentChannelInterference = tvAdjacentChannelInterference;
        this.tvBssid = tvBssid;
        this.tvCoChannelInterference = tvCoChannelInterference;
        this.tvConnectedNetwork = tvConnectedNetwork;
        this.tvResult = tvResult;
        this.tvResultDes = tvResultDes;
        this.tvSignalStrength = tvSignalStrength;
        this.tvTestTime = tvTestTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for a null parent with no attach, so the root is built without a container's
     * layout params.
     */
    @NonNull
    public static ActivityWifiInterferenceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWifiInterferenceDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so inflate returns the layout's own root for bind; addView
        // below does the attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_wifi_interference_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWifiInterferenceDetailsBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so the exception below names the first missing
        // view.
        int id;
        // Each break jumps past the return at the end of this block to the throw below.
        missingId: {
            // The chart is checked first, so a layout lacking it reports chart_wifiInterference
            // even if all eleven other views are missing too.
            id = R.id.chart_wifiInterference;
            LineChart chartWifiInterference = ViewBindings.findChildViewById(rootView, id);
            if (chartWifiInterference == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_dataBg;
            LinearLayout llDataBg = ViewBindings.findChildViewById(rootView, id);
            if (llDataBg == null) {
                break missingId;
            }

            id = R.id.tool;
            LinearLayout tool = ViewBindings.findChildViewById(rootView, id);
            if (tool == null) {
                break missingId;
            }

            id = R.id.tv_adjacentChannelInterference;
            TextView tvAdjacentChannelInterference = ViewBindings.findChildViewById(rootView, id);
            if (tvAdjacentChannelInterference == null) {
                break missingId;
            }

            id = R.id.tv_bssid;
            TextView tvBssid = ViewBindings.findChildViewById(rootView, id);
            if (tvBssid == null) {
                break missingId;
            }

            id = R.id.tv_coChannelInterference;
            TextView tvCoChannelInterference = ViewBindings.findChildViewById(rootView, id);
            if (tvCoChannelInterference == null) {
                break missingId;
            }

            id = R.id.tv_connectedNetwork;
            TextView tvConnectedNetwork = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectedNetwork == null) {
                break missingId;
            }

            // tv_result is looked up before tv_resultDes, so with both absent the message names
            // tv_result.
            id = R.id.tv_result;
            TextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }

            id = R.id.tv_resultDes;
            TextView tvResultDes = ViewBindings.findChildViewById(rootView, id);
            if (tvResultDes == null) {
                break missingId;
            }

            id = R.id.tv_signalStrength;
            TextView tvSignalStrength = ViewBindings.findChildViewById(rootView, id);
            if (tvSignalStrength == null) {
                break missingId;
            }

            id = R.id.tv_testTime;
            TextView tvTestTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTestTime == null) {
                break missingId;
            }

            // Reached only after all twelve lookups; the cast of rootView comes last, so a root
            // that is not a LinearLayout throws ClassCastException here.
            return new ActivityWifiInterferenceDetailsBinding((LinearLayout) rootView, chartWifiInterference, ivBack, llDataBg, tool, tvAdjacentChannelInterference, tvBssid, tvCoChannelInterference, tvConnectedNetwork, tvResult, tvResultDes, tvSignalStrength, tvTestTime);
        }
        // Example: with tv_bssid and tv_testTime absent, the tv_bssid lookup breaks first and id
        // still holds R.id.tv_bssid; getResourceName turns that into the package:type/entry name
        // the message shows.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
