/*
 * Runs the single screen of an Android ordering app on the B4A runtime. Android lifecycle
 * callbacks pass through the process-wide BA object and come out as named events (activity_create,
 * activity_resume, activity_pause, key and click events), which the static underscore methods
 * below handle. A main panel of buttons opens one of six web pages or an SMS order panel. A menu
 * text file, either downloaded or bundled, fills 51 parallel slots of names, prices, pictures,
 * quantities and order lines, and the quantity buttons, the item dialog and the SMS sender all
 * read and write those slots. All state is static or reached through mostCurrent, so every handler
 * assumes the first layout has finished and _globals has run before _activity_create.
 */
package Teltelio.Android;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.KeyCodes;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Holds both the activity plumbing and the app's event handlers; only one instance counts as live
 * at a time, and mostCurrent tracks which one.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Instance that was last created or resumed and not yet paused; onPause sets it to null, so
	 * the deferred runnables and isAnyActivityVisible use it to tell whether their activity is
	 * still the live one, and every static handler reaches its views through it.
	 */
	public static main mostCurrent;
	/**
	 * Set once WaitForLayout sees a non-zero width; reset on every onCreate so a recreated
	 * instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it decides whether
	 * onCreate builds processBA and is passed to activity_create as its first-time flag.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the process-level globals run once per process, not once
     * per activity instance.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, created on the first onCreate and reused by later instances; it
	 * dispatches events by lowercase sub name and runs the lifecycle hooks.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime object, built only in afterFirstLayout, so it stays null while the
     * first layout is pending; onResume relies on that.
     */
    BA activityBA;
	anywheresoftware.b4a.objects.ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem and read only in onCreateOptionsMenu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    /**
     * Weak link to an instance that was paused without finishing, so the next onCreate can finish
     * it without keeping it in memory.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On the first creation in the process, build the shared BA and pass the screen density to
		// BALayout for scaling; later creations instead finish an older instance still held in
		// previousOne, so two copies do not both stay alive.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "Teltelio.Android", "Teltelio.Android.main");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			// Skipped when the reference was already cleared or points at this same instance.
			if (previous != null && previous != this) {
				BA.LogInfo("Killing previous instance (main).");
				previous.finish();
			}
		}
		processBA.runHook("oncreate", this, null);
		// full screen
		getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		mostCurrent = this;
		// Drops the link to the previous activity BA until afterFirstLayout installs the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// The layout has no size until it has been measured, so the rest of creation is deferred
		// to WaitForLayout, which first runs 5 ms later.
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}

/**
 * Polls every 5 ms until the root layout has a non-zero width, then copies the measured size into
 * the layout params and finishes creation; it stops quietly if creation already finished or if the
 * activity was paused in the meantime (mostCurrent null).
 */
private static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
		
        if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
	/**
	 * Finishes creation in a fixed order: build the activity BA and wrapper, run the process and
	 * activity globals, raise activity_create, then raise activity_resume here. It must raise
	 * resume itself because the onResume that already ran had no activityBA and so posted no
	 * ResumeMessage.
	 */
	private void afterFirstLayout() {
        // Another instance may have become current during the 5 ms wait; only the current one
        // proceeds.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Teltelio.Android", "Teltelio.Android.main");
		
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view ids at 0 for the views that the coming layout load creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime receives the SHELL and CREATE events first, and the activity
        // wrapper is then rebound to the new BA.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "Teltelio.Android.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Both kinds of globals must run before activity_create, because its handler uses the
        // arrays and view wrappers they allocate; process globals run once per process, _globals
        // on every creation.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create returns, so that handler sees true on the first run
		// of the process.
		isFirst = false;
		// activity_create may cause this activity to be paused (onPause nulls mostCurrent) or
		// replaced; in that case resume is left to the later onResume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection, so that the menu
        // items added during activity_create appear; a failure only prints the trace.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Items are only collected here; onCreateOptionsMenu turns them into Android menu entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // Enables the action-bar home button only when a handler for
            // activity_actionbarhomeclick exists; ActionBar is reached by reflection, and any
            // failure just prints the trace.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }       
        // A hook that returns true has built the menu itself, so the collected items are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false with no items tells Android to show no menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Items flagged addToBar ask to be shown in the action bar when there is room.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each entry raises its event name, lowercased with the runtime culture and suffixed
			// with _click, with the item title as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button reports android.R.id.home and is routed to activity_actionbarhomeclick;
    // every other item goes to the default handling or to its own click listener.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Forwards focus changes only when an activity_windowfocuschanged handler exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the stored click event name for a menu entry and always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class that serves as this module's identity when starting the phonemod service
     * and when initializing HTTP jobs, so that job completions come back to _jobdone here.
     */
    public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Caches whether the activity_keypress and activity_keyup handlers exist; null means not yet
	 * checked.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From Android 4.3 on, the back key is consumed at once and the keypress event runs on
			// a later handler message, so the default back action never runs; closing the activity
			// is then left to runDirectly.
			if (keyCode == KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress either directly or later from the handler, with kc carrying the key
	 * code for the deferred case.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result means the handler consumed the key. A false result on back
			// finishes the activity, like the default back action, and other keys return false so
			// onKeyDown hands them on to the default handling.
			if (res == null || res)
				return true;
			else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// As with keypress, a null or true result from activity_keyup consumes the key; false
			// falls through to the default handling.
			Boolean handled =(Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (handled == null || handled)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it instead of the one the
		// activity started with.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when the pause arrives before afterFirstLayout ran; in that case no
        // events are raised.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing tells the handler whether the screen is being closed (true) or only paused
        // or recreated.
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes any pending WaitForLayout or ResumeMessage stop; an instance
        // that is not finishing is remembered so the next onCreate can finish it.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by the next onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is raised from a posted message after onResume returns, and only if this
        	// instance is still current by then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity); 
    	}
		public void run() {
			// Dropped when a pause or a newer instance has replaced the activity this message was
			// posted for.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to the runtime first, and the hook receives only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals on the instance that is now current.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public static boolean isAnyActivityVisible() {
		return mostCurrent != null;
	}
    /**
     * Runs the process-level globals of the HTTP service, this module and phonemod once per
     * process; checked exceptions are rethrown unchecked.
     */
    public static void initializeProcessGlobals() {
		if (processGlobalsRun == false) {
			processGlobalsRun = true;
			try {
		anywheresoftware.b4a.samples.httputils2.httputils2service._process_globals();
main._process_globals();
phonemod._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		}
	}public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Views of the main screen; _globals replaces each wrapper with a fresh one, and loading the
 * layout fills them in.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mainpanel = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _headerpic = null;
public anywheresoftware.b4a.objects.ButtonWrapper _menubutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _orderbutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _smsordbutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _staffbutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _memorybutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _covid19button = null;
public anywheresoftware.b4a.objects.ButtonWrapper _aboutbutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _exitbutton = null;
public anywheresoftware.b4a.objects.PanelWrapper _webpanel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _homebutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _refreshbutton = null;
public anywheresoftware.b4a.objects.PanelWrapper _addpanel = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbars = null;
public anywheresoftware.b4a.objects.LabelWrapper _proglabel = null;
/**
 * One web view per page id used by _openmywebsite: 1 menu, 2 orders, 3 staff, 4 covid, 5 memories,
 * 6 about.
 */
public anywheresoftware.b4a.objects.WebViewWrapper _webpage1 = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webpage2 = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webpage3 = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webpage4 = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webpage5 = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webpage6 = null;
/**
 * Title of page N once its load has finished, set in _webpageN_pagefinished; empty means the page
 * has to be loaded before it can be shown, and _refreshbutton_click empties it to force a reload.
 */
public static String _lebel1 = "";
public static String _lebel2 = "";
public static String _lebel3 = "";
public static String _lebel4 = "";
public static String _lebel5 = "";
public static String _lebel6 = "";
/**
 * True while page N is only being preloaded by _activity_create; _openmywebsite clears it when the
 * user asks for the page, and only then does the page-finished event switch the title and hide the
 * progress bar.
 */
public static boolean _virgin1 = false;
public static boolean _virgin2 = false;
public static boolean _virgin3 = false;
public static boolean _virgin4 = false;
public static boolean _virgin5 = false;
public static boolean _virgin6 = false;
/**
 * Views of the SMS order panel: the menu list, the review list, the message text, and the add
 * dialog with its quantity label and picture.
 */
public anywheresoftware.b4a.objects.PanelWrapper _smspanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _smslab = null;
public anywheresoftware.b4a.objects.LabelWrapper _smslab2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _smstext = null;
public anywheresoftware.b4a.objects.ButtonWrapper _smsbutton = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _foodview = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _foodicon = null;
public anywheresoftware.b4a.objects.ButtonWrapper _foodbutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _exitsmsbutton = null;
public anywheresoftware.b4a.objects.LabelWrapper _qtytext = null;
public anywheresoftware.b4a.objects.ListViewWrapper _menulist = null;
public anywheresoftware.b4a.objects.ListViewWrapper _orderlist = null;
public anywheresoftware.b4a.objects.LabelWrapper _foodlab = null;
/**
 * Running order text with one line per item, in the form name - count pc(s) plus a newline;
 * _foodbutton_click edits it by removing an item's old line and appending the new one.
 */
public static String _smst = "";
/**
 * Order total: the sum of price times quantity over the ordered items; every screen uses its sign
 * to choose between CHECK-OUT and WAITING FOR ENTRY.
 */
public static double _smsp = 0;
/**
 * Result of the last dialog, compared with DialogResponse values.
 */
public static int _choice = 0;
/**
 * Parallel slots 0 to 50, indexed by menu list position: _valz holds the display name with price,
 * or XXX for a header; _numz the ordered quantity; _picz the picture file name; _menuz whether
 * that picture was downloaded; _orderz the formatted order line, or empty.
 */
public static String[] _valz = null;
public static int[] _numz = null;
public static String[] _picz = null;
public static boolean[] _menuz = null;
public static String[] _orderz = null;
public static int _oldheight = 0;
/**
 * Shared loop counter reused by every loop below; _readupdatedtext starts it at -1.
 */
public static int _ctr = 0;
/**
 * _job1 downloads the menu list; _job3 holds one picture download per slot, and _out3 holds the
 * output stream for each.
 */
public anywheresoftware.b4a.samples.httputils2.httpjob _job1 = null;
public anywheresoftware.b4a.samples.httputils2.httpjob _job2 = null;
public anywheresoftware.b4a.samples.httputils2.httpjob[] _job3 = null;
public anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper[] _out3 = null;
public static int _outctr = 0;
/**
 * Set by _jobdone once the menu list file has been saved; _smsordbutton_click starts another list
 * download only while this is false.
 */
public static boolean _libdownload = false;
/**
 * Number the order SMS is sent to; the first line of the menu list replaces it.
 */
public static String _foncall = "";
/**
 * The item open in the add dialog: its slot, its price string as stored in the list row value, and
 * its subtotal before editing (0 if it is not yet ordered).
 */
public static int _nowposition = 0;
public static String _nowvalue = "";
public static double _nowamount = 0;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public phonemod _phonemod = null;
/**
 * Opens page 6.
 */
public static String  _aboutbutton_click() throws Exception{
_openmywebsite("6");
return "";
}
/**
 * Loads the layout, starts the phonemod service (whose _statuz reports connectivity) and
 * configures the six web views the same way. It then preloads every page with the _virgin flags
 * set, so finished loads update button texts without taking over the screen. Last, it starts the
 * menu list download and clears the slots; the loop runs _ctr from 0 to 50 inclusive, which
 * matches the 51-entry arrays from _globals.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
uk.co.martinpearman.b4a.webviewsettings.WebViewSettings _mywebviewsettings = null;
mostCurrent._activity.LoadLayout("MainPage",mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.activityBA,(Object)(phonemod.getObject()));
_mywebviewsettings = new uk.co.martinpearman.b4a.webviewsettings.WebViewSettings();
// Zoom off, a wide viewport and overview mode, so each page is laid out at its full width and
// scaled to fit the view.
_mywebviewsettings.setSupportZoom(mostCurrent._webpage1.getObject(),anywheresoftware.b4a.keywords.Common.False);
_mywebviewsettings.setUseWideViewPort(mostCurrent._webpage1.getObject(),anywheresoftware.b4a.keywords.Common.True);
_mywebviewsettings.setLoadWithOverviewMode(mostCurrent._webpage1.getObject(),anywheresoftware.b4a.keywords.Common.True);
_mywebviewsettings.setSupportZoom(mostCurrent._webpage2.getObject(),anywheresoftware.b4a.keywords.Common.False);
_mywebviewsettings.setUseWideViewPort(mostCurrent._webpage2.getObject(),anywheresoftware.b4a.keywords.Common.True);
_mywebviewsettings.setLoadWithOverviewMode(mostCurrent._webpage2.getObject(),anywheresoftware.b4a.keywords.Common.True);
_mywebviewsettings.setSupportZoom(mostCurrent._webpage3.getObject(),anywheresoftware.b4a.keywords.Common.False);
_mywebviewsettings.setUseWideViewPort(mostCurrent._webpage3.getObject(),anywheresoftware.b4a.keywords.Common.True);
_mywebviewsettings.setLoadWithOverviewMode(mostCurrent._webpage3.getObject(),anywheresoftware.b4a.keywords.Common.True);
_mywebviewsettings.setSupportZoom(mostCurrent._webpage4.getObject(),anywheresoftware.b4a.keywords.Common.False);
_mywebviewsettings.setUseWideViewPort(mostCurrent._webpage4.getObject(),anywheresoftware.b4a.keywords.Common.True);
_mywebviewsettings.setLoadWithOverviewMode(mostCurrent._webpage4.getObject(),anywheresoftware.b4a.keywords.Common.True);
_mywebviewsettings.setSupportZoom(mostCurrent._webpage5.getObject(),anywheresoftware.b4a.keywords.Common.False);
_mywebviewsettings.setUseWideViewPort(mostCurrent._webpage5.getObject(),anywheresoftware.b4a.keywords.Common.True);
_mywebviewsettings.setLoadWithOverviewMode(mostCurrent._webpage5.getObject(),anywheresoftware.b4a.keywords.Common.True);
_mywebviewsettings.setSupportZoom(mostCurrent._webpage6.getObject(),anywheresoftware.b4a.keywords.Common.False);
_mywebviewsettings.setUseWideViewPort(mostCurrent._webpage6.getObject(),anywheresoftware.b4a.keywords.Common.True);
_mywebviewsettings.setLoadWithOverviewMode(mostCurrent._webpage6.getObject(),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._smspanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._addpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lebel1 = "";
mostCurrent._lebel2 = "";
mostCurrent._lebel3 = "";
mostCurrent._lebel4 = "";
mostCurrent._lebel5 = "";
mostCurrent._lebel6 = "";
_virgin1 = anywheresoftware.b4a.keywords.Common.True;
_virgin2 = anywheresoftware.b4a.keywords.Common.True;
_virgin3 = anywheresoftware.b4a.keywords.Common.True;
_virgin4 = anywheresoftware.b4a.keywords.Common.True;
_virgin5 = anywheresoftware.b4a.keywords.Common.True;
_virgin6 = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._webpage3.LoadUrl("file:///android_asset/staff.html");
mostCurrent._webpage4.LoadUrl("file:///android_asset/covid.html");
mostCurrent._webpage6.LoadUrl("file:///android_asset/about.html");
// The button texts say LOADING until the matching page-finished handler replaces them.
mostCurrent._orderbutton.setText((Object)("ORDER (LOADING)..."));
mostCurrent._webpage2.LoadUrl("http://www.restaurant.example/orders");
mostCurrent._menubutton.setText((Object)("MENU (LOADING)..."));
mostCurrent._webpage1.LoadUrl("http://www.restaurant.example/menus");
mostCurrent._memorybutton.setText((Object)("MEMORIES (LOADING)..."));
mostCurrent._webpage5.LoadUrl("http://www.restaurant.example/Memories");
mostCurrent._foncall = "09000000000";
_libdownload = anywheresoftware.b4a.keywords.Common.False;
// The job name LIBDEI selects the list branch in _jobdone, and the tag libdei becomes the saved
// file name libdei.txt.
mostCurrent._job1._initialize(processBA,"LIBDEI",main.getObject());
mostCurrent._job1._tag = (Object)("libdei");
mostCurrent._job1._download("http://www.menuhost.example/menu/libdei.txt");
{
final int step225 = 1;
final int limit225 = (int) (50);
for (_ctr = (int) (0) ; (step225 > 0 && _ctr <= limit225) || (step225 < 0 && _ctr >= limit225); _ctr = ((int)(0 + _ctr + step225)) ) {
_numz[_ctr] = (int) (0);
mostCurrent._picz[_ctr] = "";
mostCurrent._valz[_ctr] = "";
_menuz[_ctr] = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._orderz[_ctr] = "";
 }
};
mostCurrent._smsbutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
// Menu rows are 90 high and review rows 135 high, both with 14-size text.
mostCurrent._menulist.getSingleLineLayout().Label.setTextSize((float) (14));
mostCurrent._menulist.getSingleLineLayout().setItemHeight((int) (90));
mostCurrent._orderlist.getSingleLineLayout().Label.setTextSize((float) (14));
mostCurrent._orderlist.getSingleLineLayout().setItemHeight((int) (135));
mostCurrent._smst = "";
_smsp = 0;
return "";
}
/**
 * Returns true to consume the key. Back goes out one level at a time: from the web panel to the
 * main screen; on the SMS panel the add dialog or review list closes before the panel itself; on
 * the main screen a dialog asks before exiting.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._webpanel.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_showthisscreen((byte) (1));
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._smspanel.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
// With the add dialog open, closing it restores the SMS button for the screen underneath: send
// mode if the review list is showing, otherwise checkout when the total is above 0, or disabled.
if (mostCurrent._addpanel.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._orderlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._smsbutton.setText((Object)("SEND ORDER THRU SMS"));
mostCurrent._smsbutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._smsbutton.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._exitsmsbutton.setText((Object)("BACK TO ORDER SCREEN"));
 }else {
if (_smsp>0) { 
mostCurrent._smsbutton.setText((Object)("CHECK-OUT ORDER"));
mostCurrent._smsbutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._smsbutton.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._smsbutton.setText((Object)("WAITING FOR ENTRY..."));
mostCurrent._smsbutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._smsbutton.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._orderlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._smslab.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._menulist.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._smstext.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._smstext.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._orderlist.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._addpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
else {
// The exit button text shows which level is open: BACK TO MAIN SCREEN means the menu list, so back
// leaves the panel; otherwise the review list is open, and back returns to the menu list.
if (mostCurrent._exitsmsbutton.getText().equals("BACK TO MAIN SCREEN")) { 
if (mostCurrent._addpanel.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_exitfood_click();
 };
_showthisscreen((byte) (1));
 }else {
mostCurrent._smslab.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._exitsmsbutton.setText((Object)("BACK TO MAIN SCREEN"));
if (_smsp>0) { 
mostCurrent._smsbutton.setText((Object)("CHECK-OUT ORDER"));
mostCurrent._smsbutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._smsbutton.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._smsbutton.setText((Object)("WAITING FOR ENTRY..."));
mostCurrent._smsbutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._smsbutton.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._menulist.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._smstext.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._smstext.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._orderlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._orderlist.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._addpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
// Cancel is the negative button, so it consumes the key and keeps the app; Yes exits; any other
// dismissal returns false, and runDirectly then finishes the activity.
_choice = anywheresoftware.b4a.keywords.Common.Msgbox2("Do you really want to EXIT po?"," FOOD HOUSE Guard:","Yes","","Cancel",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_choice==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
 }else if(_choice==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 };
 };
return false;
}
/**
 * Lowers the quantity by 1 while it is above 0. At 0 the food button offers CLEAR for an item
 * already in the order and shows --- otherwise; above 0 the label shows price times quantity, for
 * example price 120 at quantity 3 shows P360.00, with grouping giving P1,200.00 at 10.
 */
public static String  _button1_click() throws Exception{
if (Double.parseDouble(mostCurrent._qtytext.getText())>0) { 
mostCurrent._qtytext.setText((Object)(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(mostCurrent._qtytext.getText())-1,(int) (0),(int) (0))));
if (Double.parseDouble(mostCurrent._qtytext.getText())<=0) { 
if (_numz[_nowposition]>0) { 
mostCurrent._foodbutton.setText((Object)("CLEAR"));
 }else {
mostCurrent._foodbutton.setText((Object)("---"));
 };
mostCurrent._foodlab.setText((Object)(" "+mostCurrent._valz[_nowposition]+" "));
 }else {
mostCurrent._foodlab.setText((Object)(" "+mostCurrent._valz[_nowposition]+" \n"+"P"+anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_nowvalue)*Double.parseDouble(mostCurrent._qtytext.getText()),(int) (0),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)));
 };
 };
return "";
}
/**
 * Takes away 10 while the quantity is above 9, otherwise drops it straight to 0: 25 becomes 15,
 * and 7 becomes 0.
 */
public static String  _button1_longclick() throws Exception{
if (Double.parseDouble(mostCurrent._qtytext.getText())>9) { 
mostCurrent._qtytext.setText((Object)(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(mostCurrent._qtytext.getText())-10,(int) (0),(int) (0))));
if (Double.parseDouble(mostCurrent._qtytext.getText())<=0) { 
if (_numz[_nowposition]>0) { 
mostCurrent._foodbutton.setText((Object)("CLEAR"));
 }else {
mostCurrent._foodbutton.setText((Object)("---"));
 };
mostCurrent._foodlab.setText((Object)(" "+mostCurrent._valz[_nowposition]+" "));
 }else {
mostCurrent._foodlab.setText((Object)(" "+mostCurrent._valz[_nowposition]+" \n"+"P"+anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_nowvalue)*Double.parseDouble(mostCurrent._qtytext.getText()),(int) (0),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)));
 };
 }else {
mostCurrent._qtytext.setText((Object)("0"));
if (_numz[_nowposition]>0) { 
mostCurrent._foodbutton.setText((Object)("CLEAR"));
 }else {
mostCurrent._foodbutton.setText((Object)("---"));
 };
mostCurrent._foodlab.setText((Object)(" "+mostCurrent._valz[_nowposition]+" "));
 };
return "";
}
/**
 * Adds 1 only while the quantity is below 500, so 500 is the top; the food button reads EDIT for
 * an item already ordered and ADD for a new one.
 */
public static String  _button2_click() throws Exception{
if (Double.parseDouble(mostCurrent._qtytext.getText())<500) { 
mostCurrent._qtytext.setText((Object)(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(mostCurrent._qtytext.getText())+1,(int) (0),(int) (0))));
if (_numz[_nowposition]>0) { 
if (mostCurrent._foodbutton.getText().equals("EDIT")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._foodbutton.setText((Object)("EDIT"));};
 }else {
if (mostCurrent._foodbutton.getText().equals("ADD")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._foodbutton.setText((Object)("ADD"));};
 };
mostCurrent._foodlab.setText((Object)(" "+mostCurrent._valz[_nowposition]+" \n"+"P"+anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_nowvalue)*Double.parseDouble(mostCurrent._qtytext.getText()),(int) (0),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)));
 };
return "";
}
/**
 * Adds 10 only while the quantity is at most 490, so 495 stays at 495 and needs single taps to
 * reach 500.
 */
public static String  _button2_longclick() throws Exception{
if (Double.parseDouble(mostCurrent._qtytext.getText())<=490) { 
mostCurrent._qtytext.setText((Object)(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(mostCurrent._qtytext.getText())+10,(int) (0),(int) (0))));
if (_numz[_nowposition]>0) { 
if (mostCurrent._foodbutton.getText().equals("EDIT")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._foodbutton.setText((Object)("EDIT"));};
 }else {
if (mostCurrent._foodbutton.getText().equals("ADD")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._foodbutton.setText((Object)("ADD"));};
 };
mostCurrent._foodlab.setText((Object)(" "+mostCurrent._valz[_nowposition]+" \n"+"P"+anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_nowvalue)*Double.parseDouble(mostCurrent._qtytext.getText()),(int) (0),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)));
 };
return "";
}
public static String  _covid19button_click() throws Exception{
_openmywebsite("4");
return "";
}
/**
 * Asks for confirmation before exiting.
 */
public static String  _exitbutton_click() throws Exception{
_killmyass();
return "";
}
/**
 * Closes the add dialog without changing the order, and restores the SMS button and list states
 * for the screen underneath.
 */
public static String  _exitfood_click() throws Exception{
if (mostCurrent._orderlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._smsbutton.setText((Object)("SEND ORDER THRU SMS"));
mostCurrent._smsbutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._smsbutton.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._exitsmsbutton.setText((Object)("BACK TO ORDER SCREEN"));
 }else {
if (_smsp>0) { 
mostCurrent._smsbutton.setText((Object)("CHECK-OUT ORDER"));
mostCurrent._smsbutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._smsbutton.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._smsbutton.setText((Object)("WAITING FOR ENTRY..."));
mostCurrent._smsbutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._smsbutton.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 };
mostCurrent._menulist.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._orderlist.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._addpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * With the menu list showing, it leaves the SMS panel and closes any open add dialog first; with
 * the review list showing, it returns to the menu list and shows the total in the labels.
 */
public static String  _exitsmsbutton_click() throws Exception{
if (mostCurrent._exitsmsbutton.getText().equals("BACK TO MAIN SCREEN")) { 
if (mostCurrent._addpanel.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_exitfood_click();
 };
_showthisscreen((byte) (1));
 }else {
mostCurrent._smslab.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._exitsmsbutton.setText((Object)("BACK TO MAIN SCREEN"));
if (_smsp>0) { 
mostCurrent._smsbutton.setText((Object)("CHECK-OUT ORDER"));
mostCurrent._smsbutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._smsbutton.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._smslab2.setText((Object)("Tap an Item to Order. (P"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_smsp,(int) (0),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+")"));
mostCurrent._smslab.setText((Object)("Tap an Item to EDIT. (P"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_smsp,(int) (0),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+")"));
 }else {
mostCurrent._smsbutton.setText((Object)("WAITING FOR ENTRY..."));
mostCurrent._smsbutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._smsbutton.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._smslab2.setText((Object)("Tap an Item to Order."));
mostCurrent._smslab.setText((Object)("Tap an Item to EDIT."));
 };
mostCurrent._menulist.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._smstext.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._smstext.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._orderlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._orderlist.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._addpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Commits the dialog quantity to the current slot, then updates the order text, the order line,
 * the total, the labels and the buttons.
 */
public static String  _foodbutton_click() throws Exception{
String _tempstring = "";
// The old line is built from the previous count and removed before the new one is appended, so
// each item appears once: 'Soup (P120) - 2 pc(s)' is replaced by 'Soup (P120) - 3 pc(s)'.
mostCurrent._smst = mostCurrent._smst.replace(mostCurrent._valz[_nowposition]+" - "+anywheresoftware.b4a.keywords.Common.NumberFormat(_numz[_nowposition],(int) (0),(int) (0))+" pc(s)\n","");
_numz[_nowposition] = (int) (Double.parseDouble(mostCurrent._qtytext.getText()));
mostCurrent._smst = mostCurrent._smst+mostCurrent._valz[_nowposition]+" - "+anywheresoftware.b4a.keywords.Common.NumberFormat(_numz[_nowposition],(int) (0),(int) (0))+" pc(s)\n";
// A count of 0 removes the line that was just appended and empties the slot's order line.
if (_numz[_nowposition]<=0) { 
mostCurrent._smst = mostCurrent._smst.replace(mostCurrent._valz[_nowposition]+" - "+anywheresoftware.b4a.keywords.Common.NumberFormat(_numz[_nowposition],(int) (0),(int) (0))+" pc(s)\n","");
mostCurrent._orderz[_nowposition] = "";
 }else if(_numz[_nowposition]==1) { 
mostCurrent._orderz[_nowposition] = anywheresoftware.b4a.keywords.Common.NumberFormat(_numz[_nowposition],(int) (0),(int) (0))+" pc x "+mostCurrent._valz[_nowposition]+" = P"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_numz[_nowposition]*Double.parseDouble(_nowvalue),(int) (0),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._orderz[_nowposition] = anywheresoftware.b4a.keywords.Common.NumberFormat(_numz[_nowposition],(int) (0),(int) (0))+" pcs x "+mostCurrent._valz[_nowposition]+" = P"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_numz[_nowposition]*Double.parseDouble(_nowvalue),(int) (0),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True);
 };
// The total swaps the item's old subtotal for the new one: with price 120, going from 2 to 3
// pieces turns a total of 500 into 500 - 240 + 360 = 620.
if (_nowamount>0) { 
_smsp = _smsp-_nowamount;};
_smsp = _smsp+(Double.parseDouble(_nowvalue)*Double.parseDouble(mostCurrent._qtytext.getText()));
mostCurrent._smstext.setText((Object)(mostCurrent._smst+anywheresoftware.b4a.keywords.Common.CRLF));
if (_smsp>0) { 
mostCurrent._smstext.setText((Object)(mostCurrent._smstext.getText()+"          Total: P"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_smsp,(int) (0),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)));
_tempstring = mostCurrent._smstext.getText();
mostCurrent._smslab2.setText((Object)("Tap an Item to Order. (P"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_smsp,(int) (0),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+")"));
mostCurrent._smslab.setText((Object)("Tap an Item to EDIT. (P"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_smsp,(int) (0),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+")"));
// Places the cursor at the end of the message text, after the total line.
mostCurrent._smstext.setSelectionStart(_tempstring.length());
if (mostCurrent._orderlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._smsbutton.setText((Object)("SEND ORDER THRU SMS"));
mostCurrent._smsbutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }else {
mostCurrent._smsbutton.setText((Object)("CHECK-OUT ORDER"));
mostCurrent._smsbutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
mostCurrent._smsbutton.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._smslab2.setText((Object)("Tap an Item to Order."));
mostCurrent._smslab.setText((Object)("Tap an Item to EDIT."));
mostCurrent._smst = "";
{
final int step236 = 1;
final int limit236 = (int) (50);
for (_ctr = (int) (0) ; (step236 > 0 && _ctr <= limit236) || (step236 < 0 && _ctr >= limit236); _ctr = ((int)(0 + _ctr + step236)) ) {
_numz[_ctr] = (int) (0);
mostCurrent._orderz[_ctr] = "";
 }
};
mostCurrent._smsbutton.setText((Object)("WAITING FOR ENTRY..."));
mostCurrent._smsbutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._smsbutton.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._smstext.setText((Object)(""));
mostCurrent._orderlist.Clear();
if (mostCurrent._orderlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._smslab.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._orderlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._orderlist.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._exitsmsbutton.setText((Object)("BACK TO MAIN SCREEN"));
 };
mostCurrent._menulist.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._smstext.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._orderlist.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// While the review list is showing, it is rebuilt from the non-empty order lines, each tagged with
// its slot, plus a total row tagged 500, which _orderlist_itemclick ignores.
if (mostCurrent._orderlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._orderlist.Clear();
{
final int step258 = 1;
final int limit258 = (int) (50);
for (_ctr = (int) (0) ; (step258 > 0 && _ctr <= limit258) || (step258 < 0 && _ctr >= limit258); _ctr = ((int)(0 + _ctr + step258)) ) {
if (mostCurrent._orderz[_ctr].equals("")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._orderlist.AddSingleLine2(mostCurrent._orderz[_ctr],(Object)(_ctr));};
 }
};
if (_smsp>0) { 
mostCurrent._orderlist.AddSingleLine2("          Total: P"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_smsp,(int) (0),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True),(Object)(500));};
 };
mostCurrent._addpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Allocates fresh view wrappers and state for this activity instance; it runs on every creation,
 * before _activity_create. Arrays get 51 entries (slots 0 to 50), strings start empty, and all 51
 * picture jobs and output streams are created up front.
 */
public static String  _globals() throws Exception{
mostCurrent._mainpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._headerpic = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._menubutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._orderbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._smsordbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._staffbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._memorybutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._covid19button = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._aboutbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._exitbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._webpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._homebutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._refreshbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._addpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._progressbars = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._proglabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._webpage1 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._webpage2 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._webpage3 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._webpage4 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._webpage5 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._webpage6 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._lebel1 = "";
mostCurrent._lebel2 = "";
mostCurrent._lebel3 = "";
mostCurrent._lebel4 = "";
mostCurrent._lebel5 = "";
mostCurrent._lebel6 = "";
_virgin1 = false;
_virgin2 = false;
_virgin3 = false;
_virgin4 = false;
_virgin5 = false;
_virgin6 = false;
mostCurrent._smspanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._smslab = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._smslab2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._smstext = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._smsbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._foodview = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._foodicon = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._foodbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._exitsmsbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._qtytext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._menulist = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._orderlist = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._foodlab = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._smst = "";
_smsp = 0;
_choice = (int) (0);
mostCurrent._valz = new String[(int) (51)];
Arrays.fill(mostCurrent._valz,"");
_numz = new int[(int) (51)];
mostCurrent._picz = new String[(int) (51)];
Arrays.fill(mostCurrent._picz,"");
_menuz = new boolean[(int) (51)];
mostCurrent._orderz = new String[(int) (51)];
Arrays.fill(mostCurrent._orderz,"");
_oldheight = (int) (0);
_ctr = (int) (0);
mostCurrent._job1 = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._job2 = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._job3 = new anywheresoftware.b4a.samples.httputils2.httpjob[(int) (51)];
{
int d0 = mostCurrent._job3.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._job3[i0] = new anywheresoftware.b4a.samples.httputils2.httpjob();
}
}
;
mostCurrent._out3 = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper[(int) (51)];
{
int d0 = mostCurrent._out3.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._out3[i0] = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
}
}
;
_outctr = (int) (0);
_libdownload = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._foncall = "";
_nowposition = (int) (0);
mostCurrent._nowvalue = "";
_nowamount = 0;
return "";
}
public static String  _homebutton_click() throws Exception{
_showthisscreen((byte) (1));
return "";
}
/**
 * Handles every finished download; failed jobs are only released. The menu list is saved in
 * internal storage as its tag plus .txt, and _libdownload is set; a picture is saved under its own
 * name and marked in _menuz, so _readupdatedtext does not fetch it again.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _jobleting) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out2 = null;
if (_jobleting._success) { 
// the menu list job is named "LIBDEI"; picture jobs are named after their file, like their tag
switch (BA.switchObjectToInt(_jobleting._jobname,"LIBDEI",BA.ObjectToString(_jobleting._tag))) {
case 0: {
_out2 = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// The false flag opens the file for overwriting, not appending, so each download replaces the
// saved list.
_out2 = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),BA.ObjectToString(_jobleting._tag)+".txt",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_jobleting._getinputstream().getObject()),(java.io.OutputStream)(_out2.getObject()));
_out2.Close();
_libdownload = anywheresoftware.b4a.keywords.Common.True;
 break; }
case 1: {
// A picture whose name would resolve outside the internal directory, such as one containing ../,
// is not written.
if (!_isinsidedir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),BA.ObjectToString(_jobleting._tag))) {
 break; }
// the item of the job that finished: downloads end after the loop that started them has moved on
_outctr = Arrays.asList(mostCurrent._job3).indexOf(_jobleting);
mostCurrent._out3[_outctr] = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),BA.ObjectToString(_jobleting._tag),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_jobleting._getinputstream().getObject()),(java.io.OutputStream)(mostCurrent._out3[_outctr].getObject()));
mostCurrent._out3[_outctr].Close();
_menuz[_outctr] = anywheresoftware.b4a.keywords.Common.True;
 break; }
default:
 break;
}
;
 };
// Every job is released once it has been handled, whether it succeeded or failed.
_jobleting._release();
return "";
}
/**
 * Resolves both paths canonically, which folds . and .. and follows links, and requires the target
 * to start with the base plus a separator: 'a.jpg' passes, '../a.jpg' fails, and the base
 * directory itself fails.
 */
private static boolean _isinsidedir(String _dir,String _name) throws java.io.IOException{
java.io.File _base = new java.io.File(_dir).getCanonicalFile();
java.io.File _target = new java.io.File(_base,_name).getCanonicalFile();
return _target.getPath().startsWith(_base.getPath()+java.io.File.separator);
}
/**
 * Asks before exiting; Yes calls ExitApplication, and any other answer leaves everything as it
 * was.
 */
public static String  _killmyass() throws Exception{
_choice = anywheresoftware.b4a.keywords.Common.Msgbox2("Do you really want to EXIT po?"," FOOD HOUSE Guard:","Yes","","Cancel",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_choice==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
return "";
}
public static String  _memorybutton_click() throws Exception{
_openmywebsite("5");
return "";
}
public static String  _menubutton_click() throws Exception{
_openmywebsite("1");
return "";
}
/**
 * Opens the add dialog for a tapped item. The row value is the item's three-character price
 * string, kept in _nowvalue. An item already in the order starts at its count and subtotal (2 at
 * price 120 shows P240.00); a new one starts at quantity 1 with no subtotal.
 */
public static String  _menulist_itemclick(int _position,Object _value) throws Exception{
// header rows carry "XXX" as their value
if (_value.equals((Object)("XXX"))==anywheresoftware.b4a.keywords.Common.False) { 
_nowposition = _position;
mostCurrent._nowvalue = BA.ObjectToString(_value);
if (_numz[_position]>0) { 
_nowamount = (Double.parseDouble(_nowvalue)*_numz[_position]);
mostCurrent._qtytext.setText((Object)(_numz[_position]));
mostCurrent._foodlab.setText((Object)(" "+mostCurrent._valz[_position]+" \n"+"P"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_nowamount,(int) (0),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._foodbutton.setText((Object)("EDIT"));
 }else {
_nowamount = 0;
mostCurrent._qtytext.setText((Object)("1"));
mostCurrent._foodlab.setText((Object)(" "+mostCurrent._valz[_position]+" \n"+"- No Order Yet -"));
mostCurrent._foodbutton.setText((Object)("ADD"));
 };
// The picture shows only when the slot names one that exists in internal storage, that is, once
// its download has completed; otherwise the placeholder icon shows.
if (mostCurrent._picz[_position].equals("")==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._picz[_position].equals("XXX")==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._picz[_position])) { 
mostCurrent._foodview.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._picz[_position]).getObject()));
mostCurrent._foodview.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._foodicon.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._foodview.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._foodicon.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
mostCurrent._foodview.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._foodicon.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// The menu list, message text and SMS button stay disabled while the dialog is open;
// _exitfood_click and _foodbutton_click enable them again.
mostCurrent._menulist.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._smsbutton.setText((Object)("WAITING FOR ENTRY..."));
mostCurrent._smsbutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._smsbutton.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._smstext.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._orderlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._addpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._addpanel.BringToFront();
 };
return "";
}
/**
 * Switches to the web panel and shows page _id (1 to 6). A page whose _lebel is empty is loaded
 * now, and its page-finished event ends the progress display; online pages load only when phonemod
 * reports CONNECTED, otherwise a message names the status and the main screen returns. A page that
 * is already loaded is shown at once below.
 */
public static String  _openmywebsite(String _id) throws Exception{
boolean _isgoodurl = false;
_showthisscreen((byte) (2));
if (_id.equals("1")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._proglabel.setText((Object)("Loading MENU, Please Wait..."));
if (mostCurrent._lebel1.equals("")==anywheresoftware.b4a.keywords.Common.True) { 
// Online pages need a connection; the local asset pages 3, 4 and 6 are loaded without this check.
if (mostCurrent._phonemod._statuz.equals("CONNECTED")==anywheresoftware.b4a.keywords.Common.True) { 
_virgin1 = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._webpage1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webpage1.LoadUrl("http://www.restaurant.example/menus");
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("Sorry, Cannot Open MENU Page. Your Internet Status is "+mostCurrent._phonemod._statuz+"."," FOOD HOUSE Technician:",mostCurrent.activityBA);
_showthisscreen((byte) (1));
 };
 }else {
_isgoodurl = anywheresoftware.b4a.keywords.Common.True;
 };
 }else if(_id.equals("2")) { 
mostCurrent._proglabel.setText((Object)("Loading ORDERS, Please Wait..."));
if (mostCurrent._lebel2.equals("")==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._phonemod._statuz.equals("CONNECTED")==anywheresoftware.b4a.keywords.Common.True) { 
_virgin2 = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._webpage2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webpage2.LoadUrl("http://www.restaurant.example/orders");
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("Sorry, Cannot Open ORDERS Page. Your Internet Status is "+mostCurrent._phonemod._statuz+"."," FOOD HOUSE Technician:",mostCurrent.activityBA);
_showthisscreen((byte) (1));
 };
 }else {
_isgoodurl = anywheresoftware.b4a.keywords.Common.True;
 };
 }else if(_id.equals("3")) { 
mostCurrent._proglabel.setText((Object)("Loading STAFF, Please Wait..."));
if (mostCurrent._lebel3.equals("")==anywheresoftware.b4a.keywords.Common.True) { 
_virgin3 = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._webpage3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webpage3.LoadUrl("file:///android_asset/staff.html");
 }else {
_isgoodurl = anywheresoftware.b4a.keywords.Common.True;
 };
 }else if(_id.equals("4")) { 
mostCurrent._proglabel.setText((Object)("Loading COVID19, Please Wait..."));
if (mostCurrent._lebel4.equals("")==anywheresoftware.b4a.keywords.Common.True) { 
_virgin4 = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._webpage4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webpage4.LoadUrl("file:///android_asset/covid.html");
 }else {
_isgoodurl = anywheresoftware.b4a.keywords.Common.True;
 };
 }else if(_id.equals("5")) { 
mostCurrent._proglabel.setText((Object)("Loading MEMORIES, Please Wait..."));
if (mostCurrent._lebel5.equals("")==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._phonemod._statuz.equals("CONNECTED")==anywheresoftware.b4a.keywords.Common.True) { 
_virgin5 = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._webpage5.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webpage5.LoadUrl("http://www.restaurant.example/Memories");
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("Sorry, Cannot Open MEMORIES Page. Your Internet Status is "+mostCurrent._phonemod._statuz+"."," FOOD HOUSE Technician:",mostCurrent.activityBA);
_showthisscreen((byte) (1));
 };
 }else {
_isgoodurl = anywheresoftware.b4a.keywords.Common.True;
 };
 }else if(_id.equals("6")) { 
mostCurrent._proglabel.setText((Object)("Loading ABOUT, Please Wait..."));
if (mostCurrent._lebel6.equals("")==anywheresoftware.b4a.keywords.Common.True) { 
_virgin6 = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._webpage6.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webpage6.LoadUrl("file:///android_asset/about.html");
 }else {
_isgoodurl = anywheresoftware.b4a.keywords.Common.True;
 };
 };
// page already loaded: show it right away
if (_isgoodurl==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._progressbars.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._proglabel.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (_id.equals("1")) { 
mostCurrent._activity.setTitle("  MENU");
mostCurrent._webpage1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else if(_id.equals("2")) { 
mostCurrent._activity.setTitle("  ORDERS");
mostCurrent._webpage2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else if(_id.equals("3")) { 
mostCurrent._activity.setTitle("  STAFF");
mostCurrent._webpage3.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else if(_id.equals("4")) { 
mostCurrent._activity.setTitle("  COVID19");
mostCurrent._webpage4.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else if(_id.equals("5")) { 
mostCurrent._activity.setTitle("  MEMORIES");
mostCurrent._webpage5.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else if(_id.equals("6")) { 
mostCurrent._activity.setTitle("  ABOUT");
mostCurrent._webpage6.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
public static String  _orderbutton_click() throws Exception{
_openmywebsite("2");
return "";
}
/**
 * Opens the add dialog for a tapped review row. Rows for items carry their slot number, so editing
 * here changes the same slot as the menu list would.
 */
public static String  _orderlist_itemclick(int _position,Object _value) throws Exception{
// the value is the menu index of the item; the total row carries 500
if (BA.ObjectToNumber(_value)<500) { 
_nowposition = (int) (BA.ObjectToNumber(_value));
// The price is read from the menu row at the slot's position; this works because slot numbers and
// menu list positions always match.
mostCurrent._nowvalue = BA.ObjectToString(mostCurrent._menulist.GetItem(_nowposition));
if (_numz[_nowposition]>0) { 
_nowamount = (Double.parseDouble(_nowvalue)*_numz[_nowposition]);
mostCurrent._qtytext.setText((Object)(_numz[_nowposition]));
mostCurrent._foodlab.setText((Object)(" "+mostCurrent._valz[_nowposition]+" \n"+"P"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_nowamount,(int) (0),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._foodbutton.setText((Object)("EDIT"));
 }else {
_nowamount = 0;
mostCurrent._qtytext.setText((Object)("1"));
mostCurrent._foodlab.setText((Object)(" "+mostCurrent._valz[_nowposition]+" \n"+"- No Order Yet -"));
mostCurrent._foodbutton.setText((Object)("ADD"));
 };
if (mostCurrent._picz[_nowposition].equals("")==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._picz[_nowposition].equals("XXX")==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._picz[_nowposition])) { 
mostCurrent._foodview.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._picz[_nowposition]).getObject()));
mostCurrent._foodview.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._foodicon.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._foodview.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._foodicon.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
mostCurrent._foodview.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._foodicon.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._menulist.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._smsbutton.setText((Object)("WAITING FOR ENTRY..."));
mostCurrent._smsbutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._smsbutton.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._smstext.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._orderlist.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._addpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._addpanel.BringToFront();
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Clears the whole order, rebuilds the menu list and slots from libdei.txt, then starts downloads
 * for pictures not yet fetched. _ctr starts at -1, so the first line is read as the phone number
 * and the next line goes to slot 0.
 */
public static String  _readupdatedtext() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _txtreader = null;
String _linetext = "";
String _temp = "";
_txtreader = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_linetext = "";
mostCurrent._smst = "";
_smsp = 0;
{
final int step362 = 1;
final int limit362 = (int) (50);
for (_ctr = (int) (0) ; (step362 > 0 && _ctr <= limit362) || (step362 < 0 && _ctr >= limit362); _ctr = ((int)(0 + _ctr + step362)) ) {
_numz[_ctr] = (int) (0);
mostCurrent._orderz[_ctr] = "";
 }
};
mostCurrent._smstext.setText((Object)(""));
mostCurrent._orderlist.Clear();
mostCurrent._smsbutton.setText((Object)("WAITING FOR ENTRY..."));
mostCurrent._smsbutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._smsbutton.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_ctr = (int) (-1);
// prefer the downloaded list, otherwise use the bundled one
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"libdei.txt")) { 
_txtreader.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"libdei.txt").getObject()));
 }else {
_txtreader.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"libdei.txt").getObject()));
 };
_linetext = _txtreader.ReadLine();
// first line: order phone number; then items whose last three characters are the price,
// headers ending in XXX, and .jpg lines naming the picture of the item before them
while (_linetext!= null) {
if (_ctr==-1) { 
mostCurrent._foncall = _linetext.trim();
 }else {
// The list is cleared only when the first item line arrives, so a file holding just the number
// line leaves the old rows in place.
if (_ctr==0) { 
mostCurrent._menulist.Clear();};
// Lines past slot 50 are ignored. Each line needs at least three characters, because its last
// three are read as the price, XXX or jpg.
if (_ctr<51) { 
_temp = _linetext.substring((int) (_linetext.length()-3));
// A header line such as 'Drinks XXX' shows as 'Drinks' with the value XXX, which
// _menulist_itemclick ignores.
if (_temp.equals("XXX")) { 
mostCurrent._valz[_ctr] = "XXX";
mostCurrent._picz[_ctr] = "XXX";
mostCurrent._menulist.AddSingleLine2(_linetext.substring((int) (0),(int) (_linetext.length()-4)),(Object)(_temp));
 }else if (_temp.equals("jpg")) { 
_ctr = (int) (_ctr-1);
mostCurrent._picz[_ctr] = _linetext.trim();
 }else {
// An item line such as 'Soup 120' loses its last four characters (the space and the price) and
// becomes 'Soup (P120)', with '120' as the row value.
mostCurrent._valz[_ctr] = _linetext.trim().substring((int) (0),(int) (_linetext.trim().length()-4))+" (P"+_temp+")";
mostCurrent._menulist.AddSingleLine2(_linetext.trim().substring((int) (0),(int) (_linetext.trim().length()-4))+" (P"+_temp+")",(Object)(_temp));
 };
 };
 };
_ctr = (int) (_ctr+1);
_linetext = _txtreader.ReadLine();
 }
;
_txtreader.Close();
{
final int step386 = 1;
final int limit386 = (int) (50);
// Each job is named and tagged with the picture file name, so _jobdone takes the picture branch
// and saves the file under that name.
for (_ctr = (int) (0) ; (step386 > 0 && _ctr <= limit386) || (step386 < 0 && _ctr >= limit386); _ctr = ((int)(0 + _ctr + step386)) ) {
if (mostCurrent._picz[_ctr].equals("")==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._picz[_ctr].equals("XXX")==anywheresoftware.b4a.keywords.Common.False) { 
if (_menuz[_ctr]==anywheresoftware.b4a.keywords.Common.False) { 
_outctr = _ctr;
mostCurrent._job3[_ctr]._initialize(processBA,mostCurrent._picz[_ctr],main.getObject());
mostCurrent._job3[_ctr]._tag = (Object)(mostCurrent._picz[_ctr]);
mostCurrent._job3[_ctr]._download("http://www.menuhost.example/menu/"+mostCurrent._picz[_ctr]);
 };
 };
 };
 }
};
return "";
}
/**
 * Reloads the page whose title is showing. When connected, the page's _lebel is emptied so
 * _openmywebsite loads it again, and the button texts go back to LOADING. When offline, only the
 * local pages (staff, covid, about) reload; for the other pages a message names the page and the
 * connection status.
 */
public static String  _refreshbutton_click() throws Exception{
String _newname = "";
_newname = "";
if (mostCurrent._phonemod._statuz.equals("CONNECTED")==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._activity.getTitle().equals("  MENU")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lebel1 = "";
mostCurrent._menubutton.setText((Object)("MENU (LOADING)..."));
_openmywebsite("1");
 }else if(mostCurrent._activity.getTitle().equals("  ORDERS")) { 
mostCurrent._lebel2 = "";
mostCurrent._orderbutton.setText((Object)("ORDER (LOADING)..."));
_openmywebsite("2");
 }else if(mostCurrent._activity.getTitle().equals("  STAFF")) { 
mostCurrent._lebel3 = "";
_openmywebsite("3");
 }else if(mostCurrent._activity.getTitle().equals("  COVID19")) { 
mostCurrent._lebel4 = "";
_openmywebsite("4");
 }else if(mostCurrent._activity.getTitle().equals("  MEMORIES")) { 
mostCurrent._lebel5 = "";
mostCurrent._memorybutton.setText((Object)("MEMORIES (LOADING)..."));
_openmywebsite("5");
 }else if(mostCurrent._activity.getTitle().equals("  ABOUT")) { 
mostCurrent._lebel6 = "";
_openmywebsite("6");
 };
 }else {
if (mostCurrent._activity.getTitle().equals("  MENU")==anywheresoftware.b4a.keywords.Common.True) { 
_newname = "MENU";
 }else if(mostCurrent._activity.getTitle().equals("  ORDERS")) { 
_newname = "ORDERS";
 }else if(mostCurrent._activity.getTitle().equals("  STAFF")) { 
mostCurrent._lebel3 = "";
_openmywebsite("3");
_newname = "STAFF";
 }else if(mostCurrent._activity.getTitle().equals("  COVID19")) { 
mostCurrent._lebel4 = "";
_openmywebsite("4");
_newname = "COVID19";
 }else if(mostCurrent._activity.getTitle().equals("  MEMORIES")) { 
_newname = "MEMORIES";
 }else if(mostCurrent._activity.getTitle().equals("  ABOUT")) { 
mostCurrent._lebel6 = "";
_openmywebsite("6");
_newname = "ABOUT";
 };
// local pages reload offline; only the online ones need a warning
if (_newname.equals("STAFF")==anywheresoftware.b4a.keywords.Common.False && _newname.equals("ABOUT")==anywheresoftware.b4a.keywords.Common.False && _newname.equals("COVID19")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Sorry, Cannot Refresh "+_newname+" Page. Your Internet Status is "+mostCurrent._phonemod._statuz+"."," FOOD HOUSE Technician:",mostCurrent.activityBA);
 };
 };
return "";
}
/**
 * Sends a text of any length to _phnum through the platform SmsManager, reached by reflection.
 * divideMessage splits the text into parts, and sendMultipartTextMessage sends them with no
 * service center, one sent-broadcast intent for the action b4a.smssent, and no delivery intents.
 */
public static String  _sendlargesms(String _phnum,String _txmsg) throws Exception{
anywheresoftware.b4j.object.JavaObject _context = null;
anywheresoftware.b4j.object.JavaObject _smsmanager = null;
Object _parts = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
anywheresoftware.b4j.object.JavaObject _remintent = null;
anywheresoftware.b4j.object.JavaObject _parray = null;
_context = new anywheresoftware.b4j.object.JavaObject();
_context.InitializeContext(processBA);
_smsmanager = new anywheresoftware.b4j.object.JavaObject();
_smsmanager.setObject(_smsmanager.InitializeStatic("android.telephony.SmsManager").RunMethod("getDefault",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
// split the text so long orders go out as one multipart message
_parts = _smsmanager.RunMethod("divideMessage",new Object[]{(Object)(_txmsg)});
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("b4a.smssent","");
_remintent = new anywheresoftware.b4j.object.JavaObject();
_remintent.setObject(_remintent.InitializeStatic("android.app.PendingIntent").RunMethod("getBroadcast",new Object[]{_context.getObject(),(Object)(0),(Object)(_in.getObject()),(Object)(android.app.PendingIntent.FLAG_UPDATE_CURRENT)}));
_parray = new anywheresoftware.b4j.object.JavaObject();
_parray.InitializeNewInstance("java.util.ArrayList",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_parray.RunMethod("add",new Object[]{(Object)(_remintent.getObject())});
_smsmanager.RunMethod("sendMultipartTextMessage",new Object[]{(Object)(_phnum),anywheresoftware.b4a.keywords.Common.Null,_parts,(Object)(_parray.getObject()),anywheresoftware.b4a.keywords.Common.Null});
return "";
}
/**
 * Screen 1 is the main panel, with every web view and the SMS panel hidden. Screen 2 shows the web
 * panel with the progress bar and label in front; _openmywebsite makes the page itself visible.
 * Any other value changes nothing.
 */
public static String  _showthisscreen(byte _screen) throws Exception{
if (_screen==1) { 
mostCurrent._activity.setTitle("  Mobile 2020");
mostCurrent._webpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._webpage1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._webpage2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._webpage3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._webpage4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._webpage5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._webpage6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mainpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._smspanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(_screen==2) { 
mostCurrent._mainpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.setTitle("  Connecting...");
mostCurrent._webpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._progressbars.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._proglabel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._progressbars.BringToFront();
mostCurrent._proglabel.BringToFront();
 };
return "";
}
/**
 * The button has two roles, chosen by its text. CHECK-OUT ORDER builds the review list and the
 * message text from the non-empty order lines plus a total row; any other enabled text sends that
 * message after confirmation.
 */
public static String  _smsbutton_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneSms _sms = null;
anywheresoftware.b4a.phone.Phone.PhoneId _phoneid = null;
String _fromfon = "";
String _temparr = "";
_sms = new anywheresoftware.b4a.phone.Phone.PhoneSms();
_phoneid = new anywheresoftware.b4a.phone.Phone.PhoneId();
if (mostCurrent._smsbutton.getText().equals("CHECK-OUT ORDER")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._smsbutton.setText((Object)("SEND ORDER THRU SMS"));
mostCurrent._exitsmsbutton.setText((Object)("BACK TO ORDER SCREEN"));
mostCurrent._smslab.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._smslab.BringToFront();
mostCurrent._orderlist.Clear();
mostCurrent._smstext.setText((Object)(""));
{
final int step374 = 1;
final int limit374 = (int) (50);
for (_ctr = (int) (0) ; (step374 > 0 && _ctr <= limit374) || (step374 < 0 && _ctr >= limit374); _ctr = ((int)(0 + _ctr + step374)) ) {
if (mostCurrent._orderz[_ctr].equals("")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._orderlist.AddSingleLine2(mostCurrent._orderz[_ctr],(Object)(_ctr));
mostCurrent._smstext.setText((Object)(mostCurrent._smstext.getText()+mostCurrent._orderz[_ctr]+anywheresoftware.b4a.keywords.Common.CRLF));
 };
 }
};
if (_smsp>0) { 
mostCurrent._orderlist.AddSingleLine2("          Total: P"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_smsp,(int) (0),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True),(Object)(500));
mostCurrent._smstext.setText((Object)(mostCurrent._smstext.getText()+"          Total: P"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_smsp,(int) (0),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)));
 };
mostCurrent._orderlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._orderlist.BringToFront();
 }else {
// A message equal to phonemod's non-empty _lastorder counts as already sent, so a separate
// confirmation is asked; the return that follows skips the normal confirmation whatever the answer
// was.
mostCurrent._phonemod._neworder = "Order From :\n"+mostCurrent._smstext.getText();
if (mostCurrent._phonemod._neworder.equals(mostCurrent._phonemod._lastorder)==anywheresoftware.b4a.keywords.Common.True && mostCurrent._phonemod._lastorder.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_choice = anywheresoftware.b4a.keywords.Common.Msgbox2("This ORDER was SENT already. Send the same Order again?"," FOOD HOUSE Server:","YES","CANCEL","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_choice==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// The phone's own line number, as the platform reports it, is put at the top of the message sent
// to _foncall.
_fromfon = _phoneid.GetLine1Number();
_temparr = "Order From "+_fromfon+":\n"+mostCurrent._smstext.getText();
_sendlargesms(mostCurrent._foncall,_temparr);
mostCurrent._smsbutton.setText((Object)("CHECK-OUT ORDER"));
mostCurrent._smsbutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._smslab.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._smslab2.setText((Object)("Tap an Item to Order. (P"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_smsp,(int) (0),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+")"));
mostCurrent._smslab.setText((Object)("Tap an Item to EDIT. (P"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_smsp,(int) (0),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+")"));
mostCurrent._smstext.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._orderlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._exitsmsbutton.setText((Object)("BACK TO MAIN SCREEN"));
 };
if (true) return "";
 };
_choice = anywheresoftware.b4a.keywords.Common.Msgbox2("Total Amount of Order is P"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_smsp,(int) (0),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+". Continue with SMS SENDING?"," FOOD HOUSE Server:","YES","CANCEL","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_choice==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_fromfon = _phoneid.GetLine1Number();
_temparr = "Order From "+_fromfon+":\n"+mostCurrent._smstext.getText();
_sendlargesms(mostCurrent._foncall,_temparr);
mostCurrent._smsbutton.setText((Object)("CHECK-OUT ORDER"));
mostCurrent._smsbutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._smslab.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._smslab2.setText((Object)("Tap an Item to Order. (P"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_smsp,(int) (0),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+")"));
mostCurrent._smslab.setText((Object)("Tap an Item to EDIT. (P"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_smsp,(int) (0),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+")"));
mostCurrent._smstext.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._orderlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._exitsmsbutton.setText((Object)("BACK TO MAIN SCREEN"));
 };
 };
return "";
}
/**
 * Closes the review list. When phonemod does not report CONNECTED, the order is only cleared. When
 * it does, a new list download starts and the file on hand is read at once, which also clears the
 * order; the downloaded file is saved later by _jobdone and is used on a later read.
 */
public static String  _smslab_click() throws Exception{
mostCurrent._exitsmsbutton.setText((Object)("BACK TO MAIN SCREEN"));
mostCurrent._smslab2.setText((Object)("Tap an Item to Order."));
mostCurrent._smslab.setText((Object)("Tap an Item to EDIT."));
mostCurrent._smslab.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._smstext.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._orderlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._phonemod._statuz.equals("CONNECTED")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._smst = "";
_smsp = 0;
{
final int step352 = 1;
final int limit352 = (int) (50);
for (_ctr = (int) (0) ; (step352 > 0 && _ctr <= limit352) || (step352 < 0 && _ctr >= limit352); _ctr = ((int)(0 + _ctr + step352)) ) {
_numz[(int) (0 + _ctr)] = (int) (0);mostCurrent._orderz[(int) (0 + _ctr)] = "";
 }
};mostCurrent._smstext.setText((Object)(""));
mostCurrent._orderlist.Clear();
mostCurrent._smsbutton.setText((Object)("WAITING FOR ENTRY..."));
mostCurrent._smsbutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._smsbutton.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
if (mostCurrent._phonemod._statuz.equals("CONNECTED")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._job1._initialize(processBA,"LIBDEI",main.getObject());
mostCurrent._job1._tag = (Object)("libdei");
mostCurrent._job1._download("http://www.menuhost.example/menu/libdei.txt");
 };
_readupdatedtext();
 };
return "";
}
/**
 * Opens the SMS order panel. While connected, it starts a list download until one has succeeded in
 * this activity creation. It reads the list only while slot 0 is still empty, so reopening the
 * panel keeps an order in progress.
 */
public static String  _smsordbutton_click() throws Exception{
mostCurrent._mainpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.setTitle("  SMS Orders");
if (mostCurrent._phonemod._statuz.equals("CONNECTED")==anywheresoftware.b4a.keywords.Common.True && _libdownload==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._job1._initialize(processBA,"LIBDEI",main.getObject());
mostCurrent._job1._tag = (Object)("libdei");
mostCurrent._job1._download("http://www.menuhost.example/menu/libdei.txt");
 };
if (mostCurrent._valz[(int) (0)].equals("")==anywheresoftware.b4a.keywords.Common.True) { 
_readupdatedtext();};
mostCurrent._smspanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _staffbutton_click() throws Exception{
_openmywebsite("3");
return "";
}
/**
 * Runs for every finished load, preloads included. An online page counts as loaded only while
 * connected, so a load that ended offline is tried again on the next open; the title and progress
 * display change only when the user requested the page and it is visible.
 */
public static String  _webpage1_pagefinished(String _url) throws Exception{
if (mostCurrent._phonemod._statuz.equals("CONNECTED")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lebel1 = "  MENU";
mostCurrent._menubutton.setText((Object)("CHECK OUR MENU"));
 };
if (_virgin1==anywheresoftware.b4a.keywords.Common.False && mostCurrent._webpage1.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._activity.setTitle("  MENU");
mostCurrent._progressbars.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._proglabel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _webpage2_pagefinished(String _url) throws Exception{
if (mostCurrent._phonemod._statuz.equals("CONNECTED")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lebel2 = "  ORDERS";
mostCurrent._orderbutton.setText((Object)("ORDER FOOD ONLINE"));
 };
if (_virgin2==anywheresoftware.b4a.keywords.Common.False && mostCurrent._webpage2.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._activity.setTitle("  ORDERS");
mostCurrent._progressbars.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._proglabel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * A local asset page always counts as loaded, whatever the connection status.
 */
public static String  _webpage3_pagefinished(String _url) throws Exception{
mostCurrent._lebel3 = "  STAFF";
if (_virgin3==anywheresoftware.b4a.keywords.Common.False && mostCurrent._webpage3.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._activity.setTitle("  STAFF");
mostCurrent._progressbars.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._proglabel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _webpage4_pagefinished(String _url) throws Exception{
mostCurrent._lebel4 = "  COVID19";
if (_virgin4==anywheresoftware.b4a.keywords.Common.False && mostCurrent._webpage4.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._activity.setTitle("  COVID19");
mostCurrent._progressbars.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._proglabel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _webpage5_pagefinished(String _url) throws Exception{
if (mostCurrent._phonemod._statuz.equals("CONNECTED")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lebel5 = "  MEMORIES";
mostCurrent._memorybutton.setText((Object)("VIEW OUR MEMORIES"));
 };
if (_virgin5==anywheresoftware.b4a.keywords.Common.False && mostCurrent._webpage5.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._activity.setTitle("  MEMORIES");
mostCurrent._progressbars.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._proglabel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _webpage6_pagefinished(String _url) throws Exception{
mostCurrent._lebel6 = "  ABOUT";
if (_virgin6==anywheresoftware.b4a.keywords.Common.False && mostCurrent._webpage6.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._activity.setTitle("  ABOUT");
mostCurrent._progressbars.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._proglabel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
}
