package com.dorneto.water.reminder.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

/**
 * This class is helper class for accessing and updating to the DB.
 */
public class DW_DBAdapter {
	private DW_DatabaseHelper dbHelper;
	private Context context;
	private SQLiteDatabase database;
	private String TAG = "DW_DBAdapter";
	private String str_path;

	public DW_DBAdapter(Context context) {

		this.context = context;
	}

	/**
	 * Must be called before any other method; database stays null until then.
	 */
	public DW_DBAdapter open() throws SQLException {
		this.dbHelper = new DW_DatabaseHelper(this.context);
		database = dbHelper.getWritableDatabase();
		return this;
	}

	public void close() {
		dbHelper.close();
	}

	// Insert operation for insering values to the database table
	public long insertTableData(String tableName, ContentValues initialValues) {
		long row;
		// insert() returns the new row id, or -1 if the row could not be inserted.
		database.beginTransaction();
		row = database.insert(tableName, null, initialValues);
		database.setTransactionSuccessful();
		database.endTransaction();
		return row;
	}

	// Update operation for updating the values to the database table
	public long updateTableData(String tableName, ContentValues initialValues,
			String key, String[] condition) {
		long row;
		database.beginTransaction();
		// Returns the number of rows changed; 0 when the where clause matches nothing.
		row = database.update(tableName, initialValues, key, condition);
		database.setTransactionSuccessful();
		database.endTransaction();
		return row;
	}

	// get maximum id from given table and column name.
	public int getMaxID(Context context, String tableName, String columnName) {
		int id = -1;
		// Table and column names are concatenated into the SQL, so they must be known identifiers,
		// never user input. An aggregate always yields one row, so -1 remains only if the query
		// returns no rows.
		String sql = "SELECT Max(" + columnName + ") AS max_id FROM "
				+ tableName;
		Cursor cursor = database.rawQuery(sql, null);

		if (cursor.getCount() > 0) {
			while (cursor.moveToNext()) {
				id = cursor.getInt(cursor.getColumnIndex("max_id"));
				Log.e("Max ID:- ", "" + id);
			}
		}
		cursor.close();
		return id;
	}

	// Delete the table records from the database table
	public void deleteTableData(String tableName) {
		database.execSQL("BEGIN TRANSACTION;");
		database.delete(tableName, null, null);
		database.execSQL("END TRANSACTION;");
	}

	// Delete the row with the given id from the database table
	public void delete_table_row(String tableName, String id) {
		// The id is bound as a parameter; only the table name is concatenated.
		database.execSQL("DELETE FROM " + tableName + " WHERE id = ?", new Object[]{id});
	}

	// Delete the table records from the database table
	public synchronized boolean deleteAllRows(String tableName, String id) {
		// A where clause of "1" matches every row and makes delete() report how many rows it
		// removed. The result is true only when the table held rows.
		return database.delete(tableName, "1", null) > 0;
	}

	// Select the table records from the database table
	public synchronized Cursor fetchAllData(String tableName, String orderBy) {
		return database.query(tableName, null, null, null, null, null, orderBy);
	}

	// Create simple sql query ececute methods
	public synchronized Cursor execQuery(String sql, String[] conditionArray) {
		return database.rawQuery(sql, conditionArray);
	}

	// Create simple sql query ececute methods
	public synchronized void execSQL(String sql) {
		database.execSQL(sql);
	}

	// Getting string value of the specified column
	public static final String getDataFromColumn(Cursor cursor,
			String columnName) {
		return cursor.getString(cursor.getColumnIndex(columnName));
	}

	public synchronized int delete(String tableName, String whereClause,
			String[] whereArgs) {
		int no_of_rows_deleted = database.delete(tableName, whereClause,
				whereArgs);
		Log.e("No.of rows deleted:", no_of_rows_deleted + "");
		return no_of_rows_deleted;
	}

	// Select the table records from the database table
	public boolean is_record_exist(Context context, String tableName,
			String columnLabel, String whereColumnName) {
		// True when at least one row matches. Any exception is logged and reported as false.
		boolean isExist = false;
		try {
			String sql = "SELECT * FROM " + tableName + " where " + columnLabel
					+ "=?";
			Cursor cursor = database.rawQuery(sql, new String[]{whereColumnName});
			if (cursor.getCount() > 0) {
				while (cursor.moveToNext()) {
					isExist = true;
				}
			}
			cursor.close();
		} catch (Exception e) {
			Log.e("is_record_exist 1", e.toString());
		}
		return isExist;
	}

	public boolean createMetaData(){
		return true;
	}

}
