/*
 * Checks that AdEventListener logs one line under tag "message" for each failed load, in call
 * order. Each line names the reason for that error code.
 */
package com.cyritro.JewelBurst;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.ads.AdRequest;
import java.util.Arrays;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdEventListenerTest {
	@Test
	public void logsReasonOfEachFailedLoad() {
		AdEventListener listener = new AdEventListener(RuntimeEnvironment.getApplication());
		// 99 matches none of the AdRequest codes. It covers the fallback, which logs the prefix
		// with no reason text.
		for (int code : new int[] {AdRequest.ERROR_CODE_INTERNAL_ERROR, AdRequest.ERROR_CODE_INVALID_REQUEST,
				AdRequest.ERROR_CODE_NETWORK_ERROR, AdRequest.ERROR_CODE_NO_FILL, 99}) {
			listener.onAdFailedToLoad(code);
		}

		// The spellings must match exactly, including the capital E in "Network Error".
		assertEquals(Arrays.asList("onAdFailedToLoad=Internal error", "onAdFailedToLoad=Invalid request",
				"onAdFailedToLoad=Network Error", "onAdFailedToLoad=No fill", "onAdFailedToLoad="),
				ShadowLog.getLogsForTag("message").stream().map(item -> item.msg).collect(Collectors.toList()));
	}
}
