/*
 * Shows a scrolling history of daily water intake, one row per recorded day with a circular wave
 * gauge and the percentage of that day's target reached. onResume makes the adapter, and
 * historyOfDrunkData then rebuilds the list with one empty entry at position 0 followed by the
 * days from the database, and hands it to the adapter. The adapter draws position 0 as a native ad
 * slot and every other position as a day row. dateWiseDrunkWaterArrayList is one list shared by
 * fragment and adapter, since the inner adapter assigns the outer field directly. Tapping a day
 * row opens Daily_Drunk_Water_Activity for that date, and each row's wave animation is cancelled
 * when its view is recycled.
 */
package com.dorneto.water.reminder.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrato.water.reminder.tracker.R;
import com.dorneto.water.reminder.data.DailyDrunkWater;
import com.dorneto.water.reminder.data.DateWiseDrunkWater;
import com.dorneto.water.reminder.data.WaveHelper;
import com.dorneto.water.reminder.data.prefs.SharedPreferenceUtils;
import com.dorneto.water.reminder.database.DW_DatabaseHelper;
import com.dorneto.water.reminder.inAppBilling.AppPurchase;
import com.dorneto.water.reminder.ui.activity.Daily_Drunk_Water_Activity;
import com.dorneto.water.reminder.utils.AppAdmob;
import com.dorneto.water.reminder.utils.AppLog;
import com.dorneto.water.reminder.utils.DW_Constants;
import com.gelitenight.waveview.library.WaveView;
import com.iambedant.text.OutlineTextView;

import java.util.ArrayList;
import java.util.Calendar;

public class History_Fragment extends Fragment {

    private RecyclerView drunk_water_list;
    /**
     * The adapter's rows: index 0 holds an empty DateWiseDrunkWater that only reserves the ad row,
     * and index 1 onward holds one entry per day in "DESC" order.
     */
    private ArrayList<DateWiseDrunkWater> dateWiseDrunkWaterArrayList = new ArrayList<>();
    /**
     * Raw database result, before the leading empty entry is put in front of it.
     */
    private ArrayList<DateWiseDrunkWater> dateWiseDrunkWaterArrayListTemp = new ArrayList<>();
    private DateWiseDrunkWater dateWiseDrunkWater;
    private History_List_Adapter history_list_adapter;
    public ActionBar mActionBar;
    private RecyclerView.LayoutManager mLayoutManager;

    /**
     * Border width and colour given to every circular gauge in onBindViewHolder.
     */
    private final int mBorderWidth = 5;
    private final int mBorderColor = Color.parseColor("#a2a2a2");
    /**
     * Starting colours; onCreate and each bind replace them with colorPrimary.
     */
    private int wave_back_color = Color.parseColor("#1793e2");
    private int wave_frnt_color = Color.parseColor("#1793e2");
    /**
     * Set true in onResume; a bound row starts its wave animation only while this is true, and
     * cancels it otherwise.
     */
    private boolean isWavehelper = false;
    /**
     * Holds only the helper from the latest bind; each row also keeps its own helper in its
     * holder, which is the one cancelled on recycle.
     */
    private WaveHelper mWaveHelper;
    /**
     * Read again from preferences each time the ad row is bound.
     */
    private boolean Ad_Remove_Flag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resource colours need an attached context, so they are read here rather than where the
        // fields are declared.
        wave_back_color = getResources().getColor(R.color.colorPrimary);
        wave_frnt_color = getResources().getColor(R.color.colorPrimary);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.history_fragment, container, false);
        drunk_water_list = view.findViewById(R.id.drunk_water_list);

        //checkInAppPurchaseBottomFragment&loadFullScreenAds
        boolean isDisplay = AppAdmob.Companion.checkInterstitialAdTimer(getActivity(), (AppCompatActivity) getActivity());
        if (!isDisplay) {
            AppPurchase.Companion.checkInAppPurchaseBottomFragment((AppCompatActivity) getActivity());
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set action bar title
        mActionBar = getActionBar();
        mActionBar.setTitle(getString(R.string.menu_history));
        // Set before the adapter binds any rows, so every row bound after a resume animates.
        isWavehelper = true;
        // The adapter starts with the current list, then historyOfDrunkData puts in a freshly
        // loaded one, so every resume reloads from the database.
        history_list_adapter = new History_List_Adapter(getActivity(), dateWiseDrunkWaterArrayList);
        drunk_water_list.setHasFixedSize(true);
        // Create the vertical divider between list items
        if (drunk_water_list.getItemDecorationCount() == 0) {
            drunk_water_list.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        }
        mLayoutManager = new LinearLayoutManager(getActivity());
        drunk_water_list.setLayoutManager(mLayoutManager);
        drunk_water_list.setAdapter(history_list_adapter);
        historyOfDrunkData();
    }

    public ActionBar getActionBar() {
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }

    /**
     * Builds a new list on each call: one empty entry for position 0, which the adapter shows as
     * the ad row, then every day from the database. Example: three stored days give four items,
     * with the days at positions 1 to 3.
     */
    private void historyOfDrunkData() {
        dateWiseDrunkWaterArrayList = new ArrayList<>();
        dateWiseDrunkWater = new DateWiseDrunkWater();
        dateWiseDrunkWaterArrayList.add(dateWiseDrunkWater);
        dateWiseDrunkWaterArrayListTemp = DW_DatabaseHelper.getDateWiseWaterDrunkData("DESC", "");
        dateWiseDrunkWaterArrayList.addAll(dateWiseDrunkWaterArrayListTemp);
        history_list_adapter.updateData(dateWiseDrunkWaterArrayList);
    }

    /**
     * Adapter for the history list; position 0 holds a native ad row.
     */

    public class History_List_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Obtained from the host activity; rows themselves are inflated from the parent's context
         * in onCreateViewHolder.
         */
        private final LayoutInflater mInflater;
        /**
         * Used to fill the native ad and to build the intent for the daily screen; only the
         * two-argument constructor sets it.
         */
        private Activity activity;
        // Constructor
        public History_List_Adapter() {
            mInflater = (LayoutInflater) getActivity().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
        }

        public History_List_Adapter(Activity activity, ArrayList<DateWiseDrunkWater> data) {
            mInflater = (LayoutInflater) getActivity().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            // This assigns the fragment's field, as the adapter has no list of its own; both read
            // the same list from then on.
            dateWiseDrunkWaterArrayList = data;
            this.activity = activity;
        }

        /**
         * Holds one day row's views; waveHelper keeps that row's animation so onViewRecycled can
         * stop it.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            // Fields
            TextView txt_date, txt_water_drunk, txt_water_need;
            LinearLayout ll_main;
            private final WaveView waveWaterDrunk;
            private WaveHelper waveHelper;
            OutlineTextView txt_water_level;
            public MyViewHolder(View itemView) {
                super(itemView);
                txt_date = itemView.findViewById(R.id.txt_date);
                txt_water_drunk =  itemView.findViewById(R.id.txt_water_drunk);
                txt_water_need =  itemView.findViewById(R.id.txt_water_need);
                ll_main =  itemView.findViewById(R.id.ll_main);
                waveWaterDrunk =  itemView.findViewById(R.id.waveWaterDrunk);
                txt_water_level = itemView.findViewById(R.id.txt_water_level);
            }
        }

        /**
         * Holds the ad row; the native ad is placed inside medium_rectangle_view.
         */
        public class MyAdsViewHolder extends RecyclerView.ViewHolder {

            public LinearLayout medium_rectangle_view;

            public MyAdsViewHolder(View itemView) {
                super(itemView);
                medium_rectangle_view = itemView.findViewById(R.id.medium_rectangle_view);
            }
        }

        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            // Stops the wave animation of a day row leaving the screen; ad holders, and rows whose
            // helper was never made, are skipped.
            if (holder instanceof MyViewHolder && ((MyViewHolder) holder).waveHelper != null) {
                ((MyViewHolder) holder).waveHelper.cancel();
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 is the ad row (type 0) and any other position is a day row (type 1); this
            // matches the empty entry historyOfDrunkData puts first.
            if (position == 0) {
                return 0;
            } else {
                return 1;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder = null;
            if (viewType == 0) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.medium_rectangle_view_without_card, parent, false);
                viewHolder = new MyAdsViewHolder(v);
            } else if (viewType == 1) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_histroy, parent, false);
                viewHolder = new MyViewHolder(v);
            }
            // getItemViewType only yields 0 or 1, so one of the two branches above always sets the
            // holder.
            return viewHolder;
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            switch (holder.getItemViewType()) {
                case 0:
                    try {
                        // The flag is read on every bind of position 0, so a change in the stored
                        // value takes effect the next time the ad row is bound.
                        SharedPreferenceUtils.sharedPreferenceUtils = SharedPreferenceUtils.getInstance(getActivity());
                        Ad_Remove_Flag = SharedPreferenceUtils.sharedPreferenceUtils.getBoolean("Ad_Remove_Count", false);
                        History_List_Adapter.MyAdsViewHolder myAdsViewHolder = (History_List_Adapter.MyAdsViewHolder) holder;
                        if (!Ad_Remove_Flag) {
                            AppAdmob.Companion.populateNativeAdRowView(activity, activity, myAdsViewHolder.medium_rectangle_view, R.layout.ad_unified);
                        }
                    } catch (Exception e) {
                        // Any failure here is logged and the row stays without an ad.
                        AppLog.e("Date_Fromat_dd_mmm_yyyy " + e);
                    }
                    break;
                case 1:
                    MyViewHolder myViewHolder = (MyViewHolder) holder;
                    try {
                        wave_back_color = getResources().getColor(R.color.colorPrimary);
                        wave_frnt_color = getResources().getColor(R.color.colorPrimary);
                        myViewHolder.waveWaterDrunk.setShapeType(WaveView.ShapeType.CIRCLE);
                        myViewHolder.waveWaterDrunk.setBorder(mBorderWidth, mBorderColor);
                        myViewHolder.waveWaterDrunk.setShowWave(true);
                        myViewHolder.waveWaterDrunk.setWaveColor(wave_back_color, wave_frnt_color);
                        // A new helper is made per bind; isWavehelper is set true in onResume, so
                        // the wave animates. The row's helper is cancelled when it is recycled.
                        mWaveHelper = new WaveHelper(myViewHolder.waveWaterDrunk);
                        myViewHolder.waveHelper = mWaveHelper;
                        if (isWavehelper) {
                            mWaveHelper.start();
                        } else {
                            mWaveHelper.cancel();
                        }

                        //Need Water
                        int needWater = dateWiseDrunkWaterArrayList.get(position).getNeedWater();
                        int waterDrunk = dateWiseDrunkWaterArrayList.get(position).getWaterDrunk();
                        final String dateFromList = dateWiseDrunkWaterArrayList.get(position).getDate();
                        waterDrunk = getDataFromDatabase(dateFromList);
                        waterWaveLevel(needWater, waterDrunk, myViewHolder.waveWaterDrunk,myViewHolder.txt_water_level);
                        // Daily Date From Database
                        String strTimeStamp = dateWiseDrunkWaterArrayList.get(position).getCreate_timestamp();
                        Log.e("strTimeStamp", "= " + dateFromList);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(Long.parseLong(strTimeStamp));
                        // The shown date is built from the timestamp, while the tap passes the
                        // stored date string.
                        final String str_date = DW_Constants.date_format_full.format(calendar.getTime());
                        Log.e("str_date ", "= " + str_date);

                        // Set the Date
                        myViewHolder.txt_date.setText(str_date);
                        // Set the Water
                        myViewHolder.txt_water_drunk.setText(waterDrunk+" /");
                        myViewHolder.txt_water_need.setText(String.valueOf(dateWiseDrunkWaterArrayList.get(position).getNeedWater()));
                        myViewHolder.ll_main.setOnClickListener(v -> {
                            // The stored date string goes to the daily screen under "date_value".
                            Intent intent = new Intent(activity, Daily_Drunk_Water_Activity.class);
                            intent.putExtra("date_value", dateFromList);
                            startActivity(intent);
                        });
                        // Long press is consumed without further action
                        myViewHolder.ll_main.setOnLongClickListener(v -> {
                            return true;
                        });
                    } catch (Exception e) {
                        // Views set before the failure keep their new values.
                        Log.e("MyViewHolder Exception", "::" + e);

                    }
                    break;
            }
        }

        @Override
        public int getItemCount() {
            // Counts the leading ad entry too, so after historyOfDrunkData this is the number of
            // days plus one.
            return dateWiseDrunkWaterArrayList.size();
        }

        /**
         * Replaces the shared fragment list and redraws every row, with no per-item change events.
         */
        public void updateData(ArrayList<DateWiseDrunkWater> viewModels) {
            dateWiseDrunkWaterArrayList = viewModels;
            notifyDataSetChanged();
        }
    }

    /**
     * Shows the drunk/needed ratio on the wave view and as a percentage.
     */
    private void waterWaveLevel(int need, int drunk, WaveView waveWaterDrunk, TextView txtLevelWater) {
        // A zero target or zero amount leads to an empty gauge and "0 %", which also keeps a zero
        // target out of the division.
        if (drunk != 0 && need != 0) {
            // Whole percent, truncated: drunk 1500 of 2000 gives 75 and a ratio of 0.75; drunk
            // 2500 of 2000 gives 125, which is clamped to a ratio of 1.0 and the text "100 %".
            int currentPercent = (drunk * 100) / need;

            AppLog.e("waterWaveLevel currentPercent" + currentPercent);

            float level_ratio = (float) currentPercent / 100;
            Log.e("waterWaveLevel level_ratio", "" + level_ratio);


            // The wave level is kept within 0 to 1 before it reaches the view.
            if (level_ratio >= 1.0f) {
                level_ratio = 1.0f;
            }

            if (level_ratio <= 0.0f) {
                level_ratio = 0.0f;
            }

            waveWaterDrunk.setWaterLevelRatio(level_ratio);

            // The text is clamped to the same 0 to 100 range as the wave.
            if (currentPercent >= 100) {
                currentPercent = 100;
            }

            if (currentPercent <= 0) {
                currentPercent = 0;
            }
            txtLevelWater.setText(currentPercent + " %");
        } else {
            waveWaterDrunk.setWaterLevelRatio(0.f);
            txtLevelWater.setText("0 %");
        }
    }

    // Get Total Value of Daily Water Drunk
    private int getDataFromDatabase(String date) {

        // Sums ddwMLValue over every entry stored for the given date; a date with no entries gives
        // 0, which waterWaveLevel shows as "0 %".
        ArrayList<DailyDrunkWater> dailyDrunkWaterArrayList = DW_DatabaseHelper.getDailyWaterDrunkData("DESC", date);
        // Daily Water Drunk from Database
        int ddwMLValueTotal = 0;
        for (int i = 0; i < dailyDrunkWaterArrayList.size(); i++) {
            ddwMLValueTotal += dailyDrunkWaterArrayList.get(i).getDdwMLValue();
        }
        return ddwMLValueTotal;
    }
}
