/*
 * Builds a SQLite database from an asset script the first time its file is created, then serves
 * cursors over the states and presidents tables. A caller constructs the helper and calls open()
 * to set the db field before any query method, since every query goes through that field. Each
 * getter takes a cursor already moved onto a row and reads one column by name. The random queries
 * let SQLite reshuffle on every call, so separate calls can return overlapping rows.
 */
package com.zennerex.theusa.googleplay;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The states and presidents tables, built on first use from assets/theusa.sql; each getter reads
 * one column of the cursor's current row.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

	/**
	 * SQLiteOpenHelper calls onCreate only when no file with this name exists yet, so the script
	 * runs once per install.
	 */
	private static final String DB_NAME = "theusa.db";
	private static final String DB_SCRIPT = "theusa.sql";

	/**
	 * Kept for onCreate, which runs later, at the first getReadableDatabase call, and needs the
	 * assets.
	 */
	private final Context context;
	/**
	 * Null until open() runs; each query method calls through it.
	 */
	private SQLiteDatabase db;

	public DataBaseHelper(Context context) {
		// The version is fixed at 1, so onUpgrade is never reached while this value stays the
		// same.
		super(context, DB_NAME, null, 1);
		this.context = context;
	}

	/** Runs the script one statement at a time; a statement ends with a line ending in ";". */
	@Override
	public void onCreate(SQLiteDatabase database) {
		// SQLiteOpenHelper runs onCreate inside a transaction, so an exception thrown here leaves
		// the database uncreated and the next open runs the script again.
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(
					context.getAssets().open(DB_SCRIPT), "UTF-8"));
			// Lines pile up here until one ends with ";". The '\n' between them keeps line
			// boundaries, so a "--" comment at the end of one line does not swallow the next line.
			StringBuilder statement = new StringBuilder();
			String line;
			while ((line = in.readLine()) != null) {
				statement.append(line).append('\n');
				// The check uses the trimmed line, so trailing spaces after ";" still end a
				// statement. Text after the last ";" that never gets a terminator is never
				// executed.
				if (line.trim().endsWith(";")) {
					database.execSQL(statement.toString());
					statement.setLength(0);
				}
			}
			in.close();
		} catch (IOException e) {
			// onCreate cannot throw a checked exception, so the read failure is rewrapped as the
			// unchecked SQLException; the open call that triggered onCreate fails with it.
			throw new SQLException("Cannot read " + DB_SCRIPT, e);
		}
	}

	/**
	 * Does nothing, so an existing file keeps its tables and rows as they are.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
	}

	/**
	 * Returns this so that construction and opening chain in one expression, as in new
	 * DataBaseHelper(context).open(). Getting the database may create the file, which runs
	 * onCreate.
	 */
	public DataBaseHelper open() {
		db = getReadableDatabase();
		return this;
	}

	/** Every state, alphabetical. */
	public Cursor getAll() {
		// SELECT * keeps every column in the cursor, so any getter below can read it by name.
		return db.rawQuery("SELECT * FROM states ORDER BY statename", null);
	}

	/** Every president, in order of office. */
	public Cursor getAllPresidents() {
		return db.rawQuery("SELECT * FROM presidents ORDER BY id", null);
	}

	/** The 20 states of a quiz. */
	public Cursor getRandomWordsState() {
		// Returns at most 20 rows and fewer if the table is smaller. Each call draws a new order.
		return db.rawQuery("SELECT * FROM states ORDER BY RANDOM() LIMIT 20", null);
	}

	/** Three states for the other answer buttons. */
	public Cursor getRandomWordsAns() {
		// Drawn independently of the question rows, so the three can include the question's own
		// state.
		return db.rawQuery("SELECT * FROM states ORDER BY RANDOM() LIMIT 3", null);
	}

	/** The 20 presidents of a quiz. */
	public Cursor getRandomPresidents() {
		return db.rawQuery("SELECT * FROM presidents ORDER BY RANDOM() LIMIT 20", null);
	}

	/** Three presidents for the other answer buttons. */
	public Cursor getRandomPresidentsAns() {
		return db.rawQuery("SELECT * FROM presidents ORDER BY RANDOM() LIMIT 3", null);
	}

	/**
	 * getColumnIndexOrThrow throws IllegalArgumentException for an unknown column name. A misspelt
	 * name in a getter therefore fails at once instead of reading a wrong index.
	 */
	private static String text(Cursor cursor, String column) {
		return cursor.getString(cursor.getColumnIndexOrThrow(column));
	}

	/**
	 * Read as an int; QuizTest keys its map of rows by this value.
	 */
	public int getid(Cursor cursor) {
		return cursor.getInt(cursor.getColumnIndexOrThrow("id"));
	}

	public String getstatename(Cursor cursor) { return text(cursor, "statename"); }
	public String getcapital(Cursor cursor) { return text(cursor, "capital"); }
	public String getnickname(Cursor cursor) { return text(cursor, "nickname"); }
	public String getarea(Cursor cursor) { return text(cursor, "area"); }
	public String getareacode(Cursor cursor) { return text(cursor, "areacode"); }
	public String getbird(Cursor cursor) { return text(cursor, "bird"); }
	public String getcounty(Cursor cursor) { return text(cursor, "county"); }
	public String getflower(Cursor cursor) { return text(cursor, "flower"); }
	public String gethighestpoint(Cursor cursor) { return text(cursor, "highestpoint"); }
	public String getlowestpoint(Cursor cursor) { return text(cursor, "lowestpoint"); }
	public String gettree(Cursor cursor) { return text(cursor, "tree"); }
	public String getpopulation(Cursor cursor) { return text(cursor, "population"); }
	public String getstate_image(Cursor cursor) { return text(cursor, "state_image"); }
	public String getstate_des(Cursor cursor) { return text(cursor, "state_des"); }
	public String getbirdsound(Cursor cursor) { return text(cursor, "birdsound"); }
	public String getflowersound(Cursor cursor) { return text(cursor, "flowersound"); }
	public String getnicknamesound(Cursor cursor) { return text(cursor, "nicknamesound"); }
	public String getcapitalsound(Cursor cursor) { return text(cursor, "capitalsound"); }
	public String gettreesound(Cursor cursor) { return text(cursor, "treesound"); }

	public String getpresidents(Cursor cursor) { return text(cursor, "presidents"); }
	public String getp_nickname(Cursor cursor) { return text(cursor, "p_nickname"); }
	public String getp_image(Cursor cursor) { return text(cursor, "p_image"); }
	public String getp_term(Cursor cursor) { return text(cursor, "p_term"); }
	public String getp_born(Cursor cursor) { return text(cursor, "p_born"); }
	public String getp_spouse(Cursor cursor) { return text(cursor, "p_spouse"); }
	public String getp_politicalparty(Cursor cursor) { return text(cursor, "p_politicalparty"); }
	public String getp_restingplace(Cursor cursor) { return text(cursor, "p_restingplace"); }
	public String getp_died(Cursor cursor) { return text(cursor, "p_died"); }
	public String getp_proffesion(Cursor cursor) { return text(cursor, "p_proffesion"); }
	public String getp_pre_sound(Cursor cursor) { return text(cursor, "p_pre_sound"); }
	/**
	 * The column name is all lower case even though the method name has a capital S.
	 */
	public String getp_nickname_pre_Sound(Cursor cursor) { return text(cursor, "p_nickname_pre_sound"); }
	public String getp_term_sound(Cursor cursor) { return text(cursor, "p_term_sound"); }
}
