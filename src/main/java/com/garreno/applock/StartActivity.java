/*
 * Acts as the launch screen: it sets up the ad SDKs, opens ScreenGuard once the first-run flag has
 * been stored, asks for usage access when it seems missing, and starts the lock service. Its
 * buttons lead to the lock settings (or the tutorial first), the other settings screen, or a share
 * sheet. Back asks before exiting the whole process.
 */
package com.garreno.applock;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.ironsource.mobilcore.MobileCore;
import com.alrarel.Manager.SharedPreferenceManager;
import com.alrarel.beans.AppConstant;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;

public class StartActivity extends Activity implements View.OnClickListener {

/**
 * True only between onStart and onStop.
 */
static boolean active_start = false;

/**
 * Holds the latest created instance for other code to reach.
 */
public static Activity fa;
ImageView name;
Banner banner;
Typeface typeface;
ImageButton enable, setting, share, scanBox;

private StartAppAd startAppAd = new StartAppAd(this);

@Override
protected void onCreate(Bundle savedInstanceState) 
{
    // These calls run before super.onCreate so the splash is set up before the window is created.
    StartAppAd.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID");  
    StartAppAd.showSplash(this, savedInstanceState);

    MobileCore.init(this, "YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.STICKEEZ, MobileCore.AD_UNITS.INTERSTITIAL);
    super.onCreate(savedInstanceState);
    
    StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", false);

   
    
    setContentView(R.layout.activity_start);
    
    // The flag is set to true right after this check, so ScreenGuard opens on every launch after
    // the flag has been stored.
    if(SharedPreferenceManager.getfirsttymStatus())
    {
    	Intent intent=new Intent(getApplicationContext(),ScreenGuard.class);
		startActivity(intent);	
    
    }
    SharedPreferenceManager.setfirsttymStatus(true); 
    
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // With no usage access the query returns an empty list, so an empty result sends the user
        // to the system usage-access screen.
        if (UStats.getUsageStatsList(this).isEmpty()) {
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            startActivity(intent);
        }
    }
    initViews();
   
    	// Started on every create; starting a service that is already running does not make a
    	// second one.
    	startService(new Intent(this, lockServic.class));
    	
   
    fa=this;
}

@Override
public void onStart() {
   
    super.onStart();
    StartActivity.active_start = true;
}

@Override
public void onStop() {
   
    super.onStop();
    StartActivity.active_start = false;
}


public void initViews(){
	
	
	name=findViewById(R.id.textView_Name);
	typeface=Typeface.createFromAsset(getAssets(), "Arenq.otf");
	enable=findViewById(R.id.imagebutton_enable);
	setting=findViewById(R.id.imagebutton_setting);
	share=findViewById(R.id.imageButton_share);
	scanBox=findViewById(R.id.imagebutton_scanBox);
	
	enable.setOnClickListener(this);
	setting.setOnClickListener(this);
	share.setOnClickListener(this);
	scanBox.setOnClickListener(this);
	
}

@Override
public void onClick(View v) {
	switch (v.getId()) {
	case R.id.imagebutton_enable:
		{
			// Once the tutorial has been dismissed for good, the button goes straight to the lock
			// settings; otherwise the tutorial opens.
			if(SharedPreferenceManager.getDoNotShowStatus())
			{
				Intent intent = new Intent(this, SettingActivity.class);
				startActivity(intent);
				startAppAd.showAd();   
		        startAppAd.loadAd();
			}
			else
			{
				Intent intent_tut=new Intent(this,Tutorial.class);
				startActivity(intent_tut);
			}
		}	
		break;
	case R.id.imagebutton_setting:
		{
			Intent intent_setting = new Intent(this, OtherSettingActivity.class);
			startActivity(intent_setting);
			startAppAd.showAd();   
	        startAppAd.loadAd(); 
		}
		break;
	case R.id.imageButton_share:
		{
			startAppAd.showAd();   
	        startAppAd.loadAd();
			
			shareapp();
		}
		break;
	default:
		break;
	}
	
}


/**
 * Shares a plain-text invitation that ends with a store link built from this app's package name,
 * through the system chooser.
 */
public void shareapp() 
{
	try 
	{
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT,this.getResources().getString(R.string.app_name));
		String sAux = "\nHave you tried this cool Laser Simulator application? Get it for FREE!\n\n";
		sAux = sAux + "https://play.google.com/store/apps/details?id=";
		sAux = sAux + getApplicationContext().getPackageName();
		intent.putExtra(Intent.EXTRA_TEXT, sAux);
		startActivity(Intent.createChooser(intent, "complete action using"));
	} 	
	catch(Exception e){
	    e.toString();
		}
	}

@Override
protected void onResume() {
    super.onResume();
    startAppAd.onResume(); 
   
	AppConstant.showStickeezWhenReady(this);
}


@Override
protected void onPause() {
    super.onPause();
    startAppAd.onPause();
}

@Override
public void onBackPressed() 
{
	// super.onBackPressed is not called, so the screen stays until the dialog's YES ends the
	// process.
	backButtonHandler();
	startAppAd.onBackPressed(); 
			
}

public void backButtonHandler()
	{
     final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
     alertDialog.setTitle(this.getResources().getString(R.string.Exit_Prompt));
     alertDialog.setPositiveButton("YES",new DialogInterface.OnClickListener() 
     {
     @Override
     public void onClick(DialogInterface dialog, int which)
     {
    	 // Ends the whole process, not only this screen.
    	 System.exit(0);
     }
     });

     alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() 
     {
         @Override
         public void onClick(DialogInterface dialog, int which)
         {
             dialog.cancel();
         }
     });
     
     alertDialog.show();
}

}
