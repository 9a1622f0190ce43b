/*
 * Checks how InterstitialActivity handles the ad unit id. Each case is chosen by the online params
 * that MobclickAgent.getConfigParams reads from the "online_config" preferences. The
 * InterstitialAd used here loads only ids shaped like ca-app-pub-digits/digits. It answers on the
 * main looper, which setupActivity runs, so load, show and close all finish before the asserts.
 */
package com.cyritro.JewelBurst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InterstitialActivityTest {
	/**
	 * interBool "1" turns on the online path, and interStr becomes the ad unit id.
	 */
	private static void onlineParams(String interStr) {
		RuntimeEnvironment.getApplication().getSharedPreferences("online_config", Context.MODE_PRIVATE).edit()
				.putString("interBool", "1").putString("interStr", interStr).commit();
	}

	/**
	 * True if any entry under the tag has exactly this message.
	 */
	private static boolean logged(String tag, String msg) {
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(msg));
	}

	@Test
	public void shippedIdShowsDialogThenAdAndCloses() {
		// With no online params, the activity uses the id it ships with.
		InterstitialActivity activity = Robolectric.setupActivity(InterstitialActivity.class);

		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Game Puased ...", shadowOf((ProgressDialog) dialog).getMessage());
		// The dialog was shown while loading and is dismissed once the ad closes.
		assertFalse(dialog.isShowing());
		assertTrue(logged("message", "onAdOpened()"));
		assertTrue(logged("message", "onAdClosed()"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void malformedOnlineIdFailsToLoadAndCloses() {
		// This id does not match the ad unit pattern, so loading fails with
		// ERROR_CODE_INVALID_REQUEST.
		onlineParams("not-an-ad-unit");
		InterstitialActivity activity = Robolectric.setupActivity(InterstitialActivity.class);

		assertTrue(logged("message", "onAdFailedToLoad=Invalid request"));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void emptyOnlineIdClosesWithoutRequest() {
		// "empty" is logged and ends the activity before any dialog or request is made.
		onlineParams("empty");
		InterstitialActivity activity = Robolectric.setupActivity(InterstitialActivity.class);

		// The tag is "ad_unit_id=" and the message is the id.
		assertTrue(logged("ad_unit_id=", "empty"));
		assertNull(ShadowDialog.getLatestDialog());
		assertTrue(activity.isFinishing());
	}
}
