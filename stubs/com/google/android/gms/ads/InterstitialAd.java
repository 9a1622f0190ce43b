// Stand-in for the Google Mobile Ads SDK's InterstitialAd. There is no ad server: loadAd answers later on
// the main thread with a blank ad for a well-formed ad unit id, else with ERROR_CODE_INVALID_REQUEST;
// show() opens the blank ad and closes it at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
	private String adUnitId;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(() -> {
			// Only the id format is checked here, unlike the SDK, which fetches an ad from the
			// server.
			loaded = adUnitId.matches("ca-app-pub-\\d+/\\d+");
			if (loaded) {
				listener.onAdLoaded();
			} else {
				listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * The callbacks fire here even when nothing is loaded; the SDK then shows nothing.
	 */
	public void show() {
		loaded = false;
		listener.onAdOpened();
		listener.onAdClosed();
	}
}
