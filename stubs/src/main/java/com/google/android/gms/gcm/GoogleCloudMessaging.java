// Stand-in for Google Play services' GCM client: reads message types; registering always fails.
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.io.IOException;

public class GoogleCloudMessaging {
	public static final String MESSAGE_TYPE_MESSAGE = "gcm";
	public static String[] senderIds;

	public static GoogleCloudMessaging getInstance(Context context) {
		return new GoogleCloudMessaging();
	}

	public String getMessageType(Intent intent) {
		String type = intent.getStringExtra("message_type");
		return type == null ? MESSAGE_TYPE_MESSAGE : type;
	}

	public String register(String... ids) throws IOException {
		if (Looper.myLooper() == Looper.getMainLooper())
			throw new IOException("MAIN_THREAD");
		// Keeps the sender ids, then fails; the SDK would return a registration id.
		senderIds = ids;
		throw new IOException("SERVICE_NOT_AVAILABLE");
	}
}
