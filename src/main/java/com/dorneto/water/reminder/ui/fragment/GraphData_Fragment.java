/*
 * Builds a bar chart of each recorded day's intake as a whole percentage of that day's target.
 * onCreateView sets up the chart's look and axes, then fills it through addBarChartData; onResume
 * reloads the day list from the database and calls addBarChartData again, so the chart follows new
 * entries. For each day, the amount drunk is the sum of that day's individual entries from
 * getDataFromDatabase, and the date strings become x-axis labels matched to bars by index. The
 * first fill creates the data set, and later fills replace its values in place. View creation also
 * loads a banner unless the ad-removal flag is set, and shows the in-app purchase check when the
 * interstitial check returns false.
 */
package com.dorneto.water.reminder.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.valrato.water.reminder.tracker.R;
import com.dorneto.water.reminder.data.DailyDrunkWater;
import com.dorneto.water.reminder.data.DateWiseDrunkWater;
import com.dorneto.water.reminder.data.prefs.SharedPreferenceUtils;
import com.dorneto.water.reminder.database.DW_DatabaseHelper;
import com.dorneto.water.reminder.inAppBilling.AppPurchase;
import com.dorneto.water.reminder.utils.AppAdmob;
import com.dorneto.water.reminder.utils.DW_Constants;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GraphData_Fragment extends Fragment {

    public ActionBar mActionBar;
    private BarChart mChart;
    /**
     * One entry per day, in the order returned for "DESC"; each gives the day's date and target,
     * and bar x = i comes from list position i.
     */
    private ArrayList<DateWiseDrunkWater> dateWiseDrunkWaterArrayList = new ArrayList<>();
    /**
     * Kept as a field so addBarChartData can set labels and grid lines on the same axis configured
     * in onCreateView.
     */
    private XAxis xAxis;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.graph_fragment, container, false);
        mChart = view.findViewById(R.id.chart1);
        // Loaded before addBarChartData so the first draw already has data; onResume loads it
        // again.
        dateWiseDrunkWaterArrayList = DW_DatabaseHelper.getDateWiseWaterDrunkData("DESC", "");
        mChart.getDescription().setEnabled(false);

        // scaling can now only be done on x- and y-axis separately
        mChart.setPinchZoom(false);

        // no shadow behind the bars
        mChart.setDrawBarShadow(false);
        mChart.setDrawGridBackground(false);

        // left,top,right,bottom
        mChart.setExtraOffsets(10, 10, 10, 10);

        xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        mChart.getAxisLeft().setDrawGridLines(false);

        // Vertical labels let whole date strings fit under narrow, closely spaced bars.
        xAxis.setLabelRotationAngle(-90);
        xAxis.setTextSize(12f);

        // enable granularity
        xAxis.setGranularityEnabled(true);

        // animate calls invalidate()...
        mChart.animateY(1000);
        Legend l = mChart.getLegend();
        l.setEnabled(false);

        // add data
        addBarChartData();

        // The shared instance is set before it is read; "Ad_Remove_Count" defaults to false when
        // never stored, which means the banner is loaded.
        SharedPreferenceUtils.sharedPreferenceUtils = SharedPreferenceUtils.getInstance(getActivity());
        boolean Ad_Remove_Flag = SharedPreferenceUtils.sharedPreferenceUtils.getBoolean("Ad_Remove_Count", false);
        if (!Ad_Remove_Flag) {
            loadBannerAds(view);
        }
        // The purchase bottom sheet is checked only when the interstitial check returns false.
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
        mActionBar.setTitle(getString(R.string.menu_graph));
        // The list is refreshed and the bars rebuilt from it.
        dateWiseDrunkWaterArrayList = DW_DatabaseHelper.getDateWiseWaterDrunkData("DESC", "");
        Log.e("onResume size", "=" + dateWiseDrunkWaterArrayList.size());
        addBarChartData();
    }

    public ActionBar getActionBar() {
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }

    /**
     * Makes one bar per day with x = list index and y = percent of target reached. Example: target
     * 2000 and entries summing to 1500 give (1500 * 100) / 2000 = 75; integer division drops
     * fractions, so 1999 of 2000 gives 99, and more than the target gives over 100, which is not
     * capped here.
     */
    private void addBarChartData() {
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        int GoalPercent = 0;
        final ArrayList<String> xAxisStringLabel = new ArrayList<String>();

        for (int i = 0; i < dateWiseDrunkWaterArrayList.size(); i++) {
            //Calculate Goal Percent
            int GoalTotal = dateWiseDrunkWaterArrayList.get(i).getNeedWater();
            // The drunk amount is summed from the day's single entries, not read from the
            // date-wise record.
            int GoalNow = getDataFromDatabase(dateWiseDrunkWaterArrayList.get(i).getDate());
            GoalPercent = (GoalNow * 100) / GoalTotal;
            // X-Axis
            String mDate = dateWiseDrunkWaterArrayList.get(i).getDate();
            try {
                Date date = DW_Constants.dd_MM_yy.parse(mDate);
                DW_Constants.dd_MM_yy.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The label is the stored date string; its index in xAxisStringLabel equals the bar's
            // x, which IndexAxisValueFormatter uses to look it up.
            xAxisStringLabel.add(mDate);
            yVals1.add(new BarEntry(i, GoalPercent, xAxisStringLabel));
        }
        BarDataSet set1;
        // When the chart already has a data set, only its values are swapped and both notified;
        // the colors and bar width set in the else branch stay as they were.
        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
            // The cast holds because the only data set ever added is the BarDataSet built in the
            // else branch.
            set1 = (BarDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            set1 = new BarDataSet(yVals1, "Date");
            set1.setColors(ColorTemplate.VORDIPLOM_COLORS);
            set1.setDrawValues(true);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            int startColor1 = ContextCompat.getColor(getActivity(), android.R.color.holo_orange_light);
            int startColor2 = ContextCompat.getColor(getActivity(), android.R.color.holo_blue_light);
            int startColor3 = ContextCompat.getColor(getActivity(), android.R.color.holo_orange_light);
            int startColor4 = ContextCompat.getColor(getActivity(), android.R.color.holo_green_light);
            int startColor5 = ContextCompat.getColor(getActivity(), android.R.color.holo_red_light);
            int endColor1 = ContextCompat.getColor(getActivity(), android.R.color.holo_orange_light);
            int endColor2 = ContextCompat.getColor(getActivity(), android.R.color.holo_purple);
            int endColor3 = ContextCompat.getColor(getActivity(), android.R.color.holo_green_dark);
            int endColor4 = ContextCompat.getColor(getActivity(), android.R.color.holo_red_dark);
            int endColor5 = ContextCompat.getColor(getActivity(), android.R.color.holo_orange_dark);

            List<GradientColor> gradientColors = new ArrayList<>();
            gradientColors.add(new GradientColor(startColor1, endColor1));

            // setColor replaces the colour list set by setColors above, so every bar is drawn in
            // colorPrimary.
            set1.setColor(getResources().getColor(R.color.colorPrimary));
            BarData barData = new BarData(dataSets);
            // Width is in x units; bars sit one unit apart, so 0.3 leaves a wide gap between days.
            barData.setBarWidth(0.3f);

            // Pads the x range by half a bar at each end so the first and last bars are not cut
            // off.
            mChart.setFitBars(true);
            xAxis.setDrawGridLines(false);
            mChart.setDoubleTapToZoomEnabled(false);
            mChart.setData(barData);
        }
        // set custom label for Axis
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xAxisStringLabel));
        xAxis.setLabelCount(xAxisStringLabel.size());
        // set how many values to be shown in graph, once the axis has the data's range
        mChart.setVisibleXRangeMaximum(10);
        mChart.invalidate();
    }

    /**
     * Calls DW_Constants.get_current_timestamp, then loads the banner into the layout's
     * ad_view_container.
     */
    private void loadBannerAds(View v) {
        DW_Constants.get_current_timestamp(getActivity());
        LinearLayout ll = v.findViewById(R.id.ad_view_container);
        AppAdmob.Companion.loadBannerAds(getActivity(), ll);
    }

    // Get Total Value of Daily Water Drunk
    private int getDataFromDatabase(String date) {
        // Sums ddwMLValue over every entry stored for the given date; a date with no entries gives
        // 0.
        ArrayList<DailyDrunkWater> dailyDrunkWaterArrayList = DW_DatabaseHelper.getDailyWaterDrunkData("DESC", date);
        // Daily Water Drunk from Database
        int ddwMLValueTotal = 0;
        for (int i = 0; i < dailyDrunkWaterArrayList.size(); i++) {
            ddwMLValueTotal += dailyDrunkWaterArrayList.get(i).getDdwMLValue();
        }
        return ddwMLValueTotal;
    }
}
