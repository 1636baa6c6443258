/*
 * Checks the add-ons beside the game: the Facebook session and GCM set up at start, the HoiWebView
 * page with its progress bar and back handling, and the notifications GcmIntentService posts.
 * Activities and services are built by hand from the intents the shadows record, because
 * Robolectric starts none itself.
 */
package com.allano.android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.allano.Scene.Scene_ucc4cub9b0uc9c0;
import com.facebook.Session;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import kr.allano.crazydash.GameTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

public class AddOnTest extends GameTestBase {
	@Test
	public void startConfiguresAndPlayLogsIn() throws Exception {
		// Nulled first so that only registration by this start passes; the loop waits up to 100 x
		// 20 ms = 2 s for it.
		GoogleCloudMessaging.senderIds = null;
		start();
		assertEquals("YOUR_FACEBOOK_APP_ID", Session.getActiveSession().applicationId);
		for(int i = 0; i < 100 && GoogleCloudMessaging.senderIds == null; i++)
			Thread.sleep(20);
		assertArrayEquals(new String[] {"YOUR_GCM_SENDER_ID"}, GoogleCloudMessaging.senderIds);
		frames(3);
		// Past the title, this tap opens Scene_ucc4cub9b0uc9c0 and starts a session login with the
		// listed read permissions.
		tap(480, 410);
		frames(1);
		assertTrue(scene() instanceof Scene_ucc4cub9b0uc9c0);
		Session s = Session.getActiveSession();
		assertEquals(Arrays.asList("public_profile", "email"), s.permissions);
		// The activity must pass results on to the active session, which records the request code
		// as the first element.
		activity.onActivityResult(64206, -1, null);
		assertEquals(64206, s.activityResults.get(0)[0]);
	}

	HoiWebView page(Intent i) {
		HoiWebView w = Robolectric.buildActivity(HoiWebView.class, i).setup().get();
		frames(0.1);
		return w;
	}

	@Test
	public void moreGamesOpensMakersPage() {
		start();
		frames(3);
		tap(903, 39);
		HoiWebView w = page(shadowOf(activity).getNextStartedActivity());
		ShadowWebView sw = shadowOf(w.webView);
		assertEquals(AllaNo.URL, sw.getLastLoadedUrl());
		assertEquals(View.VISIBLE, w.webView.getVisibility());
		// Any progress under 100 keeps the bar shown with that value; 100 hides it.
		sw.getWebChromeClient().onProgressChanged(w.webView, 40);
		assertEquals(View.VISIBLE, w.progressBar.getVisibility());
		assertEquals(40, w.progressBar.getProgress());
		sw.getWebChromeClient().onProgressChanged(w.webView, 100);
		assertEquals(View.GONE, w.progressBar.getVisibility());
		// Ordinary pages under AllaNo.URL load in place; the logo image URL is intercepted, and a
		// frame later the activity finishes.
		assertFalse(sw.getWebViewClient().shouldOverrideUrlLoading(w.webView, AllaNo.URL + "a"));
		assertTrue(sw.getWebViewClient().shouldOverrideUrlLoading(w.webView, AllaNo.URL + "pics/app_logo.png"));
		frames(0.1);
		assertTrue(w.isFinishing());
	}

	@Test
	public void backAndCloseGoBackInHistoryThenClose() {
		Intent i = new Intent().putExtra("Url", AllaNo.URL).putExtra("Visible", true);
		for(int n = 0; n < 2; n++) {
			HoiWebView w = page(i);
			shadowOf(w.webView).pushEntryToHistory(AllaNo.URL);
			shadowOf(w.webView).pushEntryToHistory(AllaNo.URL + "a");
			// The close control is the third child of the web view's parent; the loop tries it and
			// the back key in turn.
			View close = ((ViewGroup)w.webView.getParent()).getChildAt(2);
			Runnable back = n == 0 ? () -> w.onBackPressed() : () -> close.performClick();
			// With two history entries, the first press steps back once; the second, with no
			// history left, finishes the activity.
			back.run();
			assertEquals(1, shadowOf(w.webView).getGoBackInvocations());
			assertFalse(w.isFinishing());
			back.run();
			assertTrue(w.isFinishing());
		}
	}

	static Notification posted() {
		return shadowOf((NotificationManager)RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(100);
	}

	static void assertPosted(Class<?> style) {
		Notification n = posted();
		assertEquals("T", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("M", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals(style.getName(), n.extras.getString(Notification.EXTRA_TEMPLATE));
	}

	@Test
	public void pushMessageWithImagePostsBigPicture() throws Exception {
		Context c = RuntimeEnvironment.getApplication();
		File f = new File(c.getCacheDir(), "p.png");
		Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(f));
		c.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("GcmPackageName", "").putExtra("GcmTitle", "T")
				.putExtra("GcmMessage", "M").putExtra("GcmImageUrl", "file://" + f).putExtra("GcmEventUrl", ""));
		frames(0.1);
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		// The broadcast only records the started service; the test builds it and calls
		// onHandleIntent with that same intent.
		Robolectric.buildService(GcmIntentService.class, i).create().get().onHandleIntent(i);
		// Leaves the image loader unconfigured again for later tests.
		ImageLoader.getInstance().destroy();
		assertPosted(Notification.BigPictureStyle.class);
	}

	@Test
	public void pushTapOpensInstalledPackageElseEventPage() {
		GcmIntentService s = Robolectric.buildService(GcmIntentService.class).create().get();
		// Without an image URL the text style is used; the tap opens the package's
		// AppStartActivity when it is installed, and the event URL otherwise.
		s.showNotification("kr.allano.crazydash", "T", "M", "http://e.example/", null);
		assertPosted(Notification.BigTextStyle.class);
		assertEquals("kr.allano.crazydash.AppStartActivity", shadowOf(posted().contentIntent).getSavedIntent().getComponent().getClassName());
		s.showNotification("no.such.app", "T", "M", "http://e.example/", null);
		assertEquals("http://e.example/", shadowOf(posted().contentIntent).getSavedIntent().getDataString());
	}
}
