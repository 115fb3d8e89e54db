/*
 * Static wrappers over one private SharedPreferences file named Kidslearn. Every read and write
 * goes through that same file, so keys from all callers share one namespace. Writers differ in how
 * they save: most use commit, which blocks until the data is written, while writeInteger and
 * writefloat use apply, which saves in the background.
 */
package algo.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceConnector {
	public static final String PREF_NAME = "Kidslearn";
	public static final int MODE = Context.MODE_PRIVATE;
	
	  /**
	   * Stores an int, so reading this key later through getData or readString would throw
	   * ClassCastException, because SharedPreferences checks the stored type.
	   */
	  public static void saveData(Context ctx,String Key,int value) { 
		  SharedPreferences sharedPreferences = ctx.getSharedPreferences(PREF_NAME, MODE);
	  SharedPreferences.Editor editor = sharedPreferences.edit();
	  editor.putInt(Key, value);
	  editor.commit(); 
	  }

	  /**
	   * Key is not used: the call wipes every entry in the file.
	   */
	  public static void clear(Context ctx,String Key) { 
		  cleanPrefrences(ctx);
		  }
	  public static String getData(Context context, String key) {

	        // Returns null when the key is absent.
	        return context.getSharedPreferences(PREF_NAME, MODE).getString(key, null);
	    }




	/**
	 * Returns the value it was given, not whether commit succeeded.
	 */
	public static boolean writeBoolean(Context context, String key, boolean value) {
		getEditor(context).putBoolean(key, value).commit();
		return value;
	}

	public static boolean readBoolean(Context context, String key,
								   boolean defValue) {
		return getPreferences(context).getBoolean(key, defValue);
	}

	public static int readInteger(Context context, String key, int defValue) {
		return context.getSharedPreferences(PREF_NAME, MODE).getInt(key, defValue);
	}

	public static void writeInteger(Context context, String key, int value) {
		context.getSharedPreferences(PREF_NAME, MODE).edit().putInt(key, value).apply();
	}
	/**
	 * Writes the same storage as writeFloat, but saves with apply instead of commit.
	 */
	public static void writefloat(Context context, String key, float value) {
		context.getSharedPreferences(PREF_NAME, MODE).edit().putFloat(key, value).apply();
	}
	public static float readfloat(Context context, String key, float defValue) {
		return context.getSharedPreferences(PREF_NAME, MODE).getFloat(key, defValue);
	}


	public static void writeString(Context context, String key, String value) {
		getEditor(context).putString(key, value).commit();
	}

	public static String readString(Context context, String key,
									String defValue) {
		return getPreferences(context).getString(key, defValue);
	}
	
	
	public static void writeFloat(Context context, String key, float value) {
		getEditor(context).putFloat(key, value).commit();
	}

	public static float readFloat(Context context, String key,
								  float defValue) {
		return getPreferences(context).getFloat(key, defValue);
	}

	
	public static void writeLong(Context context, String key, long value) {
		getEditor(context).putLong(key, value).commit();
	}

	public static long readLong(Context context, String key, long defValue) {
		return getPreferences(context).getLong(key, defValue);
	}




	/**
	 * Used by the helper methods below; the direct getSharedPreferences calls above open the same
	 * file.
	 */
	public static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences(PREF_NAME, MODE);
	}

	public static SharedPreferences.Editor getEditor(Context context) {
		return getPreferences(context).edit();
	}
	
	public static void cleanPrefrences(Context context){
		getPreferences(context).edit().clear().commit();
	}

	public static void remove(Context context, String key) {
		getPreferences(context).edit().remove(key).commit();
	}



}
