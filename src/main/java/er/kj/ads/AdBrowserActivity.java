/*
 * Loads a URL from a BrowserRequest passed in the launching Intent into a web controller, building
 * the whole layout in code. Request flags decide whether a title bar (0x10, with a back button if
 * 0x20 is also set) and a bottom navigation bar (0x08) are added; the web view is placed between
 * them through view ids 2, 3 and 4. The activity itself is the listener for page events, title-bar
 * and navigation clicks, refresh, and JavaScript bridge actions, so all of these funnel into the
 * single webController. Most callbacks swallow every Throwable, so a failing widget call leaves
 * the page open instead of crashing it.
 */
package er.kj.ads;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import thirdparty.adsdk.ads.libs.adsbase.core.state.ActivityStateTracker;
import thirdparty.adsdk.ads.libs.adsbase.js.base.handler.DefaultJsHandler;
import thirdparty.adsdk.ads.libs.adsbase.js.base.handler.JsHandler;
import thirdparty.adsdk.ads.libs.adsbase.js.bridge.JsActionHandler;
import thirdparty.adsdk.ads.libs.adsbase.js.model.BrowserRequest;
import thirdparty.adsdk.ads.libs.adsbase.view.NavigationBar;
import thirdparty.adsdk.ads.libs.adsbase.view.NavigationBarListener;
import thirdparty.adsdk.ads.libs.adsbase.view.refresh.RefreshListener;
import thirdparty.adsdk.ads.libs.adsbase.view.refresh.RefreshView;
import thirdparty.adsdk.ads.libs.adsbase.view.titlebar.StatusBarTintManager;
import thirdparty.adsdk.ads.libs.adsbase.view.titlebar.TitleBar;
import thirdparty.adsdk.ads.libs.adsbase.view.titlebar.TitleBarListener;
import thirdparty.adsdk.ads.libs.adsbase.view.titlebar.TitleBarRegistry;
import thirdparty.adsdk.ads.libs.adsbase.web.browser.DefaultWebController;
import thirdparty.adsdk.ads.libs.adsbase.web.browser.api.WebActionListener;
import thirdparty.adsdk.ads.libs.adsbase.web.browser.api.WebController;
import thirdparty.adsdk.ads.libs.adsbase.web.browser.api.WebPageListener;
import thirdparty.adsdk.ads.libs.async.TaskRunner;
import thirdparty.adsdk.ads.listener.ListenerRegistry;

import org.apache.http.util.EncodingUtils;

/**
 * 广告浏览器
 * 
 */
public class AdBrowserActivity extends Activity implements WebPageListener,WebActionListener,NavigationBarListener,RefreshListener,TitleBarListener,JsActionHandler {
	
	/**
	 * Set once in onCreate from the Intent extra; supplies flags, title, URL, method, post data
	 * and listener id.
	 */
	protected BrowserRequest request;
	/**
	 * Null until onCreate creates it, which is why the callbacks check it before use.
	 */
	protected WebController webController;
	
	private TitleBar titleBar;
	private NavigationBar navBar;
	
	private RelativeLayout rootLayout;
	
	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void setTranslucentStatus(boolean on,int backgroundColor){
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			try {
				Window win = getWindow();
				WindowManager.LayoutParams winParams = win.getAttributes();
				final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
				if (on) {
					winParams.flags |= bits;
				} else {
					winParams.flags &= ~bits;
				}
				win.setAttributes(winParams);
				StatusBarTintManager tintManager = new StatusBarTintManager(this);
		        tintManager.setStatusBarTintEnabled(true);
		        tintManager.setStatusBarTintColor(backgroundColor);
		        
		        rootLayout.setFitsSystemWindows(true);
			} catch (Throwable e) {
			}
		}
	}

	/**
	 * Passes this activity both as the context and as the JsActionHandler, so bridge actions come
	 * back to loadUrl, postUrl, closePage and clearHistory below; request must be set first.
	 */
	private JsHandler createHandler(){
		return new DefaultJsHandler(this, this, this.request);
	}
	
	/**
	 * Uses the controller's RefreshView when it has one and reloads directly otherwise; shared by
	 * the title-bar refresh button and onRetry.
	 */
	private void reloadPage(){
		try {
			if(this.webController!=null){
				if(this.webController.getRefreshView()!=null){
					this.webController.getRefreshView().refresh();
				}else{
					this.webController.reload();
				}
			}
		} catch (Throwable e) {
		}
	}
	
	@Override
	public void onRefreshClick() {
		reloadPage();
	}
	
	@Override
	public void onReceivedError(WebView view, int errorCode, String description,
			String failingUrl) {
		try {
			if(navBar!=null && webController!=null){
				// Error, start and finish of a page all resync the navigation bar's back and
				// forward buttons with the web history.
				navBar.setBackEnable(webController.canGoBack());
				navBar.setForwardEnable(webController.canGoForward());
			}
		} catch (Throwable e) {
		}
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		try {
			if(navBar!=null && webController!=null){
				navBar.setBackEnable(webController.canGoBack());
				navBar.setForwardEnable(webController.canGoForward());
			}
		} catch (Throwable e) {
		}
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		try {
			if(navBar!=null && webController!=null){
				navBar.setBackEnable(webController.canGoBack());
				navBar.setForwardEnable(webController.canGoForward());
			}
		} catch (Throwable e) {
		}
	}

	@Override
	public void onRefresh(RefreshView refreshView) {
		try {
			if(this.webController!=null){
				// Pull-to-refresh always reloads the page directly.
				this.webController.reload();
			}
		} catch (Throwable e) {
		}
	}

	@Override
	public void onMessage(String message) {
	}

	@Override
	public boolean onPull(int dx, int dy, float ratio) {
		return false;
	}

	@Override
	public boolean postUrl(String url, byte[] postData) {
		try {
			// Returns true only when a URL was given, the controller exists and the call did not
			// throw.
			if(url!=null && this.webController!=null){
				this.webController.postUrl(url, postData);
				return true;
			}
		} catch (Throwable e) {
		}
		return false;
	}

	@Override
	public void onCloseClick() {
		try {
			finish();
		} catch (Throwable e) {
		}
	}

	@Override
	public void onBackClick() {
		try {
			if(this.webController!=null){
				this.webController.goBack();
			}
		} catch (Throwable e) {
		}
	}

	@Override
	public boolean loadUrl(String url) {
		try {
			if(url!=null && this.webController!=null){
				// Same true/false rule as postUrl: true only when the load was handed to the
				// controller.
				this.webController.loadUrl(url);
				return true;
			}
		} catch (Throwable e) {
		}
		return false;
	}

	@Override
	public void onForwardClick() {
		try {
			if(this.webController!=null){
				this.webController.goForward();
			}
		} catch (Throwable e) {
		}
	}
	
	@Override
	public void onHidden() {
		// 不处理
	}
	
	@Override
	public void onShown() {
		// 不处理
	}
	
	@Override
	public void onFinishRequested() {
		finish();
	}
	
	@Override
	public void onRetry() {
		reloadPage();
	}

	@Override
	public boolean closePage() {
		// Reports true once finish() has returned without throwing.
		boolean closed = false;
		try {
			finish();
			closed = true;
		} catch (Throwable e) {
		}
		return closed;
	}

	@Override
	public boolean clearHistory() {
		try {
			if(this.webController!=null){
				this.webController.clearHistory();
				return true;
			}
		} catch (Throwable e) {
		}
		return false;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		try {
			// A missing request finishes the activity before any view is built.
			request = (BrowserRequest) getIntent().getSerializableExtra(BrowserRequest.EXTRA_REQUEST);
			if(request == null){
				finish();
				return;
			}
		} catch (Throwable e1) {
		}
		
		rootLayout = new RelativeLayout(this);
		rootLayout.setBackgroundColor(Color.WHITE);
		
		// 标志位 0x10：显示标题栏，0x20：标题栏带返回按钮
		if((request.getFlags() & 0x10) != 0){
			try {
				// Example: flags 0x30 give a title bar with a back button, 0x10 alone gives one
				// without.
				boolean withBackButton = (request.getFlags() & 0x20)!=0;
				titleBar = new TitleBar(this, request.getTitle(), this, withBackButton);
				// Id 2 is the anchor for the web view's BELOW rule; ids 2, 3 and 4 must stay
				// distinct within rootLayout.
				titleBar.setId(2);
				// Registers this activity with the TitleBarRegistry singleton when a title bar is
				// shown.
				TitleBarRegistry.getInstance().register(this);
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				rootLayout.addView(titleBar, params);
			} catch (Throwable e) {
			}
		}
		
		// 标志位 0x08：显示底部导航栏
		if((request.getFlags() & 0x08) != 0){
			try {
				navBar = new NavigationBar(this, this);
				// Id 4 is the anchor for the web view's ABOVE rule.
				navBar.setId(4);
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				rootLayout.addView(navBar, params);
			} catch (Throwable e) {
			}
		}
		
		// This activity serves as the page, action and refresh listener of the controller.
		webController = new DefaultWebController(this, createHandler(), request, this, this, this);
		webController.getCurrentView().setId(3);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		// With flags 0x18 both rules apply and the web view fills the space between the two bars;
		// with neither bar it fills the whole screen.
		if(titleBar!=null){
			params.addRule(RelativeLayout.BELOW, 2);
		}
		if(navBar!=null){
			params.addRule(RelativeLayout.ABOVE, 4);
		}
		rootLayout.addView(webController.getCurrentView(),params);
		setContentView(rootLayout);
		if(titleBar!=null){
			// Status bar tinting follows the title bar color and is applied only when a title bar
			// exists, after setContentView.
			setTranslucentStatus(true, titleBar.getBackgroundColor());
		}
	
		String data = request.getPostData();
		// Method 2 with non-null post data sends a POST of the data's bytes; every other case
		// loads the URL with a plain load.
		if(request.getMethod() == 2 && data!=null){
			webController.postUrl(request.getUrl(), EncodingUtils.getBytes(data, "BASE64"));
		}else{
			webController.loadUrl(request.getUrl());
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A listener id of 0 means none; otherwise the listener registered under that id is
		// dispatched when the page closes.
		if(request!=null && request.getListenerId()!=0){
			ListenerRegistry.getInstance().dispatch(this, request.getListenerId());
		}
		if(webController!=null){
			// The controller is destroyed after the framework's onDestroy has run.
			webController.destroy();
		}
	}
	
	@Override
	protected void onPause() {
		// The state tracker is told about the pause before the framework and the web controller
		// are.
		ActivityStateTracker.getInstance(this).onPause();
		super.onPause();
		webController.pause();
	}
	
	@Override
	protected void onResume() {
		// Hands a ResumeTask for this activity to TaskRunner before the framework's onResume and
		// the controller resume.
		TaskRunner.run(new ResumeTask(this));
		super.onResume();
		webController.resume();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first steps back through the web history; only when goBack returns false does the
		// default back handling run and close the activity.
		if(keyCode == KeyEvent.KEYCODE_BACK && webController.goBack()){
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}
	
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// The translucent status tint is reapplied after a state restore.
		if(titleBar!=null){
			setTranslucentStatus(true, titleBar.getBackgroundColor());
		}
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}
}
