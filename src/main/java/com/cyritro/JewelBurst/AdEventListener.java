/*
 * Logs each Google ads lifecycle callback at warning level under the tag "message".
 * InterstitialActivity subclasses it anonymously and calls super for load and failure, so those
 * log lines still appear beside its own dialog and finish handling.
 */
package com.cyritro.JewelBurst;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * 处理广告操作事件，谷歌广告的回调函数
 */
public class AdEventListener extends AdListener {
	/**
	 * Kept from the constructor; none of the callbacks reads it.
	 */
	private Context mContext;

	public AdEventListener(Context ctx) // Activity 是Context 的子类
	{
		mContext = ctx ;
	}

	@Override
	public void onAdLoaded() {
		Log.w("message", "onAdLoaded()") ;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		String errorReason = "" ;
		// Maps the four known AdRequest error codes to text. Any other code falls to default and
		// logs an empty reason, e.g. just "onAdFailedToLoad=".
		switch(errorCode) {
			case AdRequest.ERROR_CODE_INTERNAL_ERROR:
				errorReason = "Internal error" ;
				break ;
			case AdRequest.ERROR_CODE_INVALID_REQUEST:
				errorReason = "Invalid request" ;
				break ;
			case AdRequest.ERROR_CODE_NETWORK_ERROR:
				errorReason = "Network Error" ;
				break ;
			case AdRequest.ERROR_CODE_NO_FILL:
				errorReason = "No fill" ;
				break ;
			default:
				break ;
		}
		Log.w("message", "onAdFailedToLoad=" + errorReason) ;
	}

	@Override
	public void onAdOpened() {
		Log.w("message", "onAdOpened()") ;
	}

	@Override
	public void onAdClosed() {
		Log.w("message", "onAdClosed()") ;
	}

	@Override
	public void onAdLeftApplication() {
		Log.w("message", "onAdLeftApplication()") ;
	}

}
