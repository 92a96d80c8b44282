/*
 * Runs the main screen of a cassette-style music player: numbered MP3 tracks from the app's assets
 * play through the media player held by mlp, a scrollable list picks tracks, and a second list
 * picks one of fourteen cassette skins. The upper part passes Android activity callbacks (create,
 * layout, keys, pause, resume, results and permissions) on as named events through processBA. Once
 * the first layout has a size, afterFirstLayout runs the process globals, then _globals, then
 * _activity_create, in that order. The static and instance fields below hold the shared player
 * state, read by the static subs through mostCurrent: _num is the current track, _sh the last
 * track index, _mcas the skin and _numads the counter that schedules interstitial ads. _timer1
 * moves the seek bar and time label, _tt animates the equalizer bars, and _timer2 hides one panel
 * once.
 */
package com.solmeza.jyasari;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SeekBarWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.cheshmak.wrapper.B4aAdsCheshmak;
import b4a.cheshmak.wrapper.CheshmakBannerAds;
import b4a.cheshmak.wrapper.cheshmakInterstitialAds;
import b4a.cheshmak.wrapper.cheshmakRewardedAds;
import b4a.example.autoscalefont;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class menu extends Activity implements B4AActivity{
	/**
	 * Instance that currently owns the screen. It is set in onCreate and onResume and cleared in
	 * onPause, and every static sub below reaches its views through it, so those subs throw a null
	 * reference if they run while it is null.
	 */
	public static menu mostCurrent;
	/**
	 * Stays false until WaitForLayout sees a measured layout; once true, further polls return at
	 * once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create in this process has been raised; afterwards later
	 * creations pass false as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * One BA shared by every instance in the process, built in the first onCreate and reused by
	 * later ones, for example after a rotation.
	 */
	public static BA processBA;
    /**
     * Per-instance BA built in afterFirstLayout. It stays null before that, which is how onResume
     * tells the first resume from later ones.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Stays null until addMenuItem is first called.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached answers from subExists, where null means not looked up yet, so each lookup happens
     * once per instance on the first key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
   
/**
 * Creates the list on first use, so an activity that never adds items keeps menuItems null and
 * onCreateOptionsMenu returns false.
 */
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
/**
 * Builds the options menu from menuItems. A hook that returns true takes over and skips the list.
 * Each item's click raises "<eventName>_click" in lower case, with the item title as the sender.
 */
@Override 
public boolean onCreateOptionsMenu(android.view.Menu menu) {
	super.onCreateOptionsMenu(menu);
	try {
        // The action bar home button is enabled through reflection only when an
        // activity_actionbarhomeclick sub exists; any reflection failure is printed and menu
        // building goes on.
        if (processBA.subExists("activity_actionbarhomeclick")) {
            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                getClass().getMethod("getActionBar").invoke(this), true);
        }
    } catch (Exception e) {
        e.printStackTrace();
    }
    if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
        return true;
	if (menuItems == null)
		return false;
	for (final B4AMenuItem bmi : menuItems) {
		// Items are added with a title only and no id, so they are routed through their own click
		// listeners rather than through onOptionsItemSelected.
		final MenuItem mi = menu.add(bmi.title);
		if (bmi.drawable != null)
			mi.setIcon(bmi.drawable);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                if (bmi.addToBar) {
				    // Items marked addToBar are asked by reflection to show as an action. Only
				    // Honeycomb and above takes this path.
				    MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
		mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
    return true;
}   
/**
 * Only the action bar home id is handled here: it raises activity_actionbarhomeclick and consumes
 * the selection; anything else goes to the default handling.
 */
@Override 
public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook's return value is ignored and true is returned, so the menu is shown whatever the
    // hook does.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
}
 /**
  * Holds the lower-cased event name of one menu item. For an item named "Save", a click raises
  * "save_click" on the UI thread.
  */
 private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
private final String eventName;
 public B4AMenuItemsClickListener(String eventName) {
  this.eventName = eventName;
}
public boolean onMenuItemClick(MenuItem item) {
	processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
	return true;
}
}
/**
 * Creation order matters: shared BA setup, window features, content view, then a wait for the
 * first real layout before any event sub runs.
 */
@Override
	public void onCreate(Bundle savedInstanceState) {
   
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in the process builds processBA and records the display density once;
		// later creations reuse it and finish a stale paused instance instead.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.solmeza.jyasari", "com.solmeza.jyasari.menu");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (menu).");
				p.finish();
			}
		}
        // The activity stays marked paused until afterFirstLayout or a ResumeMessage clears the
        // flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires requestFeature before setContentView, which is why both window changes
		// come before the layout is set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        		    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // The shared activity reference is cleared until afterFirstLayout publishes the new
        // activityBA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout polls for this instance's new layout rather than trusting an
		// earlier one.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The starter helper decides whether the wait is posted from here; when it returns true,
        // the first check runs 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls the layout of mostCurrent every 5 ms until it has a width, then hands over to
	 * afterFirstLayout exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A width of 0 means the layout has not been measured yet, so the check is posted
            // again and retried.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Fixes the layout params to the measured pixel size, for example 1080 by 1920, before
			// any sub loads views into it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA and wrapper, then raises globals, activity_create and
	 * activity_resume in that order.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the wait ran; a stale instance does
        // nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.solmeza.jyasari", "com.solmeza.jyasari.menu");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so that views created for this instance are numbered from 0
        // again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised on the first creation and CREATE on each one, and the
        // wrapper is then set up again for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.solmeza.jyasari.menu", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);		
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must come before the activity globals, and both before activity_create,
        // because _activity_create reads fields set by both.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (menu) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because mostCurrent may have changed while activity_create ran; if it did,
		// no resume event is raised for this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (menu) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection so that menu items added during
        // activity_create get built on newer platforms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * A hook gets the first chance at the key. After that, the activity_keypress sub (if it
	 * exists) decides, and otherwise the default handling runs.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
        // The sub lookup is done on the first key press and cached for the life of the instance.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On Jelly Bean MR2 and above, Back is posted to the handler and consumed now. The event
            // sub then runs after onKeyDown has returned.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
            		Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            	HandleKeyDelayed hk = new HandleKeyDelayed();
            	hk.kc = keyCode;
            	BA.handler.post(hk);
            	return true;
            }
            else {
				// When the sub returns false for a key other than Back, runDirectly returns false
				// and the key falls through to the default handling.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
            }
        }
    	return super.onKeyDown(keyCode, event);  		
	}

	/**
	 * Raises activity_keypress for one key code, either at once through runDirectly or later
	 * through run with kc set.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
            // A null result or true means the sub consumed the key. false for Back finishes the
            // activity; false for any other key, such as Volume Up, returns false.
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    /**
     * Same pattern as onKeyDown, but for activity_keyup and with no delayed path: a null or true
     * result consumes the key.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
 		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
        }
        return super.onKeyUp(keyCode, event);

    }
	/**
	 * setIntent makes later getIntent calls see the newest intent, not the one that first started
	 * the activity.
	 */
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause with isFinishing as the user-closed flag. After that the instance is
     * no longer current, and it is remembered for the next onCreate if it is not finishing.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when afterFirstLayout never ran, and a non-current instance has been
        // replaced; neither raises a pause event.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (menu) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here until the next resume, mostCurrent is null, so static subs that read views
        // must not run.
        mostCurrent = null;
        // An instance that is paused but not finishing is kept weakly so that the next onCreate
        // can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * The weak reference is dropped so that a destroyed instance is never finished again.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * mostCurrent is set again at once, but the resume event is posted rather than raised, so it
     * runs after the current callback has returned.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On the first resume activityBA is still null, and afterFirstLayout raises
        // activity_resume itself.
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume for one instance, held weakly so a pending message does not keep a
     * finished activity in memory.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            menu mc = mostCurrent;
			// The message may run after another pause or a newer instance; it acts only when its
			// own instance is still the current one.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (menu) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onStart() {
		super.onStart();
        processBA.runHook("onstart", this, null);
	}

	@Override
	protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
/**
 * activity_windowfocuschanged is raised only when that sub exists, with the new focus state as its
 * argument.
 */
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Class handle that other code passes around to name this activity, as _madmob_click does with
	 * menu.getObject().
	 */
	public static Class<?> getObject() {
		return menu.class;
	}
    /**
     * The full result goes to processBA, while the hook receives only the request and result
     * codes, not the data intent.
     */
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
              
	}
    /**
     * Raises the globals event, handled by _globals below, which creates the per-activity wrappers
     * and resets some static counters.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Android passes two arrays of equal length; an empty request raises no events.
     */
    public void onRequestPermissionsResult(int requestCode,
    	String permissions[], int[] grantResults) {
    	for (int i = 0;i < permissions.length;i++) {
    		Object[] o;
    		// PERMISSION_GRANTED is reported as granted, and any other value as denied. One event is
    		// raised for each permission, and both arrays are read by the same index.
    		if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
    			o = new Object[] {permissions[i], true};
    		else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    	}
        
    }

/**
 * Runs initializeProcessGlobals of the main class, found by reflection from the package name. Any
 * failure is rethrown unchecked, which stops the creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
    }
/**
 * Sound pool for the short button sounds; _activity_create loads 1.ogg and 2.ogg into it.
 */
public static SoundPoolWrapper _sp = null;
/**
 * Stream id returned by the latest Play call, passed straight to Resume after each play.
 */
public static int _streamid = 0;
public static int _ch = 0;
public static int _ch2 = 0;
/**
 * Progress timer: it ticks every 1 ms while enabled and runs _timer1_tick, which moves the seek
 * bar and the time label.
 */
public static Timer _timer1 = null;
public static Timer _timer2 = null;
/**
 * Set to 100 ms in _activity_create and left disabled.
 */
public static Timer _tdownload = null;
/**
 * Latest random level drawn by _tt_tick for the equalizer bars.
 */
public static int _bars = 0;
/**
 * Highest track index. _activity_create sets it to 100 before building the list, which then has
 * 101 rows, 0 to 100.
 */
public static int _sh = 0;
/**
 * Equalizer timer at 50 ms; it runs only while a track is playing.
 */
public static Timer _tt = null;
public static Map _root = null;
public static Phone.PhoneIntents _lstar = null;
public static RuntimePermissions _rp = null;
public static RuntimePermissions _rrp = null;
/**
 * Tap counter shared by _adcheshmak_click and _madmob_click; it decides when an interstitial is
 * shown.
 */
public static int _numads = 0;
public static int _rewardedadscount = 0;
public static int _interstitialadscount = 0;
/**
 * Current track. It names the asset file "<_num>.mp3" and indexes the title list _listring.
 */
public static int _num = 0;
/**
 * Current cassette skin from 1 to 14. It picks the skin images and the accent colour.
 */
public static int _mcas = 0;
/**
 * Running vertical offset in pixels while the track list rows are stacked in _loaddata_click.
 */
public static int _top = 0;
/**
 * Index of the title shown in _lblt, kept equal to _num by _listm_click.
 */
public static int _titleindex = 0;
/**
 * Contents of ch.txt. The text "1" routes ad taps to _adcheshmak_click, and any other text routes
 * them to _madmob_click.
 */
public static String _cheshm = "";
public Common __c = null;
public AdViewWrapper.InterstitialAdWrapper _iad = null;
public PanelWrapper _pnlad = null;
public AdViewWrapper _adview1 = null;
public ztxads _filead2 = null;
public B4aAdsCheshmak _mycheshmakads = null;
public CheshmakBannerAds _bannerad = null;
public cheshmakInterstitialAds _interstitialads = null;
public cheshmakRewardedAds _rewardedads = null;
public Phone.PhoneWakeState _phone1 = null;
public CanvasWrapper.BitmapWrapper _btn = null;
public CanvasWrapper.BitmapWrapper _charkh = null;
public CanvasWrapper.BitmapWrapper _bgt = null;
public CanvasWrapper.BitmapWrapper _cass = null;
public CanvasWrapper.BitmapWrapper _pcass = null;
public PanelWrapper _pnlbtn = null;
public ImageViewWrapper _imgch1 = null;
public ImageViewWrapper _imgch2 = null;
public MediaPlayerWrapper _mp2 = null;
public PanelWrapper _pausemusic = null;
public PanelWrapper _pausemusic2 = null;
public PanelWrapper _stop = null;
public PanelWrapper _nextmusic = null;
public PanelWrapper _bckmusic = null;
public PanelWrapper _play = null;
public SeekBarWrapper _barposition = null;
/**
 * _list and _list2 are two alternative buttons, and only one of them is visible at a time: _list
 * opens the track list, _list2 closes it.
 */
public PanelWrapper _list = null;
public LabelWrapper _lblt = null;
public LabelWrapper _lblt2 = null;
public AnimationWrapper _anim = null;
public PanelWrapper _pnllist = null;
public ListViewWrapper _mycassette = null;
public PanelWrapper _list2 = null;
public PanelWrapper _pnlmulti = null;
public LabelWrapper _lblmulti = null;
public LabelWrapper _iconmulti = null;
public ScrollViewWrapper _scrollview1 = null;
/**
 * Track titles read from the asset file 0.lis, one per line, and indexed by track number.
 */
public List _listring = null;
public autoscalefont _auto = null;
public PanelWrapper _cassette = null;
public PanelWrapper _cassette2 = null;
public PanelWrapper _pnlcas1 = null;
public PanelWrapper _pnlcas2 = null;
public PanelWrapper _pnlbtcass = null;
public PanelWrapper _p5 = null;
public PanelWrapper _p4 = null;
public PanelWrapper _p3 = null;
public PanelWrapper _p2 = null;
public PanelWrapper _p1 = null;
public PanelWrapper _pnlp = null;
public LabelWrapper _lbl11 = null;
public ProgressBarWrapper _progressbar1 = null;
public ImageViewWrapper _roll = null;
public PanelWrapper _pstar = null;
public PanelWrapper _pschange = null;
public CanvasWrapper.BitmapWrapper _plstar = null;
public CanvasWrapper.BitmapWrapper _plother = null;
public PanelWrapper _prog = null;
public PanelWrapper _otherapps = null;
public ARIAlib _conect = null;
public main _main = null;
public starter _starter = null;
public admobmoudule _admobmoudule = null;
public mlp _mlp = null;
public firebasemessaging _firebasemessaging = null;
public recivejsonservice _recivejsonservice = null;
public httputils2service _httputils2service = null;

/**
 * Sets up the screen after the layout has a size. It loads the layout, builds the track list,
 * starts timers and services, prepares sounds and the player, applies skin 8, and reads the ad
 * choice.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
JavaObject _jo = null;
// Loading the layout binds its views to the wrapper fields, so it must run before any line that
// touches a view.
mostCurrent._activity.LoadLayout("407",mostCurrent.activityBA);
Common.StartService(processBA,mlp.getObject());
// _loaddata_click below uses _sh as its inclusive loop bound, and the next and previous buttons
// clamp _num to it. It must be set before that call.
_sh = (int) (100);
_loaddata_click();
mostCurrent._filead2._initialize(mostCurrent.activityBA,"https://ads.example/casad/Adnews/tm.txt","https://ads.example/casad/Adnews/adsc.png");
// The equalizer timer is created disabled, and _play_click turns it on.
_tt.Initialize(processBA,"tt",(long) (50));
_tt.setEnabled(Common.False);
_tdownload.Initialize(processBA,"td",(long) (100));
_tdownload.setEnabled(Common.False);
Phone.PhoneWakeState.KeepAlive(processBA,Common.True);
Common.StartService(processBA,firebasemessaging.getObject());
// audio focus changes go to _audio_event
_jo = new JavaObject();
_jo.InitializeContext(processBA);
_jo.setObject(_jo.RunMethod("getSystemService",new Object[]{(Object)("audio")}));
_jo.RunMethod("requestAudioFocus",new Object[]{_jo.CreateEvent(processBA,"android.media.AudioManager$OnAudioFocusChangeListener","audio",Common.Null),(Object)(3),(Object)(1)});
mostCurrent._pnlad.Initialize(mostCurrent.activityBA,"");
// The progress timer is set up here but stays off until _play_click or _activity_resume enables
// it.
_timer1.Initialize(processBA,"timer1",(long) (1));
// One-shot timer: its first tick hides _pnlp after about one second and disables the timer.
_timer2.Initialize(processBA,"timer2",(long) (1000));
_timer2.setEnabled(Common.True);
// Starts the endless spin of the _roll image.
_animationload_click();
// The pool is created with room for a single stream.
_sp.Initialize((int) (1));
// Sounds are played elsewhere by the fixed IDs 1 and 2, so these two loads must stay the first
// ones on this pool and keep their order. The value written to _streamid here is overwritten by
// the next line and by every later Play call.
_streamid = (int)(Double.parseDouble(BA.NumberToString(0)+BA.NumberToString(_sp.Load(Common.File.getDirAssets(),"1.ogg"))));
_streamid = (int)(Double.parseDouble(BA.NumberToString(1)+BA.NumberToString(_sp.Load(Common.File.getDirAssets(),"2.ogg"))));
// The player on mlp raises its events under the MP prefix, and _mp2 raises its events under MP2.
mlp._mp.Initialize2(processBA,"MP");
mostCurrent._mp2.Initialize2(processBA,"MP2");
// _globals set _num and _mcas to 1, and these lines override that: the screen starts on track 0
// with skin 8.
_num = (int) (0);
_mcas = (int) (8);
// The second cassette panel stays disabled until a stop touch enables it.
mostCurrent._cassette2.setEnabled(Common.False);
// Shows the title of track 0, which needs _listring already loaded by _loaddata_click above.
_listm_click();
// Only the play control is visible at start; _play_click reveals pause, next and previous.
mostCurrent._pausemusic.setVisible(Common.False);
mostCurrent._pausemusic2.setVisible(Common.False);
mostCurrent._nextmusic.setVisible(Common.False);
mostCurrent._bckmusic.setVisible(Common.False);
mostCurrent._bgt.Initialize(Common.File.getDirAssets(),"MainPage.jpg");
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bgt.getObject()));
mostCurrent._auto._initialize(processBA);
// Font sizes are scaled by autoscalefont from base values of 15 and 24.
mostCurrent._lblt.setTextSize((float) (mostCurrent._auto._returnscaledsize((int) (15))));
mostCurrent._lblt2.setTextSize((float) (mostCurrent._auto._returnscaledsize((int) (24))));
// The cassette list is filled after the layout is loaded, because item placement reads the list's
// width.
_mycasstte_click();
_fullscreen();
// Applies the colour of skin 8, which also counts one ad tap.
_cassettecolor_click();
_akscassette2_click();
// "1" in ch.txt selects Cheshmak ads, anything else AdMob
if (Common.File.Exists(Common.File.getDirInternal(),"ch.txt")) { 
_cheshm = Common.File.ReadString(Common.File.getDirInternal(),"ch.txt");
 }else {
_cheshm = Common.File.ReadString(Common.File.getDirAssets(),"ch.txt");
 };
// The interstitial wrapper is initialized whichever ad provider ch.txt selects.
mostCurrent._interstitialads.Initialize(mostCurrent.activityBA);
return "";
}
/**
 * Stops the progress timer while the activity is in the background.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_timer1.setEnabled(Common.False);
// The mlp service is started again on each pause, so it is running whenever the screen leaves the
// foreground.
Common.StartService(processBA,mlp.getObject());
return "";
}
/**
 * Turns the progress timer back on and runs one tick at once, so the seek bar and the time label
 * are current without waiting for the timer.
 */
public static String  _activity_resume() throws Exception{
_timer1.setEnabled(Common.True);
_timer1_tick();
mlp._mp.SetVolume((float) (1),(float) (1));
// Playback resumes here only when _iad has been initialized.
if (mostCurrent._iad.IsInitialized()) { 
mlp._mp.Play();};
return "";
}
/**
 * Replaces whatever _pnlad held with the received banner, sized to fill the panel.
 */
public static String  _ad_receivead() throws Exception{
mostCurrent._pnlad.RemoveAllViews();
mostCurrent._pnlad.AddView((android.view.View)(mostCurrent._adview1.getObject()),(int) (0),(int) (0),mostCurrent._pnlad.getWidth(),mostCurrent._pnlad.getHeight());
return "";
}
public static String  _adcheshmak_click() throws Exception{
// interstitial is shown on the 2nd, 5th, 7th and 10th call
_numads = (int) (_numads+1);
if (_numads==2 || _numads==5 || _numads==7 || _numads==10) { 
if (mostCurrent._interstitialads.isLoaded()) { 
mostCurrent._interstitialads.show(mostCurrent.activityBA);};
 };
// After the tenth call the counter goes back to 0, so calls repeat in cycles of eleven; the
// eleventh call shows nothing and the next one counts as 1 again.
if (_numads>10) { 
_numads = (int) (0);};
return "";
}
/**
 * Shows the plain image cc<N>.png for skin N with the reels hidden. A value outside 1 to 14 only
 * hides the reels.
 */
public static String  _akscassette_click() throws Exception{
mostCurrent._imgch1.setVisible(Common.False);
mostCurrent._imgch2.setVisible(Common.False);
if (_mcas==1) { 
mostCurrent._cass.Initialize(Common.File.getDirAssets(),"cc1.png");
mostCurrent._cassette.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._cass.getObject()));
 };
if (_mcas==2) { 
mostCurrent._cass.Initialize(Common.File.getDirAssets(),"cc2.png");
mostCurrent._cassette.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._cass.getObject()));
 };
if (_mcas==3) { 
mostCurrent._cass.Initialize(Common.File.getDirAssets(),"cc3.png");
mostCurrent._cassette.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._cass.getObject()));
 };
if (_mcas==4) { 
mostCurrent._cass.Initialize(Common.File.getDirAssets(),"cc4.png");
mostCurrent._cassette.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._cass.getObject()));
 };
if (_mcas==5) { 
mostCurrent._cass.Initialize(Common.File.getDirAssets(),"cc5.png");
mostCurrent._cassette.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._cass.getObject()));
 };
if (_mcas==6) { 
mostCurrent._cass.Initialize(Common.File.getDirAssets(),"cc6.png");
mostCurrent._cassette.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._cass.getObject()));
 };
if (_mcas==7) { 
mostCurrent._cass.Initialize(Common.File.getDirAssets(),"cc7.png");
mostCurrent._cassette.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._cass.getObject()));
 };
if (_mcas==8) { 
mostCurrent._cass.Initialize(Common.File.getDirAssets(),"cc8.png");
mostCurrent._cassette.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._cass.getObject()));
 };
if (_mcas==9) { 
mostCurrent._cass.Initialize(Common.File.getDirAssets(),"cc9.png");
mostCurrent._cassette.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._cass.getObject()));
 };
if (_mcas==10) { 
mostCurrent._cass.Initialize(Common.File.getDirAssets(),"cc10.png");
mostCurrent._cassette.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._cass.getObject()));
 };
if (_mcas==11) { 
mostCurrent._cass.Initialize(Common.File.getDirAssets(),"cc11.png");
mostCurrent._cassette.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._cass.getObject()));
 };
if (_mcas==12) { 
mostCurrent._cass.Initialize(Common.File.getDirAssets(),"cc12.png");
mostCurrent._cassette.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._cass.getObject()));
 };
if (_mcas==13) { 
mostCurrent._cass.Initialize(Common.File.getDirAssets(),"cc13.png");
mostCurrent._cassette.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._cass.getObject()));
 };
if (_mcas==14) { 
mostCurrent._cass.Initialize(Common.File.getDirAssets(),"cc14.png");
mostCurrent._cassette.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._cass.getObject()));
 };
return "";
}
/**
 * Shows the image c<N>.png for skin N with both reels visible. A value outside 1 to 14 only shows
 * the reels.
 */
public static String  _akscassette2_click() throws Exception{
mostCurrent._imgch1.setVisible(Common.True);
mostCurrent._imgch2.setVisible(Common.True);
if (_mcas==1) { 
mostCurrent._cass.Initialize(Common.File.getDirAssets(),"c1.png");
mostCurrent._cassette.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._cass.getObject()));
 };
if (_mcas==2) { 
mostCurrent._cass.Initialize(Common.File.getDirAssets(),"c2.png");
mostCurrent._cassette.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._cass.getObject()));
 };
if (_mcas==3) { 
mostCurrent._cass.Initialize(Common.File.getDirAssets(),"c3.png");
mostCurrent._cassette.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._cass.getObject()));
 };
if (_mcas==4) { 
mostCurrent._cass.Initialize(Common.File.getDirAssets(),"c4.png");
mostCurrent._cassette.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._cass.getObject()));
 };
if (_mcas==5) { 
mostCurrent._cass.Initialize(Common.File.getDirAssets(),"c5.png");
mostCurrent._cassette.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._cass.getObject()));
 };
if (_mcas==6) { 
mostCurrent._cass.Initialize(Common.File.getDirAssets(),"c6.png");
mostCurrent._cassette.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._cass.getObject()));
 };
if (_mcas==7) { 
mostCurrent._cass.Initialize(Common.File.getDirAssets(),"c7.png");
mostCurrent._cassette.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._cass.getObject()));
 };
if (_mcas==8) { 
mostCurrent._cass.Initialize(Common.File.getDirAssets(),"c8.png");
mostCurrent._cassette.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._cass.getObject()));
 };
if (_mcas==9) { 
mostCurrent._cass.Initialize(Common.File.getDirAssets(),"c9.png");
mostCurrent._cassette.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._cass.getObject()));
 };
if (_mcas==10) { 
mostCurrent._cass.Initialize(Common.File.getDirAssets(),"c10.png");
mostCurrent._cassette.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._cass.getObject()));
 };
if (_mcas==11) { 
mostCurrent._cass.Initialize(Common.File.getDirAssets(),"c11.png");
mostCurrent._cassette.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._cass.getObject()));
 };
if (_mcas==12) { 
mostCurrent._cass.Initialize(Common.File.getDirAssets(),"c12.png");
mostCurrent._cassette.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._cass.getObject()));
 };
if (_mcas==13) { 
mostCurrent._cass.Initialize(Common.File.getDirAssets(),"c13.png");
mostCurrent._cassette.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._cass.getObject()));
 };
if (_mcas==14) { 
mostCurrent._cass.Initialize(Common.File.getDirAssets(),"c14.png");
mostCurrent._cassette.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._cass.getObject()));
 };
return "";
}
/**
 * Spins both reels one full turn counter-clockwise every 3000 ms and repeats without end.
 */
public static String  _animation_click() throws Exception{
JavaObject _animobject = null;
JavaObject _interpolator = null;
// The shared _anim is initialized twice, and the animation started on both views is the one it
// holds after this second call.
mostCurrent._anim.InitializeRotateCenter(mostCurrent.activityBA,"anim",(float) (0),(float) (-360),(android.view.View)(mostCurrent._imgch1.getObject()));
mostCurrent._anim.InitializeRotateCenter(mostCurrent.activityBA,"anim2",(float) (0),(float) (-360),(android.view.View)(mostCurrent._imgch2.getObject()));
mostCurrent._anim.setDuration((long) (3000));
mostCurrent._anim.setRepeatCount((int) (-1));
mostCurrent._anim.Start((android.view.View)(mostCurrent._imgch1.getObject()));
mostCurrent._anim.Start((android.view.View)(mostCurrent._imgch2.getObject()));
// constant rotation speed instead of the default easing
_animobject = new JavaObject();
_animobject.setObject(mostCurrent._anim.getObject());
_interpolator = new JavaObject();
_interpolator.InitializeNewInstance("android.view.animation.LinearInterpolator",(Object[])(Common.Null));
_animobject.RunMethod("setInterpolator",new Object[]{_interpolator.getObject()});
return "";
}
/**
 * Same endless linear spin as _animation_click, applied to the _roll image alone.
 */
public static String  _animationload_click() throws Exception{
JavaObject _animobject = null;
JavaObject _interpolator = null;
mostCurrent._anim.InitializeRotateCenter(mostCurrent.activityBA,"anim",(float) (0),(float) (-360),(android.view.View)(mostCurrent._roll.getObject()));
mostCurrent._anim.setDuration((long) (3000));
mostCurrent._anim.setRepeatCount((int) (-1));
mostCurrent._anim.Start((android.view.View)(mostCurrent._roll.getObject()));
_animobject = new JavaObject();
_animobject.setObject(mostCurrent._anim.getObject());
_interpolator = new JavaObject();
_interpolator.InitializeNewInstance("android.view.animation.LinearInterpolator",(Object[])(Common.Null));
_animobject.RunMethod("setInterpolator",new Object[]{_interpolator.getObject()});
return "";
}
/**
 * Handles audio focus changes: args[0] is the change code. Any exception is stored on processBA
 * instead of thrown, and the sub returns null.
 */
public static Object  _audio_event(String _event,Object[] _args) throws Exception{
try { 
Common.LogImpl("83473410",BA.ObjectToString(_args[(int) (0)]),0);
// audio focus: -2 / -1 mean focus lost, 1 means focus gained
if (_args[(int) (0)].equals((Object)(-2)) || _args[(int) (0)].equals((Object)(-1))) { 
mlp._mp.SetVolume((float) (0),(float) (0));
 }else if(_args[(int) (0)].equals((Object)(1))) { 
mlp._mp.SetVolume((float) (1),(float) (1));
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
 };
return null;
}
/**
 * Only user drags seek. The bar runs from 0 to 1000, so a value of 250 on a 200000 ms track seeks
 * to 50000 ms.
 */
public static String  _barposition_valuechanged(int _value,boolean _userchanged) throws Exception{
if (_userchanged) { 
mlp._mp.setPosition((int) ((_value/(double)1000)*mlp._mp.getDuration()));
if (mlp._mp.IsPlaying()) { 
// When the track is already playing, Play is called again after the seek, and one progress tick
// then updates the label.
mlp._mp.Play();};
_timer1_tick();
};
return "";
}
/**
 * On press down it plays sound 2, shows the pressed image and stops the reels and playback. On
 * release it steps back one track and plays it.
 */
public static String  _bckmusic_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,0,1)) {
case 0: {
_streamid = _sp.Play((int) (2),(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
_sp.Resume(_streamid);
mostCurrent._btn.Initialize(Common.File.getDirAssets(),"3.png");
mostCurrent._pnlbtn.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._btn.getObject()));
mostCurrent._anim.Stop((android.view.View)(mostCurrent._imgch1.getObject()));
mostCurrent._anim.Stop((android.view.View)(mostCurrent._imgch2.getObject()));
mlp._mp.Stop();
mostCurrent._anim.Stop((android.view.View)(mostCurrent._lblt2.getObject()));
 break; }
case 1: {
mostCurrent._btn.Initialize(Common.File.getDirAssets(),"0.png");
mostCurrent._pnlbtn.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._btn.getObject()));
mostCurrent._play.setVisible(Common.True);
_num = (int) (_num-1);
// Clamped at the first track: with _num at 0, the step gives -1, which is set back to 0, so track
// 0 plays again.
if (_num<0) { 
_num = (int) (0);};
_play_click();
_listm_click();
 break; }
}
;
return "";
}
/**
 * Plays a click and shows the reel skin for the current _mcas, leaving the panel disabled.
 */
public static String  _cassette2_click() throws Exception{
mostCurrent._cassette2.setEnabled(Common.False);
_streamid = _sp.Play((int) (2),(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
_sp.Resume(_streamid);
_akscassette2_click();
mostCurrent._cassette2.setEnabled(Common.False);
return "";
}
/**
 * The Cheshmak interstitial and rewarded callbacks below only write a log line and change no
 * state.
 */
public static String  _cheshmak_interstitial_on_closed() throws Exception{
Common.LogImpl("83997697","B4A ad cheshmak_interstitial_closed",0);
return "";
}
public static String  _cheshmak_interstitial_on_failed() throws Exception{
Common.LogImpl("83866625","B4A ad cheshmak_interstitial_on_failed",0);
return "";
}
public static String  _cheshmak_interstitial_on_loaded() throws Exception{
Common.LogImpl("83801089","B4A interstitial ad loaded",0);
return "";
}
public static String  _cheshmak_interstitial_on_opened() throws Exception{
Common.LogImpl("83932161","B4A ad cheshmak_interstitial_on_opened",0);
return "";
}
public static String  _cheshmak_rewarded_on_closed() throws Exception{
Common.LogImpl("84325377","B4A ad cheshmak_rewarded_on_closed",0);
return "";
}
public static String  _cheshmak_rewarded_on_failed() throws Exception{
Common.LogImpl("84128769","B4A ad cheshmak_rewarded_on_failed",0);
return "";
}
public static String  _cheshmak_rewarded_on_loaded() throws Exception{
Common.LogImpl("84063233","B4A rewarded ad loaded",0);
return "";
}
public static String  _cheshmak_rewarded_on_opened() throws Exception{
Common.LogImpl("84194305","B4A ad cheshmak_rewarded_on_opened",0);
return "";
}
public static String  _cheshmak_rewarded_on_reward() throws Exception{
Common.LogImpl("84259841","B4A ad cheshmak_rewarded_on_reward",0);
return "";
}
/**
 * Empties the inner panel of a scroll view and shrinks it to 0.5% of the activity width.
 */
public static String  _clearscrollview(ScrollViewWrapper _sv) throws Exception{
int _i = 0;
{
final int step175 = -1;
final int limit175 = (int) (0);
// Views are removed from the last index down to 0, so each removal leaves the lower indices
// unchanged.
_i = (int) (_sv.getPanel().getNumberOfViews()-1) ;
for (;_i >= limit175 ;_i = _i + step175 ) {
_sv.getPanel().RemoveViewAt(_i);
 }
};
_sv.getPanel().setHeight(Common.PerXToCurrent((float) (0.5),mostCurrent.activityBA));
return "";
}
/**
 * Formats milliseconds as minutes and two-digit seconds. For 125400 ms: Round gives 125 s,
 * Floor(125/60) gives 2 min, 125 mod 60 gives 5, and the result is "2:05".
 */
public static String  _converttotimeformat(int _milliseconds) throws Exception{
int _minuti = 0;
int _secondi = 0;
_minuti = 0;
_secondi = 0;
_secondi = (int) (Common.Round(_milliseconds/(double)1000));
_minuti = (int) (Common.Floor(_secondi/(double)60));
_secondi = (int) (_secondi%60);
// Minutes have at least one digit and seconds at least two, both with no decimals, so 5000 ms
// gives "0:05".
if (true) return Common.NumberFormat(_minuti,(int) (1),(int) (0))+":"+Common.NumberFormat(_secondi,(int) (2),(int) (0));
return "";
}
/**
 * Sets the system UI flags on the activity's root view through JavaObject.
 */
public static String  _fullscreen() throws Exception{
JavaObject _activityobject = null;
// immersive sticky mode with hidden navigation and status bars
_activityobject = new JavaObject();
_activityobject.setObject(mostCurrent._activity.getObject());
_activityobject.RunMethod("setSystemUiVisibility",new Object[]{(Object)(3846)});
return "";
}
/**
 * Creates the activity's wrapper objects and resets per-activity counters. It runs on each
 * activity creation, before _activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._iad = new AdViewWrapper.InterstitialAdWrapper();
mostCurrent._pnlad = new PanelWrapper();
mostCurrent._adview1 = new AdViewWrapper();
mostCurrent._filead2 = new ztxads();
mostCurrent._mycheshmakads = new B4aAdsCheshmak();
mostCurrent._bannerad = new CheshmakBannerAds();
mostCurrent._interstitialads = new cheshmakInterstitialAds();
mostCurrent._rewardedads = new cheshmakRewardedAds();
_rewardedadscount = 0;
_interstitialadscount = 0;
mostCurrent._phone1 = new Phone.PhoneWakeState();
mostCurrent._btn = new CanvasWrapper.BitmapWrapper();
mostCurrent._charkh = new CanvasWrapper.BitmapWrapper();
mostCurrent._bgt = new CanvasWrapper.BitmapWrapper();
mostCurrent._cass = new CanvasWrapper.BitmapWrapper();
mostCurrent._pcass = new CanvasWrapper.BitmapWrapper();
mostCurrent._pnlbtn = new PanelWrapper();
mostCurrent._imgch1 = new ImageViewWrapper();
mostCurrent._imgch2 = new ImageViewWrapper();
mostCurrent._mp2 = new MediaPlayerWrapper();
// _activity_create replaces these starting values of track 1 and skin 1 with track 0 and skin 8.
_num = (int) (1);
_mcas = (int) (1);
mostCurrent._pausemusic = new PanelWrapper();
mostCurrent._pausemusic2 = new PanelWrapper();
mostCurrent._stop = new PanelWrapper();
mostCurrent._nextmusic = new PanelWrapper();
mostCurrent._bckmusic = new PanelWrapper();
mostCurrent._play = new PanelWrapper();
mostCurrent._barposition = new SeekBarWrapper();
mostCurrent._list = new PanelWrapper();
mostCurrent._lblt = new LabelWrapper();
mostCurrent._lblt2 = new LabelWrapper();
mostCurrent._anim = new AnimationWrapper();
mostCurrent._pnllist = new PanelWrapper();
mostCurrent._mycassette = new ListViewWrapper();
mostCurrent._list2 = new PanelWrapper();
mostCurrent._pnlmulti = new PanelWrapper();
mostCurrent._lblmulti = new LabelWrapper();
mostCurrent._iconmulti = new LabelWrapper();
mostCurrent._scrollview1 = new ScrollViewWrapper();
// Starting offset of 2% of the activity width; _loaddata_click resets it.
_top = (int) (Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
_titleindex = (int) (0);
mostCurrent._listring = new List();
mostCurrent._auto = new autoscalefont();
mostCurrent._cassette = new PanelWrapper();
mostCurrent._cassette2 = new PanelWrapper();
mostCurrent._pnlcas1 = new PanelWrapper();
mostCurrent._pnlcas2 = new PanelWrapper();
mostCurrent._pnlbtcass = new PanelWrapper();
mostCurrent._p5 = new PanelWrapper();
mostCurrent._p4 = new PanelWrapper();
mostCurrent._p3 = new PanelWrapper();
mostCurrent._p2 = new PanelWrapper();
mostCurrent._p1 = new PanelWrapper();
mostCurrent._pnlp = new PanelWrapper();
mostCurrent._lbl11 = new LabelWrapper();
mostCurrent._progressbar1 = new ProgressBarWrapper();
mostCurrent._roll = new ImageViewWrapper();
mostCurrent._pstar = new PanelWrapper();
mostCurrent._pschange = new PanelWrapper();
mostCurrent._plstar = new CanvasWrapper.BitmapWrapper();
mostCurrent._plother = new CanvasWrapper.BitmapWrapper();
mostCurrent._prog = new PanelWrapper();
mostCurrent._otherapps = new PanelWrapper();
mostCurrent._conect = new ARIAlib();
_cheshm = "";
return "";
}
/**
 * When the AdMob interstitial is ready, it is shown and the music is paused while it covers the
 * screen.
 */
public static String  _iad_receivead() throws Exception{
if (mostCurrent._iad.getReady()) { 
mostCurrent._iad.Show();
mlp._mp.Pause();
 };
return "";
}
/**
 * Press down gives a click and the pressed image. Release opens the track list and swaps _list for
 * _list2.
 */
public static String  _list_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,0,1)) {
case 0: {
_streamid = _sp.Play((int) (2),(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
_sp.Resume(_streamid);
mostCurrent._btn.Initialize(Common.File.getDirAssets(),"1.png");
mostCurrent._pnlbtn.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._btn.getObject()));
 break; }
case 1: {
mostCurrent._pnllist.setVisible(Common.True);
mostCurrent._mycassette.setVisible(Common.False);
mostCurrent._scrollview1.setVisible(Common.True);
mostCurrent._btn.Initialize(Common.File.getDirAssets(),"0.png");
mostCurrent._pnlbtn.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._btn.getObject()));
// After release, the control image shows the playing state when the player is running, and the
// idle image otherwise.
if (mlp._mp.IsPlaying()) { 
mostCurrent._btn.Initialize(Common.File.getDirAssets(),"2.png");
mostCurrent._pnlbtn.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._btn.getObject()));
 };
mostCurrent._list.setVisible(Common.False);
mostCurrent._list2.setVisible(Common.True);
 break; }
}
;
return "";
}
/**
 * Closes the track list and swaps _list2 back for _list, with the same press image and
 * playing-state image as _list_touch.
 */
public static String  _list2_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,0,1)) {
case 0: {
_streamid = _sp.Play((int) (2),(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
_sp.Resume(_streamid);
mostCurrent._btn.Initialize(Common.File.getDirAssets(),"1.png");
mostCurrent._pnlbtn.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._btn.getObject()));
 break; }
case 1: {
mostCurrent._pnllist.setVisible(Common.False);
mostCurrent._btn.Initialize(Common.File.getDirAssets(),"0.png");
mostCurrent._pnlbtn.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._btn.getObject()));
if (mlp._mp.IsPlaying()) { 
mostCurrent._btn.Initialize(Common.File.getDirAssets(),"2.png");
mostCurrent._pnlbtn.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._btn.getObject()));
 };
mostCurrent._list2.setVisible(Common.False);
mostCurrent._list.setVisible(Common.True);
 break; }
}
;
return "";
}
/**
 * Shows the title of the current track in _lblt.
 */
public static String  _listm_click() throws Exception{
_titleindex = _num;
// _listring must already be loaded by _loaddata_click, and _num must be a valid index into it.
mostCurrent._lblt.setText(BA.ObjectToCharSequence(mostCurrent._listring.Get(_titleindex)));
return "";
}
/**
 * Starts the chosen track and returns to the closed-list state: _list shown, _list2 and the list
 * panel hidden.
 */
public static String  _listmusic2_click() throws Exception{
_play_click();
mostCurrent._list.setVisible(Common.True);
mostCurrent._list2.setVisible(Common.False);
mostCurrent._pnllist.setVisible(Common.False);
return "";
}
/**
 * Rebuilds the track list. One row per index from 0 to _sh is stacked in the scroll view, showing
 * the title from 0.lis and tagged with the track number from 1.txt.
 */
public static String  _loaddata_click() throws Exception{
List _file2 = null;
PanelWrapper _pnl = null;
int _i = 0;
_clearscrollview(mostCurrent._scrollview1);
// Both asset lists must hold at least _sh + 1 entries, or the Get calls in the loop fail.
mostCurrent._listring = Common.File.ReadList(Common.File.getDirAssets(),"0.lis");
_titleindex = (int) (0);
Common.LogImpl("81376260",BA.ObjectToString(mostCurrent._listring.Get(_titleindex)),0);
// Rows start 0.25% of the width from the top, and _top grows by one row height plus that gap for
// each row.
_top = Common.PerXToCurrent((float) (0.25),mostCurrent.activityBA);
// track number for each row of the list
_file2 = Common.File.ReadList(Common.File.getDirAssets(),"1.txt");
Common.LogImpl("81376266",BA.ObjectToString(_file2.Get((int) (0))),0);
{
final int step425 = 1;
final int limit425 = _sh;
_i = (int) (0) ;
// The bound is inclusive, so with _sh at 100 the loop runs 101 times, for i from 0 to 100.
for (;_i <= limit425 ;_i = _i + step425 ) {
_pnl = new PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_pnl.getObject()),Common.DipToCurrent((int) (1)),_top,Common.PerXToCurrent((float) (60),mostCurrent.activityBA),Common.DipToCurrent((int) (66)));
// Each LoadLayout call binds _lblmulti, _iconmulti and _pnlmulti to the views just loaded into
// this row, so the following lines set this row's title, icon colour and tag.
_pnl.LoadLayout("basicapp",mostCurrent.activityBA);
mostCurrent._lblmulti.setText(BA.ObjectToCharSequence(mostCurrent._listring.Get(_i)));
mostCurrent._iconmulti.setTextColor(Common.Colors.RGB((int) (24),(int) (148),(int) (206)));
// With a width of 1000 px and a density of 2, one step is 132 + 2.5, cast to 134 px, so 101 rows
// take about 13.5 thousand pixels.
_top = (int) (_top+Common.DipToCurrent((int) (66))+Common.PerXToCurrent((float) (0.25),mostCurrent.activityBA));
// The tag holds the number from 1.txt as an int; _pnlmulti_click later uses it as both the file
// name and the title index.
mostCurrent._pnlmulti.setTag((Object)((int) (BA.ObjectToNumber(_file2.Get(_i)))));
 }
};
// The inner panel ends at the last row, so the scroll range matches the list.
mostCurrent._scrollview1.getPanel().setHeight(_top);
return "";
}
/**
 * Uses the same 2, 5, 7 and 10 schedule as _adcheshmak_click on the shared counter, but shows the
 * interstitial through admobmoudule.
 */
public static String  _madmob_click() throws Exception{
_numads = (int) (_numads+1);
if (_numads==2 || _numads==5 || _numads==7 || _numads==10) { 
admobmoudule._showinterstitialad(mostCurrent.activityBA,mostCurrent._iad,mostCurrent._activity,menu.getObject());
};
if (_numads>10) { 
_numads = (int) (0);};
return "";
}
public static String  _mycassette_itemclick(int _position,Object _value) throws Exception{
// _value is the item value given in _mycasstte_click, 1 to 14. Any other value changes nothing.
// _mcas must be set before _cassettecolor_click, which picks the colour from it.
if (_value.equals((Object)(1))) { 
_mcas = (int) (1);
mostCurrent._cass.Initialize(Common.File.getDirAssets(),"c1.png");
// _closecassettes_click applies the bitmap just loaded into _cass as the cassette background.
_closecassettes_click();
_cassettecolor_click();
 };
if (_value.equals((Object)(2))) { 
_mcas = (int) (2);
mostCurrent._cass.Initialize(Common.File.getDirAssets(),"c2.png");
_closecassettes_click();
_cassettecolor_click();
 };
if (_value.equals((Object)(3))) { 
_mcas = (int) (3);
mostCurrent._cass.Initialize(Common.File.getDirAssets(),"c3.png");
_closecassettes_click();
_cassettecolor_click();
 };
if (_value.equals((Object)(4))) { 
_mcas = (int) (4);
mostCurrent._cass.Initialize(Common.File.getDirAssets(),"c4.png");
_closecassettes_click();
_cassettecolor_click();
 };
if (_value.equals((Object)(5))) { 
_mcas = (int) (5);
mostCurrent._cass.Initialize(Common.File.getDirAssets(),"c5.png");
_closecassettes_click();
_cassettecolor_click();
 };
if (_value.equals((Object)(6))) { 
_mcas = (int) (6);
mostCurrent._cass.Initialize(Common.File.getDirAssets(),"c6.png");
_closecassettes_click();
_cassettecolor_click();
 };
if (_value.equals((Object)(7))) { 
_mcas = (int) (7);
mostCurrent._cass.Initialize(Common.File.getDirAssets(),"c7.png");
_closecassettes_click();
_cassettecolor_click();
 };
if (_value.equals((Object)(8))) { 
_mcas = (int) (8);
mostCurrent._cass.Initialize(Common.File.getDirAssets(),"c8.png");
_closecassettes_click();
_cassettecolor_click();
 };
if (_value.equals((Object)(9))) { 
_mcas = (int) (9);
mostCurrent._cass.Initialize(Common.File.getDirAssets(),"c9.png");
_closecassettes_click();
_cassettecolor_click();
 };
if (_value.equals((Object)(10))) { 
_mcas = (int) (10);
mostCurrent._cass.Initialize(Common.File.getDirAssets(),"c10.png");
_closecassettes_click();
_cassettecolor_click();
 };
if (_value.equals((Object)(11))) { 
_mcas = (int) (11);
mostCurrent._cass.Initialize(Common.File.getDirAssets(),"c11.png");
_closecassettes_click();
_cassettecolor_click();
 };
if (_value.equals((Object)(12))) { 
_mcas = (int) (12);
mostCurrent._cass.Initialize(Common.File.getDirAssets(),"c12.png");
_closecassettes_click();
_cassettecolor_click();
 };
if (_value.equals((Object)(13))) { 
_mcas = (int) (13);
mostCurrent._cass.Initialize(Common.File.getDirAssets(),"c13.png");
_closecassettes_click();
_cassettecolor_click();
 };
if (_value.equals((Object)(14))) { 
_mcas = (int) (14);
mostCurrent._cass.Initialize(Common.File.getDirAssets(),"c14.png");
_closecassettes_click();
_cassettecolor_click();
 };
return "";
}
/**
 * Fills the skin list with 14 items whose values are 1 to 14. The item with value N shows image
 * ca(N-1).png, so value 1 shows ca0.png.
 */
public static String  _mycasstte_click() throws Exception{
mostCurrent._mycassette.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"ca0.png").getObject()),(Object)(1));
mostCurrent._mycassette.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"ca1.png").getObject()),(Object)(2));
mostCurrent._mycassette.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"ca2.png").getObject()),(Object)(3));
mostCurrent._mycassette.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"ca3.png").getObject()),(Object)(4));
mostCurrent._mycassette.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"ca4.png").getObject()),(Object)(5));
mostCurrent._mycassette.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"ca5.png").getObject()),(Object)(6));
mostCurrent._mycassette.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"ca6.png").getObject()),(Object)(7));
mostCurrent._mycassette.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(" "),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"ca7.png").getObject()),(Object)(8));
mostCurrent._mycassette.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"ca8.png").getObject()),(Object)(9));
mostCurrent._mycassette.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"ca9.png").getObject()),(Object)(10));
mostCurrent._mycassette.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"ca10.png").getObject()),(Object)(11));
mostCurrent._mycassette.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"ca11.png").getObject()),(Object)(12));
mostCurrent._mycassette.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"ca12.png").getObject()),(Object)(13));
mostCurrent._mycassette.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"ca13.png").getObject()),(Object)(14));
// Each row is 150 dip high, while the image is 160 by 160 dip.
mostCurrent._mycassette.getTwoLinesAndBitmap().setItemHeight(Common.DipToCurrent((int) (150)));
// The image's top is half of 60 dip minus 55 dip, that is 2.5 dip, which becomes 2 pixels at a
// density of 1 once cast to int.
mostCurrent._mycassette.getTwoLinesAndBitmap().ImageView.setTop((int) ((Common.DipToCurrent((int) (60))-Common.DipToCurrent((int) (55)))/(double)2));
mostCurrent._mycassette.getTwoLinesAndBitmap().ImageView.setWidth(Common.DipToCurrent((int) (160)));
mostCurrent._mycassette.getTwoLinesAndBitmap().ImageView.setHeight(Common.DipToCurrent((int) (160)));
// The image's left edge is one third of the list width, read at the time of this call.
mostCurrent._mycassette.getTwoLinesAndBitmap().ImageView.setLeft((int) ((mostCurrent._mycassette.getWidth()/(double)3)));
mostCurrent._mycassette.getTwoLinesAndBitmap().ImageView.setGravity(Gravity.CENTER);
return "";
}
/**
 * Press down gives a click, the pressed image, stopped reels and paused playback. Release steps
 * forward one track, plays it and counts an ad tap.
 */
public static String  _nextmusic_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,0,1)) {
case 0: {
_streamid = _sp.Play((int) (2),(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
_sp.Resume(_streamid);
mostCurrent._btn.Initialize(Common.File.getDirAssets(),"4.png");
mostCurrent._pnlbtn.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._btn.getObject()));
mostCurrent._anim.Stop((android.view.View)(mostCurrent._imgch1.getObject()));
mostCurrent._anim.Stop((android.view.View)(mostCurrent._imgch2.getObject()));
mlp._mp.Pause();
mostCurrent._anim.Stop((android.view.View)(mostCurrent._lblt2.getObject()));
 break; }
case 1: {
mostCurrent._btn.Initialize(Common.File.getDirAssets(),"0.png");
mostCurrent._pnlbtn.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._btn.getObject()));
mostCurrent._play.setVisible(Common.True);
_num = (int) (_num+1);
// Clamped at the last track: with _sh at 100, a step from 100 to 101 is set back to 100, which
// replays the last track.
if (_num>_sh) { 
_num = _sh;
 };
_play_click();
_listm_click();
// ch.txt decides which provider counts this tap.
if ((_cheshm).equals(BA.NumberToString(1))) { 
_adcheshmak_click();
 }else {
_madmob_click();
 };
 break; }
}
;
return "";
}
/**
 * Swaps the button image on press. On release it opens the developer's store page in the browser.
 */
public static String  _otherapps_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,0,1)) {
case 0: {
mostCurrent._plother.Initialize(Common.File.getDirAssets(),"otherapp2.png");
mostCurrent._prog.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._plother.getObject()));
 break; }
case 1: {
mostCurrent._plother.Initialize(Common.File.getDirAssets(),"otherapp1.png");
mostCurrent._prog.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._plother.getObject()));
Common.StartActivity(processBA,(Object)(Phone.PhoneIntents.OpenBrowser("https://play.google.com/store/apps/developer?id=ExampleDeveloper")));
 break; }
}
;
return "";
}
/**
 * Pauses playback and replaces the spinning reels with a blinking time label. The equalizer stops
 * and all five bars are hidden.
 */
public static String  _pausemusic_click() throws Exception{
_streamid = _sp.Play((int) (1),(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
_sp.Resume(_streamid);
mostCurrent._btn.Initialize(Common.File.getDirAssets(),"6.png");
mostCurrent._pnlbtn.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._btn.getObject()));
mostCurrent._pausemusic.setVisible(Common.False);
mostCurrent._pausemusic2.setVisible(Common.True);
mlp._mp.Pause();
mostCurrent._anim.Stop((android.view.View)(mostCurrent._imgch1.getObject()));
mostCurrent._anim.Stop((android.view.View)(mostCurrent._imgch2.getObject()));
// blinking time label while paused
mostCurrent._anim.InitializeAlpha(mostCurrent.activityBA,"lblt2",(float) (1),(float) (0));
mostCurrent._anim.setDuration((long) (700));
mostCurrent._anim.setRepeatCount((int) (-1));
mostCurrent._anim.setRepeatMode(AnimationWrapper.REPEAT_REVERSE);
mostCurrent._anim.Start((android.view.View)(mostCurrent._lblt2.getObject()));
// The equalizer timer stops first, so no later tick can show the bars again after they are hidden.
_tt.setEnabled(Common.False);
mostCurrent._p1.setVisible(Common.False);
mostCurrent._p2.setVisible(Common.False);
mostCurrent._p3.setVisible(Common.False);
mostCurrent._p4.setVisible(Common.False);
mostCurrent._p5.setVisible(Common.False);
return "";
}
/**
 * Resumes playback, switches the pause button back and turns the reels, the equalizer and the bars
 * on again.
 */
public static String  _pausemusic2_click() throws Exception{
_streamid = _sp.Play((int) (2),(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
_sp.Resume(_streamid);
mostCurrent._btn.Initialize(Common.File.getDirAssets(),"2.png");
mostCurrent._pnlbtn.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._btn.getObject()));
mostCurrent._pausemusic2.setVisible(Common.False);
mostCurrent._pausemusic.setVisible(Common.True);
mlp._mp.Play();
// _anim was last set up as the alpha blink by _pausemusic_click, so the reel rotation is built
// again before the blink is stopped on the label.
_animation_click();
mostCurrent._anim.Stop((android.view.View)(mostCurrent._lblt2.getObject()));
_tt.setEnabled(Common.True);
mostCurrent._p1.setVisible(Common.True);
mostCurrent._p2.setVisible(Common.True);
mostCurrent._p3.setVisible(Common.True);
mostCurrent._p4.setVisible(Common.True);
mostCurrent._p5.setVisible(Common.True);
return "";
}
/**
 * Loads and plays the current track, shows the transport controls, and starts the progress and
 * equalizer timers. It also refreshes the title and the reel skin.
 */
public static String  _play_click() throws Exception{
_streamid = _sp.Play((int) (1),(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
_sp.Resume(_streamid);
mostCurrent._btn.Initialize(Common.File.getDirAssets(),"2.png");
mostCurrent._pnlbtn.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._btn.getObject()));
_timer1.setEnabled(Common.True);
// The file name is the track number, so _num of 7 loads 7.mp3 from the assets.
mlp._mp.Load(Common.File.getDirAssets(),BA.NumberToString(_num)+".mp3");
mlp._mp.Play();
mostCurrent._play.setVisible(Common.False);
mostCurrent._pausemusic.setVisible(Common.True);
mostCurrent._nextmusic.setVisible(Common.True);
mostCurrent._bckmusic.setVisible(Common.True);
_animation_click();
_listm_click();
_akscassette2_click();
_tt.setEnabled(Common.True);
return "";
}
/**
 * Press down opens the skin list in place of the track list and disables cassette2. Release swaps
 * pnlcas1 for pnlcas2.
 */
public static String  _pnlcas1_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,0,1)) {
case 0: {
_streamid = _sp.Play((int) (2),(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
_sp.Resume(_streamid);
mostCurrent._scrollview1.setVisible(Common.False);
mostCurrent._pnllist.setVisible(Common.True);
mostCurrent._mycassette.setVisible(Common.True);
mostCurrent._cassette2.setEnabled(Common.False);
mostCurrent._pcass.Initialize(Common.File.getDirAssets(),"8.png");
mostCurrent._pnlbtcass.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._pcass.getObject()));
 break; }
case 1: {
mostCurrent._pnlcas1.setVisible(Common.False);
mostCurrent._pnlcas2.setVisible(Common.True);
 break; }
}
;
return "";
}
/**
 * Press down closes the skin list, and release swaps pnlcas2 back for pnlcas1; together with
 * _pnlcas1_touch this forms a two-state toggle.
 */
public static String  _pnlcas2_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,0,1)) {
case 0: {
_streamid = _sp.Play((int) (2),(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
_sp.Resume(_streamid);
mostCurrent._pnllist.setVisible(Common.False);
mostCurrent._mycassette.setVisible(Common.False);
mostCurrent._pcass.Initialize(Common.File.getDirAssets(),"7.png");
mostCurrent._pnlbtcass.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._pcass.getObject()));
 break; }
case 1: {
mostCurrent._pnlcas2.setVisible(Common.False);
mostCurrent._pnlcas1.setVisible(Common.True);
 break; }
}
;
return "";
}
/**
 * Plays the track for the tapped row and closes the list. The row's tag, set in _loaddata_click,
 * becomes _num and the title index.
 */
public static String  _pnlmulti_click() throws Exception{
PanelWrapper _ppnlmulti = null;
int _tracknum = 0;
_ppnlmulti = new PanelWrapper();
// Sender is the row panel that was clicked, and its tag was set in _loaddata_click.
_ppnlmulti.setObject((ViewGroup)(Common.Sender(mostCurrent.activityBA)));
// The track is loaded here by its tag, and _listmusic2_click then runs _play_click, which loads
// "<_num>.mp3" again before playing.
mlp._mp.Load(Common.File.getDirAssets(),BA.ObjectToString(_ppnlmulti.getTag())+".mp3");
_tracknum = (int) (BA.ObjectToNumber(_ppnlmulti.getTag()));
_num = (int) (BA.ObjectToNumber(_ppnlmulti.getTag()));
mostCurrent._lblt.setText(BA.ObjectToCharSequence(mostCurrent._listring.Get(_tracknum)));
_titleindex = _tracknum;
mostCurrent._scrollview1.setVisible(Common.False);
mostCurrent._pnllist.setVisible(Common.False);
_listmusic2_click();
return "";
}
public static String  _pnlp_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Creates the process-wide objects and zeroes the shared counters; _activity_create later sets the
 * timer intervals and loads the sounds.
 */
public static String  _process_globals() throws Exception{
_sp = new SoundPoolWrapper();
_streamid = 0;
_ch = 0;
_ch2 = 0;
_timer1 = new Timer();
_timer2 = new Timer();
_tdownload = new Timer();
_bars = 0;
_sh = 0;
_tt = new Timer();
_root = new Map();
_lstar = new Phone.PhoneIntents();
_rp = new RuntimePermissions();
_rrp = new RuntimePermissions();
_numads = 0;
return "";
}
/**
 * Swaps the star image on press. On release it opens the store page of this app's own package in
 * the browser.
 */
public static String  _pschange_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,0,1)) {
case 0: {
mostCurrent._plstar.Initialize(Common.File.getDirAssets(),"star2.png");
mostCurrent._pstar.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._plstar.getObject()));
 break; }
case 1: {
mostCurrent._plstar.Initialize(Common.File.getDirAssets(),"star.png");
mostCurrent._pstar.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._plstar.getObject()));
Common.StartActivity(processBA,(Object)(Phone.PhoneIntents.OpenBrowser("https://play.google.com/store/apps/details?id="+B4AApplication.getPackageName())));
 break; }
}
;
return "";
}
/**
 * Press down stops playback and animation, resets the label to 0:00 and enables cassette2. Release
 * restores the start screen with the plain skin and counts an ad tap.
 */
public static String  _stop_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,0,1)) {
case 0: {
_streamid = _sp.Play((int) (2),(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
_sp.Resume(_streamid);
mostCurrent._btn.Initialize(Common.File.getDirAssets(),"5.png");
mostCurrent._pnlbtn.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._btn.getObject()));
mostCurrent._anim.Stop((android.view.View)(mostCurrent._imgch1.getObject()));
mostCurrent._anim.Stop((android.view.View)(mostCurrent._imgch2.getObject()));
mostCurrent._lblt2.setText(BA.ObjectToCharSequence("0:00"));
mostCurrent._anim.Stop((android.view.View)(mostCurrent._lblt2.getObject()));
mlp._mp.Stop();
_tt.setEnabled(Common.False);
mostCurrent._p1.setVisible(Common.False);
mostCurrent._p2.setVisible(Common.False);
mostCurrent._p3.setVisible(Common.False);
mostCurrent._p4.setVisible(Common.False);
mostCurrent._p5.setVisible(Common.False);
mostCurrent._pausemusic.setVisible(Common.False);
mostCurrent._pausemusic2.setVisible(Common.False);
mostCurrent._cassette2.setEnabled(Common.True);
 break; }
case 1: {
mostCurrent._btn.Initialize(Common.File.getDirAssets(),"0.png");
mostCurrent._pnlbtn.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._btn.getObject()));
mostCurrent._play.setVisible(Common.True);
mostCurrent._pausemusic.setVisible(Common.False);
mostCurrent._pausemusic2.setVisible(Common.False);
mostCurrent._lblt.setText(BA.ObjectToCharSequence(""));
mostCurrent._bgt.Initialize(Common.File.getDirAssets(),"MainPage.jpg");
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bgt.getObject()));
_akscassette_click();
if ((_cheshm).equals(BA.NumberToString(1))) { 
_adcheshmak_click();
 }else {
_madmob_click();
 };
 break; }
}
;
return "";
}
/**
 * Each tick maps the playback position onto the 0 to 1000 bar while the track plays. When the bar
 * reads exactly 999, the track is treated as finished and the next one starts.
 */
public static String  _timer1_tick() throws Exception{
if (mlp._mp.IsPlaying()) { 
// The fraction is scaled by 1000 and then cast to int, so 59950 ms of a 60000 ms track gives
// 999.17, which becomes 999.
mostCurrent._barposition.setValue((int) ((mlp._mp.getPosition()/(double)mlp._mp.getDuration())*1000));
mostCurrent._lblt2.setText(BA.ObjectToCharSequence(""+_converttotimeformat(mlp._mp.getPosition())));
 };
// end of track reached: move on to the next one
if (mostCurrent._barposition.getValue()==999) { 
_streamid = _sp.Play((int) (2),(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
mostCurrent._btn.Initialize(Common.File.getDirAssets(),"0.png");
mostCurrent._pnlbtn.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._btn.getObject()));
mostCurrent._anim.Stop((android.view.View)(mostCurrent._imgch1.getObject()));
mostCurrent._anim.Stop((android.view.View)(mostCurrent._imgch2.getObject()));
mlp._mp.Stop();
mostCurrent._play.setVisible(Common.True);
_timer1.setEnabled(Common.False);
mostCurrent._btn.Initialize(Common.File.getDirAssets(),"0.png");
mostCurrent._pnlbtn.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._btn.getObject()));
mostCurrent._play.setVisible(Common.True);
// Moves to the next track, clamped at _sh, so at the last track the same track plays again.
_num = (int) (_num+1);
if (_num>_sh) { 
_num = _sh;
 };
// Full screen is applied again before the next track starts.
_fullscreen();
_play_click();
_listm_click();
 };
return "";
}
/**
 * Runs once: it hides _pnlp and then disables its own timer.
 */
public static String  _timer2_tick() throws Exception{
mostCurrent._pnlp.setVisible(Common.False);
_timer2.setEnabled(Common.False);
return "";
}
public static String  _tt_tick() throws Exception{
// random level for the equalizer bars p1..p5
_bars = Common.Rnd((int) (1),(int) (40));
// Each bar shows when the draw passes its threshold, so a draw of 25 shows p1 to p3 and hides p4
// and p5.
if (_bars>0) { 
mostCurrent._p1.setVisible(Common.True);}
else {
mostCurrent._p1.setVisible(Common.False);};
if (_bars>10) { 
mostCurrent._p2.setVisible(Common.True);}
else {
mostCurrent._p2.setVisible(Common.False);};
if (_bars>20) { 
mostCurrent._p3.setVisible(Common.True);}
else {
mostCurrent._p3.setVisible(Common.False);};
if (_bars>30) { 
mostCurrent._p4.setVisible(Common.True);}
else {
mostCurrent._p4.setVisible(Common.False);};
if (_bars>31) { 
mostCurrent._p5.setVisible(Common.True);}
else {
mostCurrent._p5.setVisible(Common.False);};
return "";
}
/**
 * Applies the accent colour of skin _mcas to the seek bar and the time label. Each of the 14 skins
 * counts one ad tap; any other value changes nothing.
 */
public static String  _cassettecolor_click() throws Exception{
JavaObject _activityobject = null;
_activityobject = new JavaObject();
// ChangeColor is looked up by name at run time, so renaming it or changing its parameters breaks
// these calls without a compile error.
_activityobject.InitializeContext(processBA);
if (_mcas==1) { 
// For skin 1, RGB 255, 46, 2 is used for both the bar tint and the label.
_activityobject.RunMethod("ChangeColor",new Object[]{(Object)(mostCurrent._barposition.getObject()),(Object)(Common.Colors.RGB((int) (255),(int) (46),(int) (2)))});
if ((_cheshm).equals(BA.NumberToString(1))) { 
_adcheshmak_click();
 }else {
_madmob_click();
 };
mostCurrent._lblt2.setTextColor(Common.Colors.RGB((int) (255),(int) (46),(int) (2)));
 };
if (_mcas==2) { 
_activityobject.RunMethod("ChangeColor",new Object[]{(Object)(mostCurrent._barposition.getObject()),(Object)(Common.Colors.RGB((int) (72),(int) (155),(int) (184)))});
if ((_cheshm).equals(BA.NumberToString(1))) { 
_adcheshmak_click();
 }else {
_madmob_click();
 };
mostCurrent._lblt2.setTextColor(Common.Colors.RGB((int) (72),(int) (155),(int) (184)));
 };
if (_mcas==3) { 
mostCurrent._lblt2.setTextColor(Common.Colors.RGB((int) (2),(int) (241),(int) (255)));
_activityobject.RunMethod("ChangeColor",new Object[]{(Object)(mostCurrent._barposition.getObject()),(Object)(Common.Colors.RGB((int) (2),(int) (241),(int) (255)))});
if ((_cheshm).equals(BA.NumberToString(1))) { 
_adcheshmak_click();
 }else {
_madmob_click();
 };
};
if (_mcas==4) { 
mostCurrent._lblt2.setTextColor(Common.Colors.RGB((int) (255),(int) (2),(int) (143)));
_activityobject.RunMethod("ChangeColor",new Object[]{(Object)(mostCurrent._barposition.getObject()),(Object)(Common.Colors.RGB((int) (255),(int) (2),(int) (143)))});
if ((_cheshm).equals(BA.NumberToString(1))) { 
_adcheshmak_click();
 }else {
_madmob_click();
 };
};
if (_mcas==5) { 
mostCurrent._lblt2.setTextColor(Common.Colors.RGB((int) (255),(int) (251),(int) (2)));
_activityobject.RunMethod("ChangeColor",new Object[]{(Object)(mostCurrent._barposition.getObject()),(Object)(Common.Colors.RGB((int) (255),(int) (251),(int) (2)))});
if ((_cheshm).equals(BA.NumberToString(1))) { 
_adcheshmak_click();
 }else {
_madmob_click();
 };
};
if (_mcas==6) { 
mostCurrent._lblt2.setTextColor(Common.Colors.RGB((int) (171),(int) (255),(int) (2)));
_activityobject.RunMethod("ChangeColor",new Object[]{(Object)(mostCurrent._barposition.getObject()),(Object)(Common.Colors.RGB((int) (171),(int) (255),(int) (2)))});
if ((_cheshm).equals(BA.NumberToString(1))) { 
_adcheshmak_click();
 }else {
_madmob_click();
 };
};
if (_mcas==7) { 
mostCurrent._lblt2.setTextColor(Common.Colors.RGB((int) (128),(int) (128),(int) (128)));
_activityobject.RunMethod("ChangeColor",new Object[]{(Object)(mostCurrent._barposition.getObject()),(Object)(Common.Colors.RGB((int) (128),(int) (128),(int) (128)))});
if ((_cheshm).equals(BA.NumberToString(1))) { 
_adcheshmak_click();
 }else {
_madmob_click();
 };
};
if (_mcas==8) { 
mostCurrent._lblt2.setTextColor(Common.Colors.RGB((int) (184),(int) (101),(int) (72)));
_activityobject.RunMethod("ChangeColor",new Object[]{(Object)(mostCurrent._barposition.getObject()),(Object)(Common.Colors.RGB((int) (184),(int) (101),(int) (72)))});
if ((_cheshm).equals(BA.NumberToString(1))) { 
_adcheshmak_click();
 }else {
_madmob_click();
 };
};
if (_mcas==9) { 
mostCurrent._lblt2.setTextColor(Common.Colors.RGB((int) (160),(int) (2),(int) (255)));
_activityobject.RunMethod("ChangeColor",new Object[]{(Object)(mostCurrent._barposition.getObject()),(Object)(Common.Colors.RGB((int) (160),(int) (2),(int) (255)))});
if ((_cheshm).equals(BA.NumberToString(1))) { 
_adcheshmak_click();
 }else {
_madmob_click();
 };
};
if (_mcas==10) { 
_activityobject.RunMethod("ChangeColor",new Object[]{(Object)(mostCurrent._barposition.getObject()),(Object)(Common.Colors.RGB((int) (184),(int) (129),(int) (72)))});
mostCurrent._lblt2.setTextColor(Common.Colors.RGB((int) (184),(int) (129),(int) (72)));
if ((_cheshm).equals(BA.NumberToString(1))) { 
_adcheshmak_click();
 }else {
_madmob_click();
 };
};
if (_mcas==11) { 
_activityobject.RunMethod("ChangeColor",new Object[]{(Object)(mostCurrent._barposition.getObject()),(Object)(Common.Colors.RGB((int) (184),(int) (184),(int) (72)))});
mostCurrent._lblt2.setTextColor(Common.Colors.RGB((int) (184),(int) (184),(int) (72)));
if ((_cheshm).equals(BA.NumberToString(1))) { 
_adcheshmak_click();
 }else {
_madmob_click();
 };
};
if (_mcas==12) { 
_activityobject.RunMethod("ChangeColor",new Object[]{(Object)(mostCurrent._barposition.getObject()),(Object)(Common.Colors.RGB((int) (147),(int) (184),(int) (72)))});
mostCurrent._lblt2.setTextColor(Common.Colors.RGB((int) (147),(int) (184),(int) (72)));
if ((_cheshm).equals(BA.NumberToString(1))) { 
_adcheshmak_click();
 }else {
_madmob_click();
 };
};
if (_mcas==13) { 
_activityobject.RunMethod("ChangeColor",new Object[]{(Object)(mostCurrent._barposition.getObject()),(Object)(Common.Colors.RGB((int) (34),(int) (2),(int) (255)))});
mostCurrent._lblt2.setTextColor(Common.Colors.RGB((int) (34),(int) (2),(int) (255)));
if ((_cheshm).equals(BA.NumberToString(1))) { 
_adcheshmak_click();
 }else {
_madmob_click();
 };
};
if (_mcas==14) { 
_activityobject.RunMethod("ChangeColor",new Object[]{(Object)(mostCurrent._barposition.getObject()),(Object)(Common.Colors.RGB((int) (255),(int) (187),(int) (2)))});
mostCurrent._lblt2.setTextColor(Common.Colors.RGB((int) (255),(int) (187),(int) (2)));
if ((_cheshm).equals(BA.NumberToString(1))) { 
_adcheshmak_click();
 }else {
_madmob_click();
 };
};
return "";
}
/**
 * Applies the skin bitmap already loaded into _cass, plays a click, and returns the skin chooser
 * to its closed state with the reels visible.
 */
public static String  _closecassettes_click() throws Exception{
mostCurrent._cassette.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._cass.getObject()));
_streamid = _sp.Play((int) (2),(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
_sp.Resume(_streamid);
mostCurrent._pnlcas1.setVisible(Common.True);
mostCurrent._pnlcas2.setVisible(Common.False);
mostCurrent._pnllist.setVisible(Common.False);
mostCurrent._imgch1.setVisible(Common.True);
mostCurrent._imgch2.setVisible(Common.True);
// The title colour is the same fixed blue for every skin.
mostCurrent._lblt.setTextColor(Common.Colors.RGB((int) (0),(int) (37),(int) (165)));
return "";
}

// Called by name through JavaObject.RunMethod from _cassettecolor_click
public void ChangeColor(SeekBar bar, int color) {
    // SRC_IN keeps the drawable's shape and alpha but replaces its colour, so the track and the
    // thumb both take the skin colour.
    bar.getProgressDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    bar.getThumb().setColorFilter(color, PorterDuff.Mode.SRC_IN);
}

/**
 * Sets system UI flags on the window's decor view, unlike _fullscreen, which sets them on the
 * activity's root view.
 */
public void navhided() {
    getWindow().getDecorView().setSystemUiVisibility(6);
}
}
