/*
 * Shows today's water intake as a circular wave gauge with a percentage, and records each drink
 * the user logs. Lifecycle callbacks read the daily target and the chosen container size from
 * shared preferences, make sure a per-date summary row exists for today, and rebuild the running
 * total by summing today's per-drink rows from the database. Each tap on the add button adds the
 * container's ml to that total, updates the summary row and the gauge, inserts a per-drink row,
 * and shows a completion dialog when the percentage reaches 100. A second dialog lets the user
 * pick another container and saves its type and ml back to preferences. The fields hold state
 * shared across these callbacks, so the order in which they are refreshed matters.
 */
package com.dorneto.water.reminder.ui.fragment;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.valrato.water.reminder.tracker.R;
import com.dorneto.water.reminder.data.DailyDrunkWater;
import com.dorneto.water.reminder.data.DateWiseDrunkWater;
import com.dorneto.water.reminder.data.WaveHelper;
import com.dorneto.water.reminder.data.prefs.SharedPreferenceUtils;
import com.dorneto.water.reminder.database.DW_DBAdapter;
import com.dorneto.water.reminder.database.DW_DatabaseHelper;
import com.dorneto.water.reminder.utils.AppAdmob;
import com.dorneto.water.reminder.utils.AppLog;
import com.dorneto.water.reminder.utils.DW_Constants;
import com.gelitenight.waveview.library.WaveView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.iambedant.text.OutlineTextView;
import com.loopeer.shadow.ShadowView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Handles clicks for its own three views by comparing view ids in onClick, instead of giving each
 * view a separate listener.
 */
public class Home_Fragment extends Fragment implements View.OnClickListener {
    public ActionBar mActionBar;
    private LinearLayout switch_container;
    private LinearLayout ll_play_win;
    public LinearLayout ll_native_ads_main;
    public LinearLayout ll_expence_date;
    public LinearLayout medium_rectangle_view;
    private Calendar calendar;
    private Date currentDate;
    /**
     * str_currentDate is the date key compared against both tables and the "Today_Date"
     * preference, and str_created_timestamp is epoch millis as a string. All four fields are
     * refreshed together by get_current_time.
     */
    private String str_currentDate, str_oldDate, str_created_timestamp, strDateTime;
    /**
     * Holds the saved container type, except while the container dialog is open; then it tracks
     * the row the user last tapped until OK applies it.
     */
    private String container_type = "Glass";
    private TextView txt_daily_drink_taget;
    private TextView txt_default_target;
    private TextView txt_choosen_drink;
    private OutlineTextView txt_water_level;
    private ImageView img_selected_container;

    /**
     * water_need is the daily target in ml and containerML is the amount one tap adds; both are
     * read from preferences in onCreate and again in onResume.
     */
    private int water_need;
    private int containerML;
    /**
     * Running total in ml for today. get_dateWiseDrunkWaterArrayList rebuilds it from the
     * per-drink rows, and each add tap raises it.
     */
    private int totalWaterDrunk = 0;
    /**
     * Last computed percentage, clamped to 0..100 by waterWaveLevel. onClick reads it to decide
     * whether the completion dialog is due.
     */
    private int level_percent;
    /**
     * Id of today's row in date_wise_drunk_water, used as the key for updates. When several rows
     * match the date, the last one in the loaded list wins.
     */
    private int dwdwId;

    private ShadowView shadow_addDrunkWater;
    private WaveView waveWaterDrunk;

    private ArrayList<DailyDrunkWater> dailyDrunkWaterArrayList = new ArrayList<>();
    private ArrayList<DateWiseDrunkWater> dateWiseDrunkWaterArrayList = new ArrayList<>();

    /**
     * Both dialogs use this one field, so the buttons act on whichever dialog was built most
     * recently.
     */
    private AlertDialog alert;

    private boolean Ad_Remove_Flag;

    /**
     * Drives the wave animation. onResume starts it and onPause cancels it, so it runs only while
     * the fragment is in the foreground.
     */
    private WaveHelper mWaveHelper;
    private final int mBorderWidth = 5;
    private final int mBorderColor = Color.parseColor("#a2a2a2");

    /**
     * These starting values are replaced by the theme's primary color in onCreate, before
     * onCreateView configures the wave view.
     */
    private int wave_back_color = Color.parseColor("#1793e2");
    private int wave_frnt_color = Color.parseColor("#1793e2");
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Runs before the view exists, so it only prepares shared state: the preferences singleton,
     * the database adapter, and the first reading of target, container and clock. The adapter
     * lives in a static field of DW_Constants and is created and opened only when no earlier code
     * has done so, so one open adapter is reused from then on. get_current_time must run here
     * because onCreateView compares str_currentDate with the stored date.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /****
         * Here use of Firebase Analytics
         * Its Use for logs generation card clicks in App
         ****/
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        SharedPreferenceUtils.sharedPreferenceUtils = SharedPreferenceUtils.getInstance(getActivity());
        if (DW_Constants.dw_dbAdapter == null) {
            DW_Constants.dw_dbAdapter = new DW_DBAdapter(getActivity());
            DW_Constants.dw_dbAdapter.open();
        }

        water_need = SharedPreferenceUtils.sharedPreferenceUtils.getInt("WATER_NEED_VALUE");
        container_type = SharedPreferenceUtils.sharedPreferenceUtils.getString("CONTAINER_TYPE", "Glass");
        containerML = SharedPreferenceUtils.sharedPreferenceUtils.getInt("CONTAINER_VALUE", DW_Constants.CONTAINER_ML_GLASS);
        wave_back_color = getResources().getColor(R.color.colorPrimary);
        wave_frnt_color = getResources().getColor(R.color.colorPrimary);
        get_current_time();
    }

    /**
     * Builds the gauge and wires the clicks, then restores today's state. These steps must keep
     * their order: the summary row is created if needed, then the rows are loaded, which sets
     * totalWaterDrunk and dwdwId, and only then is the gauge drawn from those values.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.home_fragment, container, false);
        switch_container = v.findViewById(R.id.switch_container);

        ll_play_win = v.findViewById(R.id.ll_play_win);
        img_selected_container = v.findViewById(R.id.img_selected_container);

        shadow_addDrunkWater = v.findViewById(R.id.shadow_addDrunkWater);
        txt_water_level = v.findViewById(R.id.txt_water_level);
        txt_daily_drink_taget = v.findViewById(R.id.txt_daily_drink_taget);
        txt_default_target = v.findViewById(R.id.txt_default_target);
        txt_choosen_drink = v.findViewById(R.id.txt_choosen_drink);
        waveWaterDrunk = v.findViewById(R.id.waveWaterDrunk);
        medium_rectangle_view = v.findViewById(R.id.medium_rectangle_view);

        waveWaterDrunk.setShapeType(WaveView.ShapeType.CIRCLE);
        waveWaterDrunk.setBorder(mBorderWidth, mBorderColor);
        waveWaterDrunk.setShowWave(true);
        waveWaterDrunk.setWaveColor(wave_back_color, wave_frnt_color);

        mWaveHelper = new WaveHelper(waveWaterDrunk);

        str_oldDate = SharedPreferenceUtils.sharedPreferenceUtils.getString("Today_Date", "");
        // When the stored date differs from today, for example on the first opening of a new day,
        // the preference moves to today and a summary row with water_drunk 0 is inserted. That
        // gives the update in onClick a row to target.
        if (!str_oldDate.equalsIgnoreCase(str_currentDate)) {
            SharedPreferenceUtils.sharedPreferenceUtils.putString("Today_Date", str_currentDate);
            addDateWiseDrunkWaterData(water_need, 0, str_currentDate, str_created_timestamp);
        }

        switch_container.setOnClickListener(this);
        ll_play_win.setOnClickListener(this);
        shadow_addDrunkWater.setOnClickListener(this);

        get_DailyDrunkWaterArrayList();
        get_dateWiseDrunkWaterArrayList();
        waterWaveLevel(water_need, totalWaterDrunk);

        // The preferences singleton is fetched again before the ad flag is read. The native ad row
        // is filled only while "Ad_Remove_Count" is false.
        SharedPreferenceUtils.sharedPreferenceUtils = SharedPreferenceUtils.getInstance(getActivity());
        Ad_Remove_Flag = SharedPreferenceUtils.sharedPreferenceUtils.getBoolean("Ad_Remove_Count", false);

        /********** Adding Native Ads **********/
        if (!Ad_Remove_Flag) {
            AppAdmob.Companion.populateNativeAdRowView(getActivity(), getActivity(), medium_rectangle_view, R.layout.ad_unified);
        }
        return v;
    }

    /**
     * Cancels the wave animation to pair with the start in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        mWaveHelper.cancel();
    }

    /**
     * Takes a single Calendar reading and derives all four time fields from it, so the date key,
     * the millis timestamp and the formatted date-time describe the same instant. It runs in
     * onCreate and again on every add tap, so a tap after midnight sees the new date.
     */
    private void get_current_time() {
        calendar = Calendar.getInstance();
        currentDate = calendar.getTime();
        str_created_timestamp = String.valueOf(calendar.getTimeInMillis());
        str_currentDate = DW_Constants.yyyy_MM_dd.format(currentDate);
        strDateTime = DW_Constants.format_e_dd_mmm_yyyy_hh_mm_ss.format(currentDate);
        Log.e("str_created_timestamp", "=" + str_created_timestamp);
        Log.e("str_currentDate", "=" + str_currentDate);
        Log.e("strDateTime", "=" + strDateTime);
    }

    /**
     * Re-reads target and container from preferences each time the screen returns, then refreshes
     * the target text, the current total and the container icon and label. totalWaterDrunk is
     * shown as it stands and is not reloaded here.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActionBar = getActionBar();
        mActionBar.setTitle(getString(R.string.menu_home));
        mWaveHelper.start();

        water_need = SharedPreferenceUtils.sharedPreferenceUtils.getInt("WATER_NEED_VALUE");
        container_type = SharedPreferenceUtils.sharedPreferenceUtils.getString("CONTAINER_TYPE", "Glass");
        containerML = SharedPreferenceUtils.sharedPreferenceUtils.getInt("CONTAINER_VALUE", DW_Constants.CONTAINER_ML_GLASS);

        txt_default_target.setText("" + water_need);
        txt_daily_drink_taget.setText(totalWaterDrunk + " / ");

        // Matching ignores case. Each label is a fixed string per type, not derived from
        // containerML. A type that matches none of the six names leaves the icon and label as they
        // were.
        if (container_type.equalsIgnoreCase("Glass")) {
            img_selected_container.setImageResource(R.mipmap.fill_water_glass);
            txt_choosen_drink.setText("250 ml");
        } else if (container_type.equalsIgnoreCase("Cup")) {
            img_selected_container.setImageResource(R.mipmap.fill_water_cup);
            txt_choosen_drink.setText("50 ml");
        } else if (container_type.equalsIgnoreCase("Mug")) {
            img_selected_container.setImageResource(R.mipmap.fill_water_mug);
            txt_choosen_drink.setText("100 ml");
        } else if (container_type.equalsIgnoreCase("Jar")) {
            img_selected_container.setImageResource(R.mipmap.fill_water_jar);
            txt_choosen_drink.setText("500 ml");
        } else if (container_type.equalsIgnoreCase("Sipper")) {
            img_selected_container.setImageResource(R.mipmap.fill_water_sipper);
            txt_choosen_drink.setText("750 ml");
        } else if (container_type.equalsIgnoreCase("Bottle")) {
            img_selected_container.setImageResource(R.mipmap.fill_water_bottle);
            txt_choosen_drink.setText("1000 ml");
        }
    }

    /**
     * The cast throws ClassCastException unless the host is an AppCompatActivity. A host without a
     * support action bar returns null, and onResume would then fail when it sets the title.
     */
    public ActionBar getActionBar() {
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }

    /**
     * Dispatches on the view id. The container switch opens the picker, the add button logs one
     * drink, and the play row logs an analytics event and opens a web page in a custom tab. The
     * add branch is the only place the total grows.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.switch_container) {
            selectWaterContainer();
        } else if (id == R.id.shadow_addDrunkWater) {
            // Refreshes the clock first so the date comparison below uses the date of this tap,
            // not the date when the screen was created.
            get_current_time();
            str_oldDate = SharedPreferenceUtils.sharedPreferenceUtils.getString("Today_Date", "");
            // Same day: the total is rebuilt from the stored per-drink rows before containerML is
            // added, and this tap's per-drink row is inserted only afterwards, so the tap is
            // counted exactly once. Example: stored rows of 250 and 250 with a 250 ml glass give
            // 500 + 250 = 750, which is written to the summary row matched by dwdwId.
            if (str_oldDate.equalsIgnoreCase(str_currentDate)) {
                get_dateWiseDrunkWaterArrayList();
                totalWaterDrunk += containerML;
                waterWaveLevel(water_need, totalWaterDrunk);
                updateDateWiseDrunkWaterData(dwdwId, water_need, totalWaterDrunk);
                txt_daily_drink_taget.setText(totalWaterDrunk + " / ");

                boolean DAILY_TARGET_COMPLETED = SharedPreferenceUtils.sharedPreferenceUtils.getBoolean("DAILY_TARGET_COMPLETED");
                // level_percent was just set by waterWaveLevel above, so that call must stay before
                // this check. The flag is written before the dialog is shown, so the completion
                // dialog appears at most once while the flag stays true.
                if (level_percent >= 100 && !DAILY_TARGET_COMPLETED) {
                    SharedPreferenceUtils.sharedPreferenceUtils.putBoolean("DAILY_TARGET_COMPLETED", true);
                    todayTargetCompleted();
                }
            } else {
                // The day changed since the stored date. A new summary row is inserted that
                // already holds this tap's ml, and the total restarts at containerML instead of
                // adding to the previous day's value.
                SharedPreferenceUtils.sharedPreferenceUtils.putString("Today_Date", str_currentDate);
                addDateWiseDrunkWaterData(water_need, containerML, str_currentDate, str_created_timestamp);
                totalWaterDrunk = containerML;
                waterWaveLevel(water_need, totalWaterDrunk);
                txt_daily_drink_taget.setText(totalWaterDrunk + " / ");
            }

            // The time is taken as the fifth space-separated token of strDateTime, so the pattern
            // in DW_Constants.format_e_dd_mmm_yyyy_hh_mm_ss must keep the time in that position. With
            // fewer than five tokens this throws ArrayIndexOutOfBoundsException.
            String[] str_split = strDateTime.split(" ");
            String str_time = str_split[4];
            Log.e("str_time", "=" + str_time);
            // Both paths write one per-drink row. Its type comes from preferences rather than the
            // container_type field, so the saved type is recorded even if a choice is pending in
            // an open dialog.
            addDailyDrunkWater(SharedPreferenceUtils.sharedPreferenceUtils.getString("CONTAINER_TYPE", "Glass"), containerML, str_currentDate, str_time, str_created_timestamp);
        }

        // Logging the analytics event has its own try, so a failure there does not stop the page
        // from opening. The custom tab is restricted to one browser package, and any exception
        // from building or launching it is logged and dropped.
        if (id == R.id.ll_play_win) {
            /* Adding Analytics */

            try {
                Bundle bundle = new Bundle();
                mFirebaseAnalytics.logEvent("Qureka_Clicked", bundle);
            } catch (Exception logException) {
                Log.e("logevent for banner ads", logException.toString());
            }

            try {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.intent.setPackage("com.android.chrome");
                customTabsIntent.launchUrl(getActivity(), Uri.parse("https://www.gamezop.com/?id=YOUR_PARTNER_ID"));
            } catch (Exception e) {
                Log.e("ll_play_win ", e.toString());
            }
        }
    }

    /**
     * Replaces the list with today's per-drink rows, requested with "DESC", and logs each row's
     * fields. It changes no other state; the total is computed in getDataFromDatabase.
     */
    private void get_DailyDrunkWaterArrayList() {
        dailyDrunkWaterArrayList = DW_DatabaseHelper.getDailyWaterDrunkData("DESC", str_currentDate);
        Log.e("get_DailyDrunkWaterArrayList ", "=" + dailyDrunkWaterArrayList.size());

        for (int i = 0; i < dailyDrunkWaterArrayList.size(); i++) {
            int ddwId = dailyDrunkWaterArrayList.get(i).getDdwId();
            int ddwMLValue = dailyDrunkWaterArrayList.get(i).getDdwMLValue();
            String containerType = dailyDrunkWaterArrayList.get(i).getContainerType();
            String createTimestamp = dailyDrunkWaterArrayList.get(i).getCreateTimestamp();
            String date = dailyDrunkWaterArrayList.get(i).getDate();
            String ddwTime = dailyDrunkWaterArrayList.get(i).getDdwTime();
            int iSDelete = dailyDrunkWaterArrayList.get(i).getiSDelete();
            int isSync = dailyDrunkWaterArrayList.get(i).getIsSync();

            Log.e("get_DailyDrunkWaterArrayList i ", "=" + i);
            Log.e("get_DailyDrunkWaterArrayList getDdwId ", "=" + ddwId);
            Log.e("get_DailyDrunkWaterArrayList getDdwMLValue ", "=" + ddwMLValue);
            Log.e("get_DailyDrunkWaterArrayList getContainerType ", "=" + containerType);
            Log.e("get_DailyDrunkWaterArrayList getCreateTimestamp ", "=" + createTimestamp);
            Log.e("get_DailyDrunkWaterArrayList getDate ", "=" + date);
            Log.e("get_DailyDrunkWaterArrayList getDdwTime ", "=" + ddwTime);
            Log.e("get_DailyDrunkWaterArrayList getiSDelete ", "=" + iSDelete);
            Log.e("get_DailyDrunkWaterArrayList getIsSync ", "=" + isSync);

        }
    }

    /**
     * Loads today's summary rows. For each row it sets dwdwId from the row and recomputes
     * totalWaterDrunk by summing the per-drink rows through getDataFromDatabase. The total
     * therefore comes from the per-drink table, not from the summary row's stored amount. With no
     * row for today, both fields keep their previous values.
     */
    private void get_dateWiseDrunkWaterArrayList() {
        dateWiseDrunkWaterArrayList = DW_DatabaseHelper.getDateWiseWaterDrunkData("DESC", str_currentDate);
        Log.e("get_dateWiseDrunkWaterArrayList ", "=" + dateWiseDrunkWaterArrayList.size());

        for (int i = 0; i < dateWiseDrunkWaterArrayList.size(); i++) {
            dwdwId = dateWiseDrunkWaterArrayList.get(i).getDwdwId();
            totalWaterDrunk = getDataFromDatabase(str_currentDate);
            int needWater = dateWiseDrunkWaterArrayList.get(i).getNeedWater();

            String create_timestamp = dateWiseDrunkWaterArrayList.get(i).getCreate_timestamp();
            String date = dateWiseDrunkWaterArrayList.get(i).getDate();
            int iSDelete = dateWiseDrunkWaterArrayList.get(i).getiSDelete();
            int isSync = dateWiseDrunkWaterArrayList.get(i).getIsSync();

            Log.e("get_DailyDrunkWaterArrayList i ", "=" + i);
            Log.e("get_dateWiseDrunkWaterArrayList dwdwId ", "=" + dwdwId);
            Log.e("get_dateWiseDrunkWaterArrayList totalWaterDrunk ", "=" + totalWaterDrunk);
            Log.e("get_dateWiseDrunkWaterArrayList getNeedWater ", "=" + needWater);
            Log.e("get_dateWiseDrunkWaterArrayList getiSDelete ", "=" + iSDelete);
            Log.e("get_dateWiseDrunkWaterArrayList getIsSync ", "=" + isSync);
            Log.e("get_dateWiseDrunkWaterArrayList getDate ", "=" + date);
            Log.e("get_dateWiseDrunkWaterArrayList getCreateTimestamp ", "=" + create_timestamp);
        }
    }

    /**
     * Returns the parent activity when the host activity has one, and otherwise the host activity
     * itself.
     */
    private Context getDialogContext() {
        Context context;
        if (getActivity().getParent() != null)
            context = getActivity().getParent();
        else
            context = getActivity();
        return context;
    }


    /**
     * Builds the picker dialog over a transparent window. Tapping a row only updates
     * container_type and swaps icons so the tapped one is filled and the other five are blank;
     * nothing is saved yet. OK applies the pending type to the home icon and label, saves type and
     * ml to preferences and sets containerML. Cancel only dismisses.
     */
    private void selectWaterContainer() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            View view = getLayoutInflater().inflate(R.layout.dailog_water_drunk, null);
            builder.setView(view);
            alert = builder.create();
            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            final ImageView img_cup = view.findViewById(R.id.img_cup);
            final ImageView img_mug = view.findViewById(R.id.img_mug);
            final ImageView img_glass = view.findViewById(R.id.img_glass);
            final ImageView img_jar = view.findViewById(R.id.img_jar);
            final ImageView img_sipper = view.findViewById(R.id.img_sipper);
            final ImageView img_bottle = view.findViewById(R.id.img_bottle);

            final TextView dailog_ok = view.findViewById(R.id.dailog_ok);
            final TextView dailog_cancle = view.findViewById(R.id.dailog_cancle);

            final LinearLayout ll_water_cup = view.findViewById(R.id.ll_water_cup);
            final LinearLayout ll_water_mug = view.findViewById(R.id.ll_water_mug);
            final LinearLayout ll_water_sipper = view.findViewById(R.id.ll_water_sipper);
            final LinearLayout ll_water_bottle = view.findViewById(R.id.ll_water_bottle);
            final LinearLayout ll_water_glass = view.findViewById(R.id.ll_water_glass);
            final LinearLayout ll_water_jar = view.findViewById(R.id.ll_water_jar);

            try {

                dailog_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismisses first, then applies whatever type container_type holds at the
                        // moment OK is pressed.
                        alert.dismiss();
                        if (container_type.equalsIgnoreCase("Glass")) {
                            img_selected_container.setImageResource(R.mipmap.fill_water_glass);
                            txt_choosen_drink.setText("250 ml");

                            // The ml saved here, containerML from DW_Constants.hm_container_list
                            // and the labels in onResume must give the same value for each type.
                            SharedPreferenceUtils.sharedPreferenceUtils.putInt("CONTAINER_VALUE", DW_Constants.CONTAINER_ML_GLASS);
                            SharedPreferenceUtils.sharedPreferenceUtils.putString("CONTAINER_TYPE", "Glass");
                            containerML = DW_Constants.hm_container_list.get("Glass");
                        } else if (container_type.equalsIgnoreCase("Cup")) {
                            img_selected_container.setImageResource(R.mipmap.fill_water_cup);
                            txt_choosen_drink.setText("50 ml");

                            SharedPreferenceUtils.sharedPreferenceUtils.putInt("CONTAINER_VALUE", DW_Constants.CONTAINER_ML_CUP);
                            SharedPreferenceUtils.sharedPreferenceUtils.putString("CONTAINER_TYPE", "Cup");
                            containerML = DW_Constants.hm_container_list.get("Cup");
                        } else if (container_type.equalsIgnoreCase("Mug")) {
                            img_selected_container.setImageResource(R.mipmap.fill_water_mug);
                            txt_choosen_drink.setText("100 ml");

                            SharedPreferenceUtils.sharedPreferenceUtils.putInt("CONTAINER_VALUE", DW_Constants.CONTAINER_ML_MUG);
                            SharedPreferenceUtils.sharedPreferenceUtils.putString("CONTAINER_TYPE", "Mug");
                            containerML = DW_Constants.hm_container_list.get("Mug");
                        } else if (container_type.equalsIgnoreCase("Jar")) {
                            img_selected_container.setImageResource(R.mipmap.fill_water_jar);
                            txt_choosen_drink.setText("500 ml");

                            SharedPreferenceUtils.sharedPreferenceUtils.putInt("CONTAINER_VALUE", DW_Constants.CONTAINER_ML_JAR);
                            SharedPreferenceUtils.sharedPreferenceUtils.putString("CONTAINER_TYPE", "Jar");
                            containerML = DW_Constants.hm_container_list.get("Jar");
                        } else if (container_type.equalsIgnoreCase("Sipper")) {
                            img_selected_container.setImageResource(R.mipmap.fill_water_sipper);
                            txt_choosen_drink.setText("750 ml");

                            SharedPreferenceUtils.sharedPreferenceUtils.putInt("CONTAINER_VALUE", DW_Constants.CONTAINER_ML_SIPPER);
                            SharedPreferenceUtils.sharedPreferenceUtils.putString("CONTAINER_TYPE", "Sipper");
                            containerML = DW_Constants.hm_container_list.get("Sipper");
                        } else if (container_type.equalsIgnoreCase("Bottle")) {
                            img_selected_container.setImageResource(R.mipmap.fill_water_bottle);
                            txt_choosen_drink.setText("1000 ml");

                            SharedPreferenceUtils.sharedPreferenceUtils.putInt("CONTAINER_VALUE", DW_Constants.CONTAINER_ML_BOTTLE);
                            SharedPreferenceUtils.sharedPreferenceUtils.putString("CONTAINER_TYPE", "Bottle");
                            containerML = DW_Constants.hm_container_list.get("Bottle");
                        }
                    }
                });

                dailog_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });

                // Opening the dialog resets container_type to the saved value, so a choice from an
                // earlier cancelled dialog does not carry over. Only that saved type's icon is
                // switched to filled here.
                container_type = SharedPreferenceUtils.sharedPreferenceUtils.getString("CONTAINER_TYPE", "Glass");
                if (container_type.equalsIgnoreCase("Glass")) {
                    img_glass.setImageResource(R.mipmap.fill_water_glass);
                } else if (container_type.equalsIgnoreCase("Cup")) {
                    img_cup.setImageResource(R.mipmap.fill_water_cup);
                } else if (container_type.equalsIgnoreCase("Mug")) {
                    img_mug.setImageResource(R.mipmap.fill_water_mug);
                } else if (container_type.equalsIgnoreCase("Jar")) {
                    img_jar.setImageResource(R.mipmap.fill_water_jar);
                } else if (container_type.equalsIgnoreCase("Sipper")) {
                    img_sipper.setImageResource(R.mipmap.fill_water_sipper);
                } else if (container_type.equalsIgnoreCase("Bottle")) {
                    img_bottle.setImageResource(R.mipmap.fill_water_bottle);
                }

                ll_water_cup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        container_type = "Cup";
                        img_cup.setImageResource(R.mipmap.fill_water_cup);
                        img_mug.setImageResource(R.mipmap.blank_water_mug);
                        img_sipper.setImageResource(R.mipmap.blank_water_sipper);
                        img_bottle.setImageResource(R.mipmap.blank_water_bottle);
                        img_glass.setImageResource(R.mipmap.blank_water_glass);
                        img_jar.setImageResource(R.mipmap.blank_water_jar);
                    }
                });

                ll_water_mug.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        container_type = "Mug";
                        img_mug.setImageResource(R.mipmap.fill_water_mug);
                        img_cup.setImageResource(R.mipmap.blank_water_cup);
                        img_sipper.setImageResource(R.mipmap.blank_water_sipper);
                        img_bottle.setImageResource(R.mipmap.blank_water_bottle);
                        img_glass.setImageResource(R.mipmap.blank_water_glass);
                        img_jar.setImageResource(R.mipmap.blank_water_jar);
                    }
                });

                ll_water_sipper.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        container_type = "Sipper";
                        img_sipper.setImageResource(R.mipmap.fill_water_sipper);
                        img_mug.setImageResource(R.mipmap.blank_water_mug);
                        img_cup.setImageResource(R.mipmap.blank_water_cup);
                        img_bottle.setImageResource(R.mipmap.blank_water_bottle);
                        img_glass.setImageResource(R.mipmap.blank_water_glass);
                        img_jar.setImageResource(R.mipmap.blank_water_jar);
                    }
                });

                ll_water_bottle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        container_type = "Bottle";
                        img_bottle.setImageResource(R.mipmap.fill_water_bottle);
                        img_sipper.setImageResource(R.mipmap.blank_water_sipper);
                        img_mug.setImageResource(R.mipmap.blank_water_mug);
                        img_cup.setImageResource(R.mipmap.blank_water_cup);
                        img_glass.setImageResource(R.mipmap.blank_water_glass);
                        img_jar.setImageResource(R.mipmap.blank_water_jar);
                    }
                });

                ll_water_glass.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        container_type = "Glass";
                        img_glass.setImageResource(R.mipmap.fill_water_glass);
                        img_bottle.setImageResource(R.mipmap.blank_water_bottle);
                        img_sipper.setImageResource(R.mipmap.blank_water_sipper);
                        img_mug.setImageResource(R.mipmap.blank_water_mug);
                        img_cup.setImageResource(R.mipmap.blank_water_cup);
                        img_jar.setImageResource(R.mipmap.blank_water_jar);
                    }
                });

                ll_water_jar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        container_type = "Jar";
                        img_jar.setImageResource(R.mipmap.fill_water_jar);
                        img_glass.setImageResource(R.mipmap.blank_water_glass);
                        img_bottle.setImageResource(R.mipmap.blank_water_bottle);
                        img_sipper.setImageResource(R.mipmap.blank_water_sipper);
                        img_mug.setImageResource(R.mipmap.blank_water_mug);
                        img_cup.setImageResource(R.mipmap.blank_water_cup);
                    }
                });

            } catch (Exception e) {
                // An error while wiring the dialog is logged and the dialog is still shown.
                // Failures in show and in building the dialog are each logged without being
                // rethrown.
                AppLog.e("Error selectWaterContainer:- " + e);
            }

            try {
                alert.show();
            } catch (Exception e) {
                AppLog.e("Error selectWaterContainer:- " + e);

            }

        } catch (Exception e) {
            AppLog.e("Error selectWaterContainer:- " + e);
        }
    }


    /**
     * Inserts one summary row into date_wise_drunk_water with the target, the amount drunk, the
     * date key and the millis timestamp, with both flags set to 0. It is called when the stored
     * date changes: from onCreateView with 0 ml drunk, and from onClick with the first tap's ml.
     */
    private void addDateWiseDrunkWaterData(int need_Water, int water_drunk, String date_value, String timestamp_value) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("water_need", need_Water);
        contentValues.put("water_drunk", water_drunk);
        contentValues.put("date_value", date_value);
        contentValues.put("timestamp_value", timestamp_value);
        contentValues.put("is_Deleted", 0);
        contentValues.put("is_Sync", 0);
        DW_Constants.dw_dbAdapter.insertTableData("date_wise_drunk_water", contentValues);
        AppLog.e("addDateWiseDrunkWaterData : Add Data");
    }

    /**
     * Overwrites the target and the amount in the row whose id equals dwdwId. The where clause is
     * built as a literal string with no arguments, and the number of changed rows is only logged.
     * The target is rewritten as well, so a target changed after the row was created is applied to
     * it.
     */
    private void updateDateWiseDrunkWaterData(int dwdwId, int waterNeed, int totalWaterDrunk) {
        AppLog.e("updateDateWiseDrunkWaterData water_drunk " + totalWaterDrunk);
        AppLog.e("updateDateWiseDrunkWaterData waterNeed " + waterNeed);
        AppLog.e("updateDateWiseDrunkWaterData id " + dwdwId);

        ContentValues contentValues = new ContentValues();
        contentValues.put("water_need", waterNeed);
        contentValues.put("water_drunk", totalWaterDrunk);
        long number = DW_Constants.dw_dbAdapter.updateTableData("date_wise_drunk_water", contentValues, "id=" + dwdwId, null);
        AppLog.e("updateDateWiseDrunkWaterData Update Data " + number);
    }

    /**
     * Inserts one row into daily_drunk_water per tap. getDataFromDatabase sums these rows, so they
     * are the source of the daily total.
     */
    private void addDailyDrunkWater(String container_type, int container_ml_value, String date_value, String str_time, String create_timestamp) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("water_ml_value", container_ml_value);
        contentValues.put("container_type", container_type);
        contentValues.put("date_value", date_value);
        contentValues.put("timestamp_value", create_timestamp);
        contentValues.put("time_value", str_time);
        contentValues.put("is_Deleted", 0);
        contentValues.put("is_Sync", 0);

        DW_Constants.dw_dbAdapter.insertTableData("daily_drunk_water", contentValues);
    }

    /**
     * Converts ml to a percentage with integer division, then drives both the wave and the text
     * from it. Example: 750 of 2000 gives 75000 / 2000 = 37, a ratio of 0.37 and "37 %". 2250 of
     * 2000 gives 112, the ratio is clamped to 1.0, and the text and level_percent are clamped to
     * 100.
     */
    private void waterWaveLevel(int water_need, int totalWaterDrunk) {
        // A zero target would divide by zero below, so a zero target or a zero total shows an
        // empty gauge. This branch leaves level_percent at its previous value.
        if (totalWaterDrunk == 0 || water_need == 0) {
            waveWaterDrunk.setWaterLevelRatio(0.0f);
            txt_water_level.setText("0 %");
        } else {
            int currentPercent = (totalWaterDrunk * 100) / water_need;
            AppLog.e("waterWaveLevel currentPercent" + currentPercent);
            level_percent = currentPercent;
            // The ratio comes from the truncated whole percent, so the wave level moves in 1 %
            // steps.
            float level_ratio = (float) currentPercent / 100;
            Log.e("waterWaveLevel level_ratio", "" + level_ratio);

            if (level_ratio >= 1.0f) {
                level_ratio = 1.0f;
            }
            if (level_ratio <= 0) {
                level_ratio = 0;
            }

            waveWaterDrunk.setWaterLevelRatio(level_ratio);

            if (level_percent >= 100) {
                level_percent = 100;
            }
            if (level_percent <= 0) {
                level_percent = 0;
            }
            txt_water_level.setText(level_percent + " %");
        }
    }

    /**
     * Shows the completion dialog. Both buttons set DAILY_TARGET_COMPLETED and dismiss the dialog;
     * they differ only in the ALERT_TYPES value they store. onClick has already set the flag
     * before calling this, so the flag stays set even if the dialog is closed another way.
     */
    private void todayTargetCompleted() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

            View view = getLayoutInflater().inflate(R.layout.dailog_drink_target_completed, null);
            builder.setView(view);
            alert = builder.create();
            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            Button btn_pos = view.findViewById(R.id.drinkWaterRemindmeBTN);
            Button btn_neg = view.findViewById(R.id.noThanksBTN);

            try {

                btn_pos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SharedPreferenceUtils.sharedPreferenceUtils.putInt("ALERT_TYPES", 2);
                        SharedPreferenceUtils.sharedPreferenceUtils.putBoolean("DAILY_TARGET_COMPLETED", true);
                        alert.dismiss();
                    }
                });

                btn_neg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SharedPreferenceUtils.sharedPreferenceUtils.putInt("ALERT_TYPES", 0);
                        SharedPreferenceUtils.sharedPreferenceUtils.putBoolean("DAILY_TARGET_COMPLETED", true);
                        alert.dismiss();
                    }
                });

            } catch (Exception e) {
                Log.e("Error Add Cat:- ", "" + e);
            }

            alert.show();
        } catch (Exception e) {
            Log.e("Error Add Cat:- ", "" + e);
        }
    }

    /**
     * Sums the ml value of every per-drink row for the given date; a date with no rows returns 0.
     * Example: rows of 250, 250 and 100 return 600. The local list and total shadow the fields of
     * the same names, so those fields are not changed here.
     */
    private int getDataFromDatabase(String date_value) {
        ArrayList<DailyDrunkWater> dailyDrunkWaterArrayList = DW_DatabaseHelper.getDailyWaterDrunkData("DESC", date_value);
        int totalWaterDrunk = 0;
        for (int i = 0; i < dailyDrunkWaterArrayList.size(); i++) {
            totalWaterDrunk += dailyDrunkWaterArrayList.get(i).getDdwMLValue();
        }
        return totalWaterDrunk;
    }
}
