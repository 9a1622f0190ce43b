/*
 * Launches JewelBurst and checks the whole start-up. The data file is in place, and its decrypted
 * copy has the same length. A GameView fills the content, and InterstitialActivity is the next
 * activity started.
 */
package com.cyritro.JewelBurst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JewelBurstTest {
	@Test
	public void launchExtractsDecryptsShowsGameAndOpensInterstitial() {
		JewelBurst activity = Robolectric.setupActivity(JewelBurst.class);

		File data = new File(GameView.ASSET_PATH, "data.dat");
		assertTrue(data.exists());
		// Equal lengths right after setup show that Decrypt.start finished inside onCreate.
		assertEquals(data.length(), new File(GameView.ASSET_PATH, "data.bin").length());
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof GameView);
		// Only the component is compared, not extras or flags.
		assertEquals(InterstitialActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
