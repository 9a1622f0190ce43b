/*
 * Checks that EffectSound.play plays the sounds loaded by init only while the static flag
 * m_effSoundOn is true.
 */
package com.cyritro.JewelBurst;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class EffectSoundTest {
	/**
	 * Calls init and then reads the private static soundPool by reflection, so each test checks
	 * the pool that init just made.
	 */
	private ShadowSoundPool initPool() throws Exception {
		EffectSound.init(RuntimeEnvironment.getApplication());
		Field pool = EffectSound.class.getDeclaredField("soundPool");
		pool.setAccessible(true);
		return shadowOf((SoundPool) pool.get(null));
	}

	@Test
	public void playsLoadedSoundsOnlyWhileSoundIsOn() throws Exception {
		ShadowSoundPool pool = initPool();
		// Ids 1 and 5 map to R.raw.button and R.raw.gameover. Id 2, R.raw.drop, is not played
		// here.
		EffectSound.play(1, 0);
		EffectSound.play(5, 0);
		assertTrue(pool.wasResourcePlayed(R.raw.button));
		assertTrue(pool.wasResourcePlayed(R.raw.gameover));
		assertFalse(pool.wasResourcePlayed(R.raw.drop));

		// A fresh pool starts with no playback recorded, so drop can only show up from the play
		// below.
		pool = initPool();
		EffectSound.m_effSoundOn = false;
		try {
			EffectSound.play(2, 0);
		} finally {
			// The flag is static and shared, so it is restored even if play throws.
			EffectSound.m_effSoundOn = true;
		}
		assertFalse(pool.wasResourcePlayed(R.raw.drop));
	}
}
