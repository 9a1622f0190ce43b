// Stand-in for the analytics service's MobclickAgent (the served versions lack getConfigParams): online
// params are read from the SharedPreferences file "online_config", where the service keeps what it fetched;
// events are logged.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
	public static String getConfigParams(Context context, String key) {
		return context.getSharedPreferences("online_config", Context.MODE_PRIVATE).getString(key, "");
	}

	/**
	 * Only logs here; the service sends the event.
	 */
	public static void onEvent(Context context, String eventId) {
		Log.i("MobclickAgent", "onEvent " + eventId);
	}
}
