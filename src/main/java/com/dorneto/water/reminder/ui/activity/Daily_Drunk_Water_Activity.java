/*
 * Shows the water intake entries recorded for one date and lets the user delete them. The date
 * comes from the launching intent under "date_value" and is also used as the action bar title.
 * onCreate loads that date's entries from DW_DatabaseHelper in descending order into a list held
 * by the activity. The inner adapter shows that list below an ad row at position 0. A long press
 * on an entry opens a dialog that deletes the row from the daily_drunk_water table, removes it
 * from the same list and refreshes the adapter.
 */
package com.dorneto.water.reminder.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrato.water.reminder.tracker.R;
import com.dorneto.water.reminder.data.DailyDrunkWater;
import com.dorneto.water.reminder.data.prefs.SharedPreferenceUtils;
import com.dorneto.water.reminder.database.DW_DBAdapter;
import com.dorneto.water.reminder.database.DW_DatabaseHelper;
import com.dorneto.water.reminder.utils.AppAdmob;
import com.dorneto.water.reminder.utils.AppLog;
import com.dorneto.water.reminder.utils.DW_Constants;

import java.util.ArrayList;

public class Daily_Drunk_Water_Activity extends AppCompatActivity {

    /**
     * View type codes returned by getItemViewType: ADS_VIEW for the ad row and LISTDATA for entry
     * rows.
     */
    private static final int ADS_VIEW = 0;
    private static final int LISTDATA = 1;

    /**
     * Cached value of the "Ad_Remove_Count" preference, read in onResume and again each time the
     * ad row is bound; the ad is only filled while it is false.
     */
    private boolean Ad_Remove_Flag;
    /**
     * Date string from the intent, used both as the query filter and as the action bar title.
     */
    private String str_date;
    private RecyclerView dailyDrunk_water_list;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * The adapter has no list of its own and indexes this outer field directly, so
     * getDataFromDatabase and updateData change what is shown by replacing it.
     */
    private ArrayList<DailyDrunkWater> dailyDrunkWaterArrayList = new ArrayList<>();
    private Daily_History_List_Adapter history_list_adapter;
    private ActionBar mActionBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_drunk_water);
        dailyDrunk_water_list = findViewById(R.id.dailyDrunk_water_list);

        mActionBar = getSupportActionBar();
        // Shows the up arrow, which onOptionsItemSelected handles by finishing the activity.
        mActionBar.setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        if (intent != null) {
            str_date = intent.getStringExtra("date_value");
            mActionBar.setTitle(str_date);
        }

        // Must run after str_date is read and before the adapter is built, so the adapter receives
        // the loaded list and not the empty initial one.
        getDataFromDatabase();
        history_list_adapter = new Daily_History_List_Adapter(this, dailyDrunkWaterArrayList);
        dailyDrunk_water_list.setHasFixedSize(true);
        dailyDrunk_water_list.addItemDecoration(new DividerItemDecoration(Daily_Drunk_Water_Activity.this, DividerItemDecoration.VERTICAL));
        mLayoutManager = new LinearLayoutManager(this);
        dailyDrunk_water_list.setLayoutManager(mLayoutManager);
        dailyDrunk_water_list.setAdapter(history_list_adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Stores the singleton in the static field that every later preference read in this class
        // goes through.
        SharedPreferenceUtils.sharedPreferenceUtils = SharedPreferenceUtils.getInstance(this);

        /**  Check in preferences that User Pay/No to check Ad Show Flag */
        Ad_Remove_Flag = SharedPreferenceUtils.sharedPreferenceUtils.getBoolean("Ad_Remove_Count", false);
    }

    private void getDataFromDatabase() {
        // Replaces the list with the query result for str_date, sorted by the "DESC" order
        // argument.
        dailyDrunkWaterArrayList = DW_DatabaseHelper.getDailyWaterDrunkData("DESC", str_date);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Adapter whose rows are one ad row followed by one row per entry, with positions shifted by
     * one to skip the ad row.
     */
    public class Daily_History_List_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final LayoutInflater layoutInflater;
        private Activity activity;

        public Daily_History_List_Adapter() {
            layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public Daily_History_List_Adapter(Activity host_activity, ArrayList<DailyDrunkWater> dailyDrunkWaterArrayList) {
            layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Points the outer list field at the given list; onCreate passes the list it has just
            // loaded.
            Daily_Drunk_Water_Activity.this.dailyDrunkWaterArrayList = dailyDrunkWaterArrayList;
            // Kept for the preference lookup and the ad population in onBindViewHolder.
            activity = host_activity;
        }

        public void updateData(ArrayList<DailyDrunkWater> dailyDrunkWaterArrayList) {
            Daily_Drunk_Water_Activity.this.dailyDrunkWaterArrayList = dailyDrunkWaterArrayList;

            // Rebinds every row, including the ad row, because no finer change notification is
            // sent.
            notifyDataSetChanged();
        }


        @Override
        public int getItemCount() {
            // Adds one row for the ad header, so 3 entries give 4 rows and positions 1 to 3 show
            // entries 0 to 2. An empty list still shows the ad row.
            return dailyDrunkWaterArrayList.size() + 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // getItemViewType only returns ADS_VIEW or LISTDATA, so the null branch is never
            // reached.
            if (viewType == ADS_VIEW) {
                View ads_viewView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.medium_rectangle_view_without_card, parent, false);
                return new MyAdsViewHolder(ads_viewView);
            } else if (viewType == LISTDATA) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_daily_histroy, parent, false);
                return new MyViewHolder(view);
            } else {
                return null;
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            switch (holder.getItemViewType()) {
                case ADS_VIEW:
                    try {
                        // Reads the preference again on each bind instead of relying on the value
                        // cached in onResume.
                        SharedPreferenceUtils.sharedPreferenceUtils = SharedPreferenceUtils.getInstance(activity);
                        Ad_Remove_Flag = SharedPreferenceUtils.sharedPreferenceUtils.getBoolean("Ad_Remove_Count", false);
                        MyAdsViewHolder myAdsViewHolder = (MyAdsViewHolder) holder;
                        if (!Ad_Remove_Flag) {
                            AppAdmob.Companion.populateNativeAdRowView(activity, activity, myAdsViewHolder.medium_rectangle_view, R.layout.ad_unified);
                        }
                    } catch (Exception e) {
                        // Any failure while preparing the ad is only logged, and the ad container
                        // stays as inflated.
                        AppLog.e("Date_Fromat_dd_mmm_yyyy " + e);
                    }
                    break;
                case LISTDATA:
                    final MyViewHolder myViewHolder = (MyViewHolder) holder;
                    // Skips the ad row, so adapter position 1 maps to list index 0.
                    final int pos = position - 1;
                    try {
                        myViewHolder.txt_time.setText(dailyDrunkWaterArrayList.get(pos).getDdwTime());
                        myViewHolder.txt_water_drunk.setText(String.valueOf(dailyDrunkWaterArrayList.get(pos).getDdwMLValue()));

                        String strContainerType = dailyDrunkWaterArrayList.get(pos).getContainerType();
                        // The container type is matched without regard to case against six names,
                        // each with its own image; any other value sets no image.
                        if (strContainerType.equalsIgnoreCase("Cup")) {
                            myViewHolder.img_container_type.setImageResource(R.mipmap.fill_water_cup);
                        } else if (strContainerType.equalsIgnoreCase("Mug")) {
                            myViewHolder.img_container_type.setImageResource(R.mipmap.fill_water_mug);
                        } else if (strContainerType.equalsIgnoreCase("Glass")) {
                            myViewHolder.img_container_type.setImageResource(R.mipmap.fill_water_glass);
                        } else if (strContainerType.equalsIgnoreCase("Jar")) {
                            myViewHolder.img_container_type.setImageResource(R.mipmap.fill_water_jar);
                        } else if (strContainerType.equalsIgnoreCase("Sipper")) {
                            myViewHolder.img_container_type.setImageResource(R.mipmap.fill_water_sipper);
                        } else if (strContainerType.equalsIgnoreCase("Bottle")) {
                            myViewHolder.img_container_type.setImageResource(R.mipmap.fill_water_bottle);
                        }
                        Log.e("strContainerType", "= " + strContainerType);
                        // Short taps do nothing; only the long press below acts on an entry.
                        myViewHolder.ll_main.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });

                        myViewHolder.ll_main.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {
                                // Passes the entry's database id as text together with its list
                                // index, both taken from the position when this row was bound.
                                showDeleteDilog(String.valueOf(dailyDrunkWaterArrayList.get(pos).getDdwId()), pos);
                                // Returning true consumes the long press so no short-click
                                // handling follows.
                                return true;
                            }
                        });
                    } catch (Exception e) {
                        // An exception while binding an entry is only logged, which can leave the
                        // row partly filled.
                        Log.e("MyViewHolder Exception", "::" + e);
                    }
                    break;
                default:
                    // do nothing
                    //not set obj data to prevent class cast exception
                    return;
            }
        }

        @Override
        public int getItemViewType(int position) {
            //position 0 holds the ad view, every other position a list item
            if (position == 0) {
                return ADS_VIEW;
            } else {
                return LISTDATA;
            }
        }

        /**
         * Holds the container that the native ad view is placed into.
         */
        public class MyAdsViewHolder extends RecyclerView.ViewHolder {
            public LinearLayout medium_rectangle_view;

            public MyAdsViewHolder(View view) {
                super(view);
                medium_rectangle_view = view.findViewById(R.id.medium_rectangle_view);
            }
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView txt_time, txt_water_drunk;
            LinearLayout ll_main;
            ImageView img_container_type;

            public MyViewHolder(View itemView) {
                super(itemView);
                txt_time = itemView.findViewById(R.id.txt_time);
                txt_water_drunk = itemView.findViewById(R.id.txt_water_drunk);
                img_container_type = itemView.findViewById(R.id.img_container_type);
                ll_main = itemView.findViewById(R.id.ll_main);
            }
        }
    }

    /**
     * Asks for confirmation before deleting one entry; row_id selects the database row and pos the
     * matching index in the in-memory list.
     */
    private void showDeleteDilog(final String row_id, final int pos) {
        AlertDialog.Builder builder = new AlertDialog.Builder(Daily_Drunk_Water_Activity.this);
        // Back and taps outside do not close the dialog, so only OK or Cancel closes it.
        builder.setCancelable(false);
        builder.setMessage("Delete item?");
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // Creates and opens the shared database adapter in DW_Constants on
                            // first use; it stays stored there for later callers.
                            if (DW_Constants.dw_dbAdapter == null) {
                                DW_Constants.dw_dbAdapter = new DW_DBAdapter(Daily_Drunk_Water_Activity.this);
                                DW_Constants.dw_dbAdapter.open();
                            }
                            DW_Constants.dw_dbAdapter.delete_table_row("daily_drunk_water", row_id);

                            // Keeps the list in step with the table without a reload; index pos
                            // was shown at adapter position pos + 1.
                            dailyDrunkWaterArrayList.remove(pos);
                            history_list_adapter.updateData(dailyDrunkWaterArrayList);
                        } catch (Exception e) {
                            // If the delete throws, the list is left unchanged and the failure is
                            // only logged.
                            Log.e("onLongClick", e.toString());
                        }
                    }
                });

        builder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }

}
