/*
 * Starts the game when the activity is created. It sets up the GameView and EffectSound statics,
 * then shows a GameView the size of the display in pixels. Next it runs Decrypt from data.dat to
 * data.bin under GameView.ASSET_PATH and logs each progress event. Last, it opens
 * InterstitialActivity over the game. Sounds are freed when the activity is destroyed.
 */
package com.cyritro.JewelBurst;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

public class JewelBurst extends Activity {
	public interface DecryptCallback {
		public void onEvent(int eventType);
	}

	private Decrypt mDecrypt;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GameView.init(this);
		EffectSound.init(this);
		DisplayMetrics dm = getResources().getDisplayMetrics();
		setContentView(new GameView(this, dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888));
		// The callback runs after each block is written. getDecryptByte is the running byte count,
		// so a 600-byte file logs 512 and then 600.
		mDecrypt = new Decrypt(GameView.ASSET_PATH + "/data.dat", GameView.ASSET_PATH + "/data.bin", new DecryptCallback() {
			public void onEvent(int eventType) {
				Log.w("message", "onEvent=" + eventType + " decryptByte=" + mDecrypt.getDecryptByte());
			}
		});
		// Any failure from start is only printed, so the game view and the interstitial still come
		// up.
		try {
			mDecrypt.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
		startActivity(new Intent(this, InterstitialActivity.class));
	}

	@Override
	protected void onDestroy() {
		// Sounds are freed before super.onDestroy tears the activity down.
		EffectSound.freeAll();
		super.onDestroy();
	}
}
