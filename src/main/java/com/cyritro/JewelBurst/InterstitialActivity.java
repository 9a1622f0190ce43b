/*
 * Shows one interstitial ad and then closes itself. The ad unit id comes from a string resource,
 * unless the remote params interBool is "1" and interStr is non-empty, in which case interStr
 * replaces it. The value "empty" finishes the activity at once. Otherwise it starts a load and
 * shows a progress dialog. The listener dismisses the dialog and shows the ad once loaded, and
 * finishes the activity on failure, on close, or when the user leaves the app.
 */
package com.cyritro.JewelBurst;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.umeng.analytics.MobclickAgent;

public class InterstitialActivity extends Activity {
    ProgressDialog mPDlg;
	private InterstitialAd mInterstitial;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_interstitial);
		String ad_unit_id = getResources().getString(R.string.ad_Interstitial_id);
		String mobBool = MobclickAgent.getConfigParams(this, "interBool");  
		String adStr =  MobclickAgent.getConfigParams(this, "interStr"); 
		if(mobBool!= null && mobBool.equals("1") && adStr != null && !TextUtils.isEmpty(adStr) ){
			ad_unit_id = adStr;
		}
		// The check runs on the resolved id, so a remote interStr of "empty" also turns the ad
		// off.
		if(ad_unit_id.equals("empty")){
			Log.w("ad_unit_id=","empty");
			this.finish();
		}
		else{
			MobclickAgent.onEvent(this.getApplicationContext(), "InterstitialView");  
			mInterstitial = new InterstitialAd(this);
			mInterstitial.setAdUnitId(ad_unit_id);
			mInterstitial.setAdListener(new AdEventListener(this){
				@Override  
				public void onAdLoaded(){
					super.onAdLoaded();
					if(mPDlg!=null)mPDlg.dismiss();
					MobclickAgent.onEvent(InterstitialActivity.this.getApplicationContext(), "Interstitialshow");  
					if(mInterstitial.isLoaded()){
						mInterstitial.show();
					}
				}
				@Override
				public void onAdFailedToLoad(int errorCode){
					super.onAdFailedToLoad(errorCode);
					if(mPDlg!=null)mPDlg.dismiss();
					InterstitialActivity.this.finish();
				}
				@Override
				public void onAdClosed(){
					// These two overrides skip super, so they log the same line themselves.
					Log.w("message", "onAdClosed()");
					InterstitialActivity.this.finish();
				}
				@Override
				public void onAdLeftApplication(){
					Log.w("message", "onAdLeftApplication()");
					InterstitialActivity.this.finish();
				}
			});
	    
			AdRequest adRequest = new AdRequest.Builder()
								    .build();
			mInterstitial.loadAd(adRequest);
			mPDlg = ProgressDialog.show(this, "", "Game Puased ...");
		}
	}
}
