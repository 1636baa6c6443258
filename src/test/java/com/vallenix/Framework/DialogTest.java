/*
 * Runs each Dialog.Show and ShowEditText overload off the main thread and confirms that the alert
 * appears on the main looper with the expected texts and that the chosen button's listener runs; a
 * shared log records every listener call.
 */
package com.vallenix.Framework;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface.OnClickListener;
import android.os.Looper;
import android.widget.EditText;

import kr.allano.crazydash.GameTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class DialogTest extends GameTestBase {
	StringBuilder log = new StringBuilder();
	OnClickListener yes = (d, w) -> log.append("y"), no = (d, w) -> log.append("n");

	/** Calls from a background thread; checks title|message|yes|no, back ignored; taps button b. */
	void show(Runnable call, String seen, int b) throws Exception {
		Thread t = new Thread(call);
		t.start();
		t.join();
		// The alert is built on the main thread, so the looper must idle before the latest dialog
		// exists.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		ShadowAlertDialog s = shadowOf(d);
		// -1 and -2 are the positive and negative buttons; an absent one reads as empty, as in
		// Notice|a||OK.
		assertEquals(seen, s.getTitle() + "|" + s.getMessage() + "|" + d.getButton(-1).getText() + "|" + d.getButton(-2).getText());
		d.onBackPressed();
		assertTrue(d.isShowing());
		d.getButton(b).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(d.isShowing());
	}

	@Test
	public void dialogsFromBackgroundThread() throws Exception {
		start();
		EditText in1 = new EditText(activity), in2 = new EditText(activity);
		OnClickListener read = (d, w) -> log.append(in1.getText()).append(in2.getText());
		show(() -> Dialog.Show("a"), "Notice|a||OK", -2);
		show(() -> Dialog.Show("b", yes), "Notice|b|OK|", -1);
		show(() -> Dialog.Show("T", "c", "Go", yes), "T|c|Go|", -1);
		show(() -> Dialog.Show("T", "d", yes, no), "T|d|OK|Cancel", -2);
		show(() -> Dialog.Show("e", "Y", "N", yes, no), "Notice|e|Y|N", -1);
		in1.setText("ab");
		show(() -> Dialog.ShowEditText("T", "f", in1, "Y", "N", read, no), "T|f|Y|N", -1);
		in2.setText("cd");
		show(() -> Dialog.ShowEditText("U", in2, "Y", "N", read, no), "U||Y|N", -1);
		// Trace: y, y, n, y from the plain listeners, then ab while only in1 is filled, then abcd.
		assertEquals("yynyababcd", log.toString());
		assertTrue(in1.getParent() != null && in2.getParent() != null);
	}
}
