/*
 * Wraps one SharedPreferences file in private mode with typed getters and setters. Every write
 * opens an editor, removes the key, puts the new value and commits, and commit writes
 * synchronously, so the value is stored when the call returns. The no-argument constructor leaves
 * context null, so only an instance built with a Context can run these methods.
 */
package com.ObdaTix.caijintongapp.util;

import android.content.Context;
import android.content.SharedPreferences;

/*
 * 偏好设置的辅助类
 * 
 */
public final class PrefsHelper {
	/**
	 * Every method reads and writes the "userInfo" file in Context.MODE_PRIVATE, private to the app.
	 */
	private Context context;
	/**
	 * Fixed to "userInfo" by both constructors; nothing else changes it.
	 */
	private String prefsName;

	public PrefsHelper() {
		prefsName = "userInfo";
	}

	public PrefsHelper(Context context) {
		this.prefsName = "userInfo";
		this.context = context;
	}

	public void clear() {
		SharedPreferences sp = this.context.getSharedPreferences(this.prefsName,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = sp.edit();
		edit.clear();
		// commit blocks the calling thread until the write finishes; its success flag is not read.
		edit.commit();
	}

	public void remove(String name) {
		SharedPreferences sp = this.context.getSharedPreferences(this.prefsName,
			Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = sp.edit();
		edit.remove(name);
		edit.commit();
	}

	public void putInt(String name, int val) {
		SharedPreferences sp = this.context.getSharedPreferences(this.prefsName,
			Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = sp.edit();
		edit.remove(name);
		// The later put in the same edit sets the final value under this key.
		edit.putInt(name, val);
		edit.commit();
	}

	/**
	 * val is unboxed for putBoolean, so it must not be null.
	 */
	public void putBoolean(String name, Boolean val) {
		SharedPreferences sp = this.context.getSharedPreferences(this.prefsName,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = sp.edit();
		edit.remove(name);
		edit.putBoolean(name, val);
		edit.commit();
	}

	public void putString(String name, String val) {
		SharedPreferences sp = this.context.getSharedPreferences(this.prefsName,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = sp.edit();
		edit.remove(name);
		edit.putString(name, val);
		edit.commit();
	}

	public String getString(String name) {
		SharedPreferences sp = this.context.getSharedPreferences(
				this.prefsName, Context.MODE_PRIVATE);
		// A missing key reads as the empty string.
		return sp.getString(name, "");
	}

	public int getInt(String name) {
		SharedPreferences sp = this.context.getSharedPreferences(
				this.prefsName, Context.MODE_PRIVATE);
		// A missing key reads as 1, not 0, so an absent value and a stored 1 look the same.
		return sp.getInt(name, 1);
	}

	public boolean getBoolean(String name) {
		SharedPreferences sp = this.context.getSharedPreferences(
				this.prefsName, Context.MODE_PRIVATE);
		// A missing key reads as false.
		return sp.getBoolean(name, false);
	}

}
