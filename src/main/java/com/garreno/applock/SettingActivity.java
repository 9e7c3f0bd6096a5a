/*
 * Shows the lock settings screen: a master toggle that turns the app-locking service on or off,
 * and a list of launchable apps where each can be marked locked. onCreate builds the views, reads
 * the saved lock status, then starts LoadDataTask, which collects the apps on a worker thread and
 * fills the list on the main thread. A package counts as locked when its default SharedPreferences
 * entry holds "Lock"; onBackPressed writes the list's choices back into those entries before
 * leaving. The static fields let other code reach the live instance and read its flags.
 */
package com.garreno.applock;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.ironsource.mobilcore.MobileCore;
import com.alrarel.Manager.SharedPreferenceManager;
import com.alrarel.beans.AppInfo;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends Activity implements View.OnClickListener{
/**
 * Points at the live instance from onCreate until onDestroy.
 */
public static Activity setting;
RelativeLayout layout_1,layout_3,layout_4,layout_6,layout_7;
ToggleButton vibrate,sound,lock;
public Uri fileUri;
ImageButton addApps;
boolean if_vibration=true,if_sound=true,if_lock=true,isvibrationselected=true,islockselected=true;
public static final int IMAGE_SELECT= 100;
public static SharedPreferences.Editor editor;  // para sa Edit
public static SharedPreferences sp;  // para sa Get
/**
 * active is true only between onStart and onStop; analog and digital hold the clock type picked in
 * createDialogue.
 */
static  boolean active = false,analog=true,digital=false;  
ListView listView;


private StartAppAd startAppAd = new StartAppAd(this);
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	
	  StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", false);
	setContentView(R.layout.activity_setting);
	initViews();	
	// Must come after initViews, because it calls setChecked on the toggle found there.
	getSettingValues();
	// Assigned before the load task starts, because getInstalledApps reads it on the worker
	// thread.
	sp = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
	editor = sp.edit();
	
	this.installedAppLv = findViewById(R.id.ListViewapplist);	
	// The dialog has to exist before execute, since onPreExecute shows it.
	this.initProgressDialog();
	//Must instantiate AsyncTask class for every Execute
	loadDataTask = new LoadDataTask().execute();
	setting=this;
	
}
@Override
protected void onDestroy()
{
	// A load still running would otherwise fill this screen's views and dismiss its dialog after
	// the window is gone.
	loadDataTask.cancel(false);
	progressDialog.dismiss();
	// A newer instance may already have replaced the static reference, so it is cleared only when
	// it still points here.
	if (setting == this) {
		setting = null;
	}
	super.onDestroy();
}
@Override
public void onStart() 
{
    super.onStart();
    SettingActivity.active = true;
}
@Override
public void onStop() 
{
    super.onStop();
    SettingActivity.active = false;
}
private void initProgressDialog(){
	progressDialog = new ProgressDialog(this);
	progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	progressDialog.setMessage("Loading...");
	progressDialog.setIndeterminate(true);
}

//Get installed apps
 private void getInstalledApps() {
	 
	// The list is reused across loads, so a second run replaces the old entries rather than adding
	// to them.
	if(this.installedApps != null){
		this.installedApps.clear();
	}
	else {
		this.installedApps = new ArrayList<AppInfo>();
	}
	


	 // kuhanin yung intalled apps nalagay sa installedapps
	PackageManager pm = getPackageManager();
	AppInfo tmpInfo;
	
	Intent i = new Intent(Intent.ACTION_MAIN, null);
	
	i.addCategory(Intent.CATEGORY_LAUNCHER);

	// Asking for MAIN/LAUNCHER activities lists what the launcher shows, one entry per launchable
	// activity.
	List<ResolveInfo> packages = pm.queryIntentActivities(i, 0);

	for(ResolveInfo pkgInfo : packages){
		// The key defaults to the package name itself, so a package with no entry, or with its own
		// name stored, reads as unlocked; only the exact value "Lock" marks it locked.
		if(sp.getString(pkgInfo.activityInfo.applicationInfo.packageName, pkgInfo.activityInfo.applicationInfo.packageName).equals("Lock"))
		{
			tmpInfo = new AppInfo();
			tmpInfo.setAppName(pkgInfo.activityInfo.loadLabel(getPackageManager()).toString());
			tmpInfo.setPackageName(pkgInfo.activityInfo.packageName);
			tmpInfo.setAppIcon(pkgInfo.activityInfo.applicationInfo.loadIcon(pm));
			tmpInfo.setLock(true);

			tmpInfo.print();
			this.installedApps.add(tmpInfo);
		}
		else{
			tmpInfo = new AppInfo();
			tmpInfo.setAppName(pkgInfo.activityInfo.loadLabel(getPackageManager()).toString());
			tmpInfo.setPackageName(pkgInfo.activityInfo.packageName);
			tmpInfo.setAppIcon(pkgInfo.activityInfo.applicationInfo.loadIcon(pm));
			tmpInfo.setLock(false);
		
			tmpInfo.print();
			this.installedApps.add(tmpInfo);
		}
		}      
	 
}
 
/**
 * Wires the master lock toggle; lock must be set here before getSettingValues uses it.
 */
public void initViews(){
	layout_1 =findViewById(R.id.relative_layout_1);
	layout_3 =findViewById(R.id.relative_layout_3);
	
	lock=findViewById(R.id.toggle_enable);
	layout_1.setOnClickListener(this);
	
	lock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			startAppAd.showAd();   
	        startAppAd.loadAd();  
	        
			if(isChecked)
			{
				if_lock=true;
				// The status is saved before the service is started or stopped, so the stored
				// value and the service agree.
				SharedPreferenceManager.setLockStatus(if_lock);
				startServiceLock();
			}
			else
			{
				if_lock=false;
				
			SharedPreferenceManager.setLockStatus(if_lock);
				stopServiceLock();
			}
		}
	});
}
public void startServiceLock() {
	startService(new Intent(this, lockServic.class));
}
public void stopServiceLock() {
	stopService(new Intent(this, lockServic.class));
}

public void createDialogue()
{
	MobileCore.showInterstitial(this, null);
	final CharSequence[] items = {"Analog","Digital"};
	AlertDialog.Builder builder = new AlertDialog.Builder(this);
	builder.setTitle("Pick clock type");
	builder.setItems(items, new DialogInterface.OnClickListener() {

	    @Override
	    public void onClick(DialogInterface dialog, int which) {

	    	// which follows the order of items: 0 is Analog, 1 is Digital. Each branch clears the
	    	// other flag, so at most one of them is true.
	    	if(which==0)
	    	{
	    		analog=true;
		    	digital=false;
	    		
	    	}
	    	if(which==1)
	    	{
	    		digital=true;
	    		analog=false;
	    		
	    	}
	    }
	});
	builder.show();
}

protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	
	// Only a successful result for IMAGE_SELECT (100) is kept; the picked image's Uri is stored
	// through SharedPreferenceManager.
	if(resultCode ==RESULT_OK && requestCode== IMAGE_SELECT)
	{
			fileUri=data.getData();
			SharedPreferenceManager.setUri(fileUri);
	}
}

public void getSettingValues()
{
	
	 islockselected=SharedPreferenceManager.getLockStatus();
	 // setChecked fires the toggle's listener only when the stored value differs from the current
	 // state, which also starts or stops the service.
	 lock.setChecked(islockselected);
}
@Override
public void onClick(View v) {
	switch (v.getId()) {
	case R.id.relative_layout_1:
		{	
			Intent intent = new Intent(this, PreviewActivity.class);
			startActivity(intent);
		}
		break;
	case R.id.relative_layout_4:
		{
			Intent intent = new Intent(Intent.ACTION_PICK);
			intent.setType("image/*");
			// The picker's answer comes back to onActivityResult with request code IMAGE_SELECT.
			startActivityForResult(intent, IMAGE_SELECT);
		}
		break;
	case R.id.relative_layout_6:
		{
			createDialogue();	
		}
		break;
		
	case R.id.relative_layout_7:
		{
			Intent intentHelp = new Intent(this, Tutorial.class);
			startActivity(intentHelp);	
		}
		break;
	default:
		break;
	}
}



@Override
public void onBackPressed() 
{
	
	// Before the apps have loaded there is no list and nothing to save.
	int[] indexes=appListAdapter == null ? new int[0] : appListAdapter.getSelectedItemIndexes();
	// Indexes line up with installedApps because the adapter's flags were built from that list in
	// the same order.
	for(int i=0;i<indexes.length;i++)
	{
		AppInfo appInfo = this.installedApps.get(indexes[i]);
		editor.putString(appInfo.getPackageName(), "Lock");
		editor.commit();
	}
	int[] unindexes=appListAdapter == null ? new int[0] : appListAdapter.unSelectedItemIndexes();
	// Writing the package name back as its own value restores the same default getInstalledApps
	// treats as unlocked.
	for(int i=0;i<unindexes.length;i++)
		{
			AppInfo appInfo = this.installedApps.get(unindexes[i]);
			editor.putString(appInfo.getPackageName(),appInfo.getPackageName());
			editor.commit();
	}
	
	super.onBackPressed(); 
			
	
}

/**
 * Caches a row's child views in the row's tag so recycled rows skip the findViewById lookups.
 */
static class ViewHolderEdit {
    ImageView appIconIv;
    TextView appNameTv;
    TextView versionNameTv;
    ToggleButton checkBox;
    
   
}
// inner class for Loading Data task
class LoadDataTask extends AsyncTask<Void, Void, Void>{

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		progressDialog.show();
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		
		progressDialog.dismiss();
		// Built only once doInBackground has filled installedApps, since the adapter sizes its
		// flags from that list.
		appListAdapter = new AppListAdapter();
		installedAppLv.setAdapter(appListAdapter);
		installedAppLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapter, View view,
					int position, long id) {
				appListAdapter.toggle(position);
				
			}
		});
		installedAppLv.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

	}

	@Override
	protected Void doInBackground(Void... params) {
		// Runs on a worker thread; only onPreExecute and onPostExecute touch the views.
		getInstalledApps();
		return null;
	}
	
}
//adapter for AppList
private AppListAdapter appListAdapter;

private ListView installedAppLv;
private AsyncTask<Void, Void, Void> loadDataTask;

private List<AppInfo> installedApps = null;
private ProgressDialog progressDialog = null;


// inner class for application list adapter
class AppListAdapter extends BaseAdapter{

	/**
	 * One flag per entry of installedApps, at the same index; true means locked.
	 */
	boolean[] itemStatus ;
	
	public AppListAdapter() {
		 itemStatus = new boolean[installedApps.size()];
		for(int i =0;i< installedApps.size();i++){
			itemStatus[i] = installedApps.get(i).getLock();
		}
		
	}
	/**
	 * Called on row taps; notifyDataSetChanged redraws the row so its toggle shows the new state.
	 */
	public void toggle(int position){
		//flip the lock state of the item
		if(itemStatus[position]) {
			itemStatus[position] = false;
		}
		else{
			itemStatus[position] = true;
		}
		this.notifyDataSetChanged();
	}
	public int[] getSelectedItemIndexes(){
		// Counts first, then fills an array of exactly that size; for flags {true, false, true} it
		// returns {0, 2}.
		if(itemStatus == null || itemStatus.length == 0) return new int[0];
		int count = itemStatus.length;
		int selectedItemCount = 0;
		for(int i=0;i<count;i++){
			if(itemStatus[i]) selectedItemCount++;
			
		}
		int[] itemIndexes = new int[selectedItemCount];
		int idx = 0;
		for(int i=0;i<count;i++){
			if(itemStatus[i]) itemIndexes[idx++] = i;
			
		}
		return itemIndexes;
		
		
	}
	public int[] unSelectedItemIndexes(){
		// Mirror of getSelectedItemIndexes; for flags {true, false, true} it returns {1}.
		if(itemStatus == null || itemStatus.length == 0) return new int[0];
		int count = itemStatus.length;
		int selectedItemCount = 0;
		for(int i=0;i<count;i++){
			if(!itemStatus[i]) selectedItemCount++;
			
		}
		int[] itemIndexes = new int[selectedItemCount];
		int idx = 0;
		for(int i=0;i<count;i++){
			if(!itemStatus[i]) itemIndexes[idx++] = i;
			
		}
		return itemIndexes;
		
		
	}
	
	private LayoutInflater layoutInflater = null;
	
	{
		// Runs when each adapter is created, using the enclosing activity as the context.
		layoutInflater = (LayoutInflater)SettingActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
			

	@Override
	public int getCount() {
		return installedApps.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns null for a position past the end instead of throwing.
		return (position < installedApps.size())? installedApps.get(position):null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View viewItem = convertView;
		ViewHolderEdit holder = null;
		// A null convertView means a new row must be inflated; otherwise the recycled row's holder
		// is read back from its tag.
		if(convertView == null){
			viewItem = layoutInflater.inflate(R.layout.activities_item_app, parent, false);
			holder  = new ViewHolderEdit();
			holder.appIconIv = viewItem.findViewById(R.id.app_Icon);
			holder.appNameTv = viewItem.findViewById(R.id.app_name);
			holder.checkBox	=viewItem.findViewById(R.id.toggle);
			
			
			viewItem.setTag(holder);
		}
		else
		{
			holder  = (ViewHolderEdit) convertView.getTag();
		}
		AppInfo appInfo = installedApps.get(position);
		holder.appIconIv.setImageDrawable(appInfo.getAppIcon());
		holder.appNameTv.setText(appInfo.getAppName());
		
		// The new listener is set before setChecked, so a recycled row's old listener cannot write
		// into the flag of the position it showed before.
		holder.checkBox.setOnCheckedChangeListener(new MyCheckBoxChangedListener(position));
		if(itemStatus[position]){
			holder.checkBox.setChecked(true);
		}
		else {
			holder.checkBox.setChecked(false);
		}
		
		return viewItem;
	}
	
	/**
	 * Keeps the row's flag in step when the user flips the toggle itself rather than tapping the
	 * row.
	 */
	class MyCheckBoxChangedListener implements CompoundButton.OnCheckedChangeListener{
		int position ;
		MyCheckBoxChangedListener(int position){
			this.position = position;
		}

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			System.out.println(this.position + "Checked?:" + isChecked);
			if(isChecked){
				itemStatus[this.position] =true;
			}
			else{
				itemStatus[this.position] =false;
			}
			
			
		}
		
	}
	
}
}
