/*
 * Creates the SQLite file drinkingwaterreminder.sqlite3 with two tables and reads their rows back
 * as lists. daily_drunk_water holds single ml amounts with container type, date and time, and
 * date_wise_drunk_water holds need and drunk amounts with a date value. DW_DBAdapter.open builds
 * this helper and keeps its writable database. SQLiteOpenHelper runs onCreate the first time that
 * happens and onUpgrade when DATABASE_VERSION is above the file's stored version. The two static
 * readers do not open this helper themselves but query through the shared
 * DW_Constants.dw_dbAdapter, so that adapter must be opened first. Both return only rows whose
 * is_Deleted is 0, so rows are hidden by a flag rather than removed.
 */
package com.dorneto.water.reminder.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dorneto.water.reminder.data.DailyDrunkWater;
import com.dorneto.water.reminder.data.DateWiseDrunkWater;
import com.dorneto.water.reminder.utils.DW_Constants;

import java.util.ArrayList;

/**
 * This class is helper class for accessing and updating to the DB.
 */
public class DW_DatabaseHelper extends SQLiteOpenHelper {

    /* DATABASE Details */
    private static final int DATABASE_VERSION = 1;
    // Database file name constant
    public static final String DATABASE_NAME = "drinkingwaterreminder.sqlite3";
    /**
     * Database path that getVersionId opens read-only.
     */
    private String pathToSaveDBFile;

    private static final String TAG = "DW_DatabaseHelper";
    private final Context myContext;

    /**
     * onCreate creates only the first two; android_metadata is the locale table Android itself
     * adds to the databases it opens.
     */
    public static final String TABLE_DATE_WISE_DRUNK_WATER = "date_wise_drunk_water";
    public static final String TABLE_DAILY_DRUNK_WATER = "daily_drunk_water";
    public static final String TABLE_NAME_ANDROID_METADATA = "android_metadata";

    /**
     * Both tables use the same strings for id, date_value, timestamp_value, is_Deleted and
     * is_Sync, so the DWDW_ and DDW_ constants for these columns are interchangeable.
     */
    public static final String DWDW_ID = "id";
    public static final String DWDW_WATER_NEED = "water_need";
    public static final String DWDW_WATER_DRUNK = "water_drunk";
    public static final String DWDW_DATE = "date_value";
    public static final String DWDW_TIMESTAMP = "timestamp_value";
    public static final String DWDW_IS_DELETED = "is_Deleted";
    public static final String DWDW_IS_SYNC = "is_Sync";

    public static final String DDW_ID = "id";
    public static final String DDW_ML_VALUE = "water_ml_value";
    public static final String DDW_CONTAINER_TYPE = "container_type";
    public static final String DDW_DATE = "date_value";
    public static final String DDW_TIMESTAMP = "timestamp_value";
    public static final String DDW_IS_DELETED = "is_Deleted";
    public static final String DDW_IS_SYNC = "is_Sync";
    public static final String DDW_TIME = "time_value";

    /**
     * Creates the date_wise_drunk_water table, which holds need and drunk amounts keyed by
     * date_value.
     */
    private static final String DATABASE_CREATE_TABLE_DATE_WISE_DRUNK_WATER = "CREATE TABLE IF NOT EXISTS "+ TABLE_DATE_WISE_DRUNK_WATER + " ("
            + DWDW_ID + "  integer PRIMARY KEY AUTOINCREMENT,"
            + DWDW_WATER_NEED + " integer,"
            + DWDW_WATER_DRUNK + " integer,"
            + DWDW_DATE + " Text,"
            + DWDW_TIMESTAMP + " Text,"
            + DWDW_IS_DELETED + " integer,"
            + DWDW_IS_SYNC + " integer"
            + ")";

    /**
     * Same layout as the date-wise table, except that water_ml_value and container_type replace
     * need and drunk, plus time_value. Dates and timestamps are Text, so ORDER BY timestamp_value
     * compares strings: "9" sorts after "10" unless the values share a fixed width.
     */
    private static final String DATABASE_CREATE_TABLE_DAILY_DRUNK_WATER = "CREATE TABLE IF NOT EXISTS "+ TABLE_DAILY_DRUNK_WATER + " ("
            + DDW_ID + "  integer PRIMARY KEY AUTOINCREMENT,"
            + DDW_ML_VALUE + " integer,"
            + DDW_CONTAINER_TYPE + " Text,"
            + DDW_DATE + " Text,"
            + DDW_TIMESTAMP + " Text,"
            + DDW_IS_DELETED + " integer,"
            + DDW_IS_SYNC + " integer,"
            + DDW_TIME + " Text"
            + ")";

    /*Constructor*/
    public DW_DatabaseHelper(Context context) {
        // The constructor does not open the file; SQLiteOpenHelper opens it on the first
        // getWritableDatabase or getReadableDatabase call and then compares the stored version
        // with 1.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.myContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // A failed CREATE is only logged, so the database can open without a table and later
        // queries on it fail; the readers below catch that and return an empty list.
        try {
            // IF NOT EXISTS makes each statement harmless when the table is already there, so the
            // order of the two does not matter.
            db.execSQL(DATABASE_CREATE_TABLE_DAILY_DRUNK_WATER);
            db.execSQL(DATABASE_CREATE_TABLE_DATE_WISE_DRUNK_WATER);
        } catch (Exception e) {
            Log.e("Create Table", e.toString());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.w(TAG, " Upgrading com.example.database from version "
                + oldVersion + " to " + newVersion
                + ", which will destroy all old com.example.data");
        // Drops both tables with all their rows. onUpgrade runs only when DATABASE_VERSION exceeds
        // the version stored in the file, which does not happen while both are 1.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_DATE_WISE_DRUNK_WATER);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_DAILY_DRUNK_WATER);
    }

    /**
     * getColumnIndex returns -1 for a name not in the cursor, and getString(-1) then throws, so
     * columnName must match a selected column.
     */
    public static final String getDataFromColumn(Cursor cursor,
                                                 String columnName) {
        return cursor.getString(cursor.getColumnIndex(columnName));
    }

    /**
     * Opens a separate read-only connection just to read the file's user version, closes it and
     * returns that. If opening fails, for example when the path holds no database, the error is
     * logged and 1 is returned, the same as DATABASE_VERSION.
     */
    private int getVersionId() {
        int versionId = 1;
        try {
            SQLiteDatabase checkdb = SQLiteDatabase.openDatabase(pathToSaveDBFile, null,
                    SQLiteDatabase.OPEN_READONLY);
            versionId = checkdb.getVersion();
            Log.e("getVersionId", "" + versionId);
            checkdb.close();
        } catch (Exception e) {
            Log.e("getVersionId Exception", e.toString());
        }
        return versionId;
    }
    
    /**
     * sortOrder is appended after ORDER BY, so it must be "ASC" or "DESC". date is bound as a
     * parameter. Rows whose is_Deleted is not 0 are excluded. Errors are logged and yield an empty
     * or partly filled list, never null.
     */
    public static ArrayList<DailyDrunkWater> getDailyWaterDrunkData(String sortOrder,
                                                        String date) {
        ArrayList<DailyDrunkWater> dailyDrunkWaterArrayList = new ArrayList<>();
        try {
            String sql = "SELECT * FROM " + DW_DatabaseHelper.TABLE_DAILY_DRUNK_WATER + " WHERE "+DDW_DATE+"=? AND "+DDW_IS_DELETED+"=0 ORDER BY "+DDW_TIMESTAMP+" "+sortOrder;

            Log.e("dailyDrunkWaterArrayList sql", sql);
            // date is bound through ?, so it must match the stored date_value text exactly; SQLite
            // compares the strings, not parsed dates.
            Cursor cursor = DW_Constants.dw_dbAdapter.execQuery(sql, new String[]{date});
            if (cursor != null) {
                Log.e("dailyDrunkWaterArrayList cursor.getCount()", cursor.getCount() + "");
                if (cursor.getCount() > 0) {
                    // moveToNext starts from before the first row, so each row is visited once in
                    // the query's order.
                    while (cursor.moveToNext()) {
                        DailyDrunkWater dailyDrunkWater = new DailyDrunkWater();
                        // Each column is found by name, so the column order in the CREATE
                        // statement does not matter.
                        dailyDrunkWater.setDdwId(cursor.getInt(cursor.getColumnIndex(DDW_ID)));
                        dailyDrunkWater.setDdwMLValue(cursor.getInt(cursor.getColumnIndex(DDW_ML_VALUE)));
                        dailyDrunkWater.setContainerType(cursor.getString(cursor.getColumnIndex(DDW_CONTAINER_TYPE)));
                        dailyDrunkWater.setDate(cursor.getString(cursor.getColumnIndex(DDW_DATE)));
                        dailyDrunkWater.setCreateTimestamp(cursor.getString(cursor.getColumnIndex(DDW_TIMESTAMP)));
                        dailyDrunkWater.setDdwTime(cursor.getString(cursor.getColumnIndex(DDW_TIME)));
                        dailyDrunkWater.setiSDelete(cursor.getInt(cursor.getColumnIndex(DDW_IS_DELETED)));
                        dailyDrunkWater.setIsSync(cursor.getInt(cursor.getColumnIndex(DDW_IS_SYNC)));
                        dailyDrunkWaterArrayList.add(dailyDrunkWater);
                    }
                }
                cursor.close();
            }
        } catch (Exception e) {
            Log.e("dailyDrunkWaterArrayList record_isExits", "" + e.toString());
        }
        Log.e("dailyDrunkWaterArrayList.size()", dailyDrunkWaterArrayList.size() + "");
        return dailyDrunkWaterArrayList;
    }
    /**
     * Same rules as getDailyWaterDrunkData: sortOrder goes after ORDER BY, and rows whose
     * is_Deleted is not 0 are excluded.
     */
    public static ArrayList<DateWiseDrunkWater> getDateWiseWaterDrunkData(String sortOrder,
                                                                          String date) {
        ArrayList<DateWiseDrunkWater> dateWiseDrunkWaterArrayList = new ArrayList<>();
        try {
            String sql = "SELECT * FROM " + DW_DatabaseHelper.TABLE_DATE_WISE_DRUNK_WATER + " WHERE "+DWDW_IS_DELETED+"=0 ORDER BY "+DWDW_TIMESTAMP+" "+sortOrder;
            String[] args = null;
            // A non-empty date switches to the filtered query and binds it. An empty string keeps
            // the query above and returns non-deleted rows for every date. A null date throws
            // here, is caught, and yields an empty list.
            if(!date.equalsIgnoreCase("")){
                sql = "SELECT * FROM " + DW_DatabaseHelper.TABLE_DATE_WISE_DRUNK_WATER + " WHERE "+DWDW_DATE+"=? AND "+DWDW_IS_DELETED+"=0 ORDER BY "+DWDW_TIMESTAMP+" "+sortOrder;
                args = new String[]{date};
            }

            Log.e("dateWiseDrunkWaterArrayList sql", sql);
            // With args null, rawQuery binds nothing, which matches the unfiltered query that has
            // no ? placeholder.
            Cursor cursor = DW_Constants.dw_dbAdapter.execQuery(sql, args);
            if (cursor != null) {
                Log.e("dateWiseDrunkWaterArrayList cursor.getCount()", cursor.getCount() + "");
                if (cursor.getCount() > 0) {
                    while (cursor.moveToNext()) {
                        DateWiseDrunkWater dateWiseDrunkWater = new DateWiseDrunkWater();
                        dateWiseDrunkWater.setDwdwId(cursor.getInt(cursor.getColumnIndex(DWDW_ID)));
                        dateWiseDrunkWater.setNeedWater(cursor.getInt(cursor.getColumnIndex(DWDW_WATER_NEED)));
                        dateWiseDrunkWater.setWaterDrunk(cursor.getInt(cursor.getColumnIndex(DWDW_WATER_DRUNK)));
                        dateWiseDrunkWater.setDate(cursor.getString(cursor.getColumnIndex(DWDW_DATE)));
                        dateWiseDrunkWater.setCreate_timestamp(cursor.getString(cursor.getColumnIndex(DWDW_TIMESTAMP)));
                        dateWiseDrunkWater.setiSDelete(cursor.getInt(cursor.getColumnIndex(DWDW_IS_DELETED)));
                        dateWiseDrunkWater.setIsSync(cursor.getInt(cursor.getColumnIndex(DWDW_IS_SYNC)));
                        dateWiseDrunkWaterArrayList.add(dateWiseDrunkWater);
                    }
                }
                cursor.close();
            }
        } catch (Exception e) {
            Log.e("dateWiseDrunkWaterArrayList record_isExits", "" + e.toString());
        }
        Log.e("dateWiseDrunkWaterArrayList.size()", dateWiseDrunkWaterArrayList.size() + "");
        return dateWiseDrunkWaterArrayList;
    }
}
