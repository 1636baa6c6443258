/*
 * Receives GCM messages on an IntentService worker thread and turns each regular message with
 * non-empty extras into a system notification. onHandleIntent waits about 25 seconds, reads the
 * title, message, package, image URL and event URL from the extras, and may download an image
 * synchronously. It then passes them to showNotification, which builds and posts the notification.
 * The wakeful intent is completed at the end of every call. Each notification uses the same id, so
 * a new one replaces the one before it.
 */
package com.allano.android;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class GcmIntentService extends IntentService {
    /**
     * Reassigned on each showNotification call.
     */
    private NotificationManager notificationManager;
 
    public GcmIntentService() {
        // IntentService uses this name for its worker thread.
        super("GcmIntentService"); 
    }
     
    /**
     * A tap launches the named package when it has a launch intent, and otherwise opens eventUrl
     * when that is non-empty.
     */
    final void showNotification(String packageName, String title, String message, String eventUrl, Bitmap bitmapimage) {
    	notificationManager = (NotificationManager)this.getSystemService(Context.NOTIFICATION_SERVICE);
    	
    	PackageInfo packageInfo = null;
    	try {
    		packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
    	} catch (PackageManager.NameNotFoundException e) {}
    	
    	// The small icon is the application's own launcher icon.
    	int iconId = packageInfo.applicationInfo.icon;
    	Bitmap bitmapicon = null;
    	// try-with-resources closes the classpath stream after the large icon is decoded.
    	try (InputStream iconIn = this.getClass().getClassLoader().getResourceAsStream("img_allano.png")) {
    		bitmapicon = BitmapFactory.decodeStream(iconIn);
    	} catch (IOException e) {}
    	
        PendingIntent contentIntent = null;
		// An empty package name, or one with no launch intent, leaves contentIntent null so the
		// URL fallback below can apply.
		if (packageName.isEmpty() == false) {
			Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
			if (intent != null)
				contentIntent = PendingIntent.getActivity(this, 0, intent, 0);
		}
        
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
        		.setSmallIcon(iconId)
	        	.setLargeIcon(bitmapicon)
				.setTicker(title)
	        	.setContentTitle(title)
	        	.setContentText(message)
	        	.setAutoCancel(true)
	        	.setLights(0xff0000ff, 500, 500)//0.5 second
	        	.setSound(sound)
	        	.setVibrate(new long[]{0, 1000});//1 second
        
        // A downloaded image gets the expanded picture style; otherwise the expanded view shows
        // the full message text.
        if(bitmapimage != null) {
        	NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
        	style.setBigContentTitle(title);
        	style.setSummaryText(message);
        	style.bigPicture(bitmapimage);
        	builder.setStyle(style);
        }
        else {
        	NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle(builder);
        	style.setBigContentTitle(title);
        	style.bigText(message);
        	builder.setStyle(style);
    	}

        // If there is neither a launch intent nor an event URL, no tap action is set.
        if (contentIntent != null) {
        	builder.setContentIntent(contentIntent);
        }
        else if (eventUrl.isEmpty() == false) {
        	Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(eventUrl));
        	contentIntent = PendingIntent.getActivity(this, 0, intent, Intent.FLAG_ACTIVITY_NEW_TASK);
        	builder.setContentIntent(contentIntent);
        }
        
        // The fixed id 100 makes each new notification replace the previous one.
        notificationManager.notify(100, builder.build());
    }
 
    @Override
    protected void onHandleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
        String messageType = gcm.getMessageType(intent);
 
        // Extras with another message type, or empty extras, skip straight to completing the
        // wakeful intent.
        if (!extras.isEmpty()) {
            // If it's a regular GCM message, do some work.
            if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {
                 // This loop represents the service doing some work.
                 for (int i=0; i<5; i++) {
                     // Five 5-second sleeps delay posting by about 25 seconds, and an interrupted
                     // sleep just moves on to the next round.
                     Log.i("Brightway GCM", "Working... " + (i+1) + "/5 @ " + SystemClock.elapsedRealtime());
                     try {
                         Thread.sleep(5000);
                     } catch (InterruptedException e) {}
                 }
                Log.i("Brightway GCM", "Completed work @ " + SystemClock.elapsedRealtime());
                
                final String package_name = extras.getString("GcmPackageName");
                final String title = extras.getString("GcmTitle");
                final String message = extras.getString("GcmMessage");
                String image_url = extras.getString("GcmImageUrl");
                final String eventurl = extras.getString("GcmEventUrl");
                
                // With an image URL, only a loaded image posts, so a failed download shows
                // nothing. The image loads on this thread, so the service and its wake lock wait
                // for the download.
                if(image_url.isEmpty() == false) {
                	// The image loader is initialized with a default configuration each time a
                	// message carries an image URL.
                	ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this).build();
                	ImageLoader.getInstance().init(config);
                	// The notification is posted once the image has been downloaded.
                	Bitmap loadedImage = ImageLoader.getInstance().loadImageSync(image_url);
                	if(loadedImage != null)
                		showNotification(package_name, title, message, eventurl, loadedImage);
                }
                else
                	showNotification(package_name, title, message, eventurl, null);

                Log.i("Brightway GCM", "Received: " + extras.toString());
            }
        }

        // Runs on every path, including empty extras, after any notification has been posted.
        GcmBroadcastReceiver.completeWakefulIntent(intent);
    }
}
