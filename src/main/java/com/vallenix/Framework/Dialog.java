/*
 * Shows non-cancelable alert dialogs from any thread. Each overload posts the builder work to the
 * main activity's UI thread and returns at once, so callers learn the choice only through the
 * click listeners they pass. The overloads differ in which of title, message, button labels and
 * listeners they accept; missing titles and labels come from the alert_title, popup_ok and
 * popup_cancel string resources. The ShowEditText variants embed a caller-supplied EditText, whose
 * text the caller reads inside its listener. AppManager's activity and context must still be live
 * when the posted task runs.
 */
package com.vallenix.Framework;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.vallenix.AceLib_Framework.R;
import com.vallenix.Manager.AppManager;

public class Dialog {

	/**
	 * The lone OK button is a negative button with a null listener, so it only dismisses and the
	 * caller gets no callback.
	 */
	public static void Show(final String message)
	{	
		AppManager.GetMainActivity().runOnUiThread(new Runnable() { 
			public void run() { 
		        // With setCancelable(false), the back key and outside touches leave the dialog
		        // open; only a button closes it.
		        new AlertDialog.Builder(AppManager.GetMainContext())
		        .setTitle(Res.GetString(R.string.alert_title))
		        .setMessage(message)
		        .setCancelable(false)
		        .setNegativeButton(Res.GetString(R.string.popup_ok), null)
		        .show() ; 
			}
			}) ; 
	}
	
	/**
	 * OK is a positive button here, so yesListener runs when it is pressed.
	 */
	public static void Show(final String message,final DialogInterface.OnClickListener yesListener)
	{	
		AppManager.GetMainActivity().runOnUiThread(new Runnable() { 
			public void run() { 
		        new AlertDialog.Builder(AppManager.GetMainContext())
		        .setTitle(Res.GetString(R.string.alert_title))
		        .setMessage(message)
		        .setCancelable(false)
		        .setPositiveButton(Res.GetString(R.string.popup_ok), yesListener)
		        .show() ; 
			}
			}) ; 
	}
	
	/**
	 * The title and button text come from the caller instead of resources.
	 */
	public static void Show(final String title,final String message,final String buttonMessage,final DialogInterface.OnClickListener yesListener)
	{	
		AppManager.GetMainActivity().runOnUiThread(new Runnable() { 
			public void run() { 
		        new AlertDialog.Builder(AppManager.GetMainContext())
		        .setTitle(title)
		        .setMessage(message)
		        .setCancelable(false)
		        .setPositiveButton(buttonMessage, yesListener)
		        .show() ; 
			}
			}) ; 
	}
	
	/**
	 * Fixed OK and Cancel labels, with a separate listener for each choice.
	 */
	public static void Show(final String title,final String message,final DialogInterface.OnClickListener yesListener,final DialogInterface.OnClickListener noListener)
	{	
		AppManager.GetMainActivity().runOnUiThread(new Runnable() { 
			public void run() { 
		        new AlertDialog.Builder(AppManager.GetMainContext())
		        .setTitle(title)
		        .setMessage(message)
		        .setCancelable(false)
		        .setPositiveButton(Res.GetString(R.string.popup_ok), yesListener)
		        .setNegativeButton(Res.GetString(R.string.popup_cancel), noListener)
		        .show() ; 
			}
			}) ; 
	}
	
	/**
	 * Uses the default title with caller-chosen labels for both buttons.
	 */
	public static void Show(final String message,final String yesname,final String noname,final DialogInterface.OnClickListener yesListener,final DialogInterface.OnClickListener noListener)
	{	
		AppManager.GetMainActivity().runOnUiThread(new Runnable() { 
			public void run() { 
		        new AlertDialog.Builder(AppManager.GetMainContext())
		        .setTitle(Res.GetString(R.string.alert_title))
		        .setMessage(message)
		        .setCancelable(false)
		        .setPositiveButton(yesname, yesListener)
		        .setNegativeButton(noname, noListener)
		        .show() ; 
			}
			}) ; 
	}
	
	/**
	 * The input view is attached to the dialog, so pass a fresh EditText each call, since an
	 * Android view can have only one parent.
	 */
	public static void ShowEditText(final String title,final String message,final EditText input,final String yesname,final String noname,final DialogInterface.OnClickListener yesListener,final DialogInterface.OnClickListener noListener)
	{	
		AppManager.GetMainActivity().runOnUiThread(new Runnable() { 
			public void run() { 
		        new AlertDialog.Builder(AppManager.GetMainContext())
		        .setTitle(title)
		        .setMessage(message)
		        .setView(input)
		        .setCancelable(false)
		        .setPositiveButton(yesname, yesListener)
		        .setNegativeButton(noname , noListener)
		        .show();
			}
			}) ; 
	}
	
	/**
	 * Same as the overload above, but with no message line above the input.
	 */
	public static void ShowEditText(final String title,final EditText input,final String yesname,final String noname,final DialogInterface.OnClickListener yesListener,final DialogInterface.OnClickListener noListener)
	{	
		AppManager.GetMainActivity().runOnUiThread(new Runnable() { 
			public void run() { 
		        new AlertDialog.Builder(AppManager.GetMainContext())
		        .setTitle(title)
		        .setView(input)
		        .setCancelable(false)
		        .setPositiveButton(yesname, yesListener)
		        .setNegativeButton(noname , noListener)
		        .show();
			}
			}) ; 
	}
	

}
