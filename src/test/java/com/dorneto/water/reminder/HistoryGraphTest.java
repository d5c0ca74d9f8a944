/*
 * Seeds yesterday's records straight into the database, then drives History, a day's detail, the
 * graph and the purchase sheet through MainActivity's drawer. setUp opens the adapter in
 * DW_Constants.dw_dbAdapter and writes one date_wise_drunk_water row (need 2000, drunk 1750) and
 * three daily_drunk_water rows. Most tests then log today's 250 ml against a 2500 need with
 * HomeTest.tapAdd, so lists and chart hold two days. insert reads the fields yesterday and day, so
 * setUp sets both before its first call. It moves yesterday's hour before each drink so every row
 * gets its own timestamp.
 */
package com.dorneto.water.reminder;

import static com.dorneto.water.reminder.HomeTest.prefs;
import static com.dorneto.water.reminder.HomeTest.startMain;
import static com.dorneto.water.reminder.HomeTest.tapAdd;
import static com.dorneto.water.reminder.HomeTest.today;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dorneto.water.reminder.data.DailyDrunkWater;
import com.dorneto.water.reminder.database.DW_DBAdapter;
import com.dorneto.water.reminder.database.DW_DatabaseHelper;
import com.dorneto.water.reminder.inAppBilling.InAppPurchaseBottomFragment;
import com.dorneto.water.reminder.ui.activity.Daily_Drunk_Water_Activity;
import com.dorneto.water.reminder.ui.activity.MainActivity;
import com.dorneto.water.reminder.utils.DW_Constants;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.android.material.navigation.NavigationView;
import com.valrato.water.reminder.tracker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

/** History, a day's detail, the graph, and the purchase sheet they offer. */
@RunWith(RobolectricTestRunner.class)
public class HistoryGraphTest {

    /**
     * Moved to each drink's hour in setUp; insert stamps every row with this calendar's current
     * time in millis.
     */
    private Calendar yesterday;
    /**
     * Yesterday as yyyy_MM_dd text: the date_value of every seeded row and the extra the detail
     * screen must receive.
     */
    private String day;

    /** Yesterday as Home would have left it: need 2000, a glass at 8, a jar at 12, a bottle at 18. */
    @Before
    public void setUp() {
        Screen.freshInstall();
        // insert writes through this static adapter, so it must be opened before the first row is
        // inserted.
        DW_Constants.dw_dbAdapter = new DW_DBAdapter(RuntimeEnvironment.getApplication()).open();
        yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        day = DW_Constants.yyyy_MM_dd.format(yesterday.getTime());
        yesterday.set(Calendar.HOUR_OF_DAY, 8);
        // 1750 equals the sum of the drinks below, 250 + 500 + 1000, as the app's own running
        // total would be.
        insert("date_wise_drunk_water", "water_need", 2000, "water_drunk", 1750);
        Object[][] drinks = {{8, 250, "Glass"}, {12, 500, "Jar"}, {18, 1000, "Bottle"}};
        for (Object[] drink : drinks) {
            yesterday.set(Calendar.HOUR_OF_DAY, (Integer) drink[0]);
            // The hour becomes the time_value text, e.g. 8 gives "8:00:00".
            insert("daily_drunk_water", "water_ml_value", drink[1], "container_type", drink[2],
                    "time_value", drink[0] + ":00:00");
        }
    }

    /**
     * Takes alternating column names and values and stores each value as text through
     * String.valueOf, e.g. 250 becomes "250". An odd-length pairs array throws
     * ArrayIndexOutOfBoundsException on the last name.
     */
    private void insert(String table, Object... pairs) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < pairs.length; i += 2) {
            values.put((String) pairs[i], String.valueOf(pairs[i + 1]));
        }
        values.put("date_value", day);
        values.put("timestamp_value", String.valueOf(yesterday.getTimeInMillis()));
        // Every seeded row is marked as not deleted and not synced.
        values.put("is_Deleted", 0);
        values.put("is_Sync", 0);
        DW_Constants.dw_dbAdapter.insertTableData(table, values);
    }

    /** A drawer choice, committed half a second later. */
    private static void open(MainActivity main, int item) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        // Idles a full second, twice the half-second delay, so the chosen screen is committed
        // before the caller looks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String text(RecyclerView list, int position, int id) {
        // The holder must be bound: findViewHolderForAdapterPosition returns null for a row not
        // laid out, and this line would then throw.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Today 250 of 2500 ml on Home, then History. */
    private MainActivity history() {
        MainActivity main = startMain(2500);
        tapAdd(main);
        open(main, R.id.nav_history);
        return main;
    }

    @Test
    public void historyShowsEachDayAndOpensIt() {
        MainActivity main = history();
        RecyclerView list = main.findViewById(R.id.drunk_water_list);
        // Two days of data give three items. The days sit at positions 1 (today) and 2
        // (yesterday), so position 0 holds no day.
        assertEquals(3, list.getAdapter().getItemCount());
        // Percent is drunk over need, with the fraction dropped: 250/2500 gives 10 %, and
        // 1750/2000 = 87.5 shows as 87 %.
        assertEquals("10 %", text(list, 1, R.id.txt_water_level));
        assertEquals("250 /", text(list, 1, R.id.txt_water_drunk));
        assertEquals("2500", text(list, 1, R.id.txt_water_need));
        assertEquals("87 %", text(list, 2, R.id.txt_water_level));
        assertEquals("1750 /", text(list, 2, R.id.txt_water_drunk));
        assertEquals("2000", text(list, 2, R.id.txt_water_need));
        assertEquals(DW_Constants.date_format_full.format(yesterday.getTime()), text(list, 2, R.id.txt_date));

        // Tapping yesterday's row starts the detail screen with that day's date_value extra.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Daily_Drunk_Water_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(day, next.getStringExtra("date_value"));
    }

    @Test
    public void dayDetailListsNewestFirstAndDeletesOnLongPress() {
        MainActivity main = history();
        RecyclerView days = main.findViewById(R.id.drunk_water_list);
        days.findViewHolderForAdapterPosition(2).itemView.performClick();
        Daily_Drunk_Water_Activity detail = Robolectric.buildActivity(Daily_Drunk_Water_Activity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(day, detail.getSupportActionBar().getTitle());
        RecyclerView list = detail.findViewById(R.id.dailyDrunk_water_list);
        // Newest first: the 18:00 bottle at position 1, the 12:00 jar at 2, the 8:00 glass at 3;
        // position 0 again holds no drink.
        assertEquals("1000", text(list, 1, R.id.txt_water_drunk));
        assertEquals("500", text(list, 2, R.id.txt_water_drunk));
        assertEquals("250", text(list, 3, R.id.txt_water_drunk));

        // Long-pressing position 2, the 500 ml jar, and confirming removes it from the database
        // and the list.
        list.findViewHolderForAdapterPosition(2).itemView.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // After the delete, DESC order leaves the bottle first and the glass second. The list
        // shifts the glass up to position 2.
        List<DailyDrunkWater> left = DW_DatabaseHelper.getDailyWaterDrunkData("DESC", day);
        assertEquals(2, left.size());
        assertEquals(250, left.get(1).getDdwMLValue());
        assertEquals("250", text(list, 2, R.id.txt_water_drunk));
    }

    @Test
    public void graphHasOneBarPerDayInPercentOfGoal() {
        MainActivity main = startMain(2500);
        tapAdd(main);
        open(main, R.id.nav_graph);
        BarChart chart = main.findViewById(R.id.chart1);
        IBarDataSet bars = chart.getData().getDataSetByIndex(0);
        // One bar per day with data, today first: 250 of 2500 gives 10, and 1750 of 2000 gives 87.
        assertEquals(2, bars.getEntryCount());
        assertEquals(10f, bars.getEntryForIndex(0).getY(), 0f);
        assertEquals(87f, bars.getEntryForIndex(1).getY(), 0f);
        IndexAxisValueFormatter labels = chart.getXAxis().getValueFormatter();
        // The x-axis formatter turns each bar's x into its yyyy_MM_dd date.
        assertEquals(today(), labels.getFormattedValue(bars.getEntryForIndex(0).getX()));
        assertEquals(day, labels.getFormattedValue(bars.getEntryForIndex(1).getX()));
    }

    /** A new launch, then a drawer choice: is the purchase sheet shown? */
    private static boolean sheetOn(int item) {
        // Each call builds a new MainActivity, which counts as one more launch for the
        // purchase-sheet rule.
        MainActivity main = startMain(2500);
        open(main, item);
        return main.getSupportFragmentManager().findFragmentByTag(InAppPurchaseBottomFragment.TAG) != null;
    }

    @Test
    public void historyAndGraphOfferThePurchaseSheetEverySecondLaunch() {
        // With the popup setting "2", the sheet stays hidden on one launch and shows on the next.
        // The four launches give off, on, off, on, whether History or the graph is chosen.
        prefs().putString("android_in_app_purchase_popup", "2");
        assertFalse(sheetOn(R.id.nav_history));
        assertTrue(sheetOn(R.id.nav_history));
        assertFalse(sheetOn(R.id.nav_graph));
        assertTrue(sheetOn(R.id.nav_graph));
    }
}
