/*
 * Hosts the game engine's view inside a full-screen activity and drives ad placements for it,
 * reporting each ad outcome back to the game's script. onCreate shows a splash dialog and calls
 * initEngine, which wires a runtime proxy into the engine, starts it and then sets up banner,
 * interstitial, reward-video and splash ads. Ad results become script events: each string run
 * through ConchJNI.RunJS calls window.dispatchGWEvent only if the page defines it, and the event
 * names are 'reward_video_ad_shown', 'reward_video_ad_done', 'banner_ad_shown', 'splashad_done',
 * 'game_pause' and 'game_resume'. Lifecycle callbacks are forwarded to the mini-game API, the
 * engine and the analytics agent, and the engine calls are gated by isLoad. A separate path checks
 * the network and the update config, and calls initEngine again or finishes the activity.
 */
package com.lantero.gamemfsdld;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.HapticFeedbackConstants;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.umeng.analytics.MobclickAgent;
import com.yxkj.minigame.api.MiniGameAPI;

import java.io.InputStream;
import java.util.Locale;

import layaair.autoupdateversion.AutoUpdateAPK;
import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;
import layaair.game.Market.GameEngine;
import layaair.game.browser.ConchJNI;
import layaair.game.config.config;

public class MainActivity extends Activity {
	private final String TAG = "MainActivity";
	private FrameLayout gameContainer = null;
	/**
	 * Public and static, so code outside this activity can reach the splash dialog created in
	 * onCreate.
	 */
	public static SplashDialog mSplashDialog = null;
	private IPlugin mPlugin = null;
	private IPluginRuntimeProxy mProxy = null;
    /**
     * Set only at the end of initEngine; onPause, onResume and onDestroy call into mPlugin only
     * once it is true, because mPlugin is null before then.
     */
    boolean isLoad = false;
	boolean isExit = false;
	/**
	 * Stays false until the end of the first onResume, so the first resume after launch does not
	 * send 'game_resume'.
	 */
	boolean isInited = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView below, or Android throws.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Stores this activity in a static field of the bridge class before the engine starts.
		JSBridge.mMainActivity = this;
		mSplashDialog = new SplashDialog(this);
		mSplashDialog.showSplash();
        setContentView(R.layout.topon_main);
        gameContainer = findViewById(R.id.game_container);
		MiniGameAPI.getInstance().onCreate(this);
        initEngine();
    }
    
    /**
     * Order matters here: the proxy is attached and the options are set before game_plugin_init,
     * and the view exists only after init. Ad setup runs last, so ad callbacks can rely on
     * gameContainer already holding the game view.
     */
    public void initEngine() {
    	//创建平台代理对象IPluginRuntimeProxy。
		mProxy = new RuntimeProxy(this);
		//创建引擎对象IPlugin，通过游戏引擎配置参数启动游戏。
		mPlugin = new GameEngine(this);
		//通过设置平台代理对象来实现游戏中对调平台代码的功能。
		mPlugin.game_plugin_set_runtime_proxy(mProxy);
		//设置游戏运行的本地运行参数
		mPlugin.game_plugin_set_option("localize", "true");
		//单机版的URL地址
		mPlugin.game_plugin_set_option("gameUrl", "http://stand.alone.version/index.js");
		//初始化引擎
		mPlugin.game_plugin_init(3);
		//获取游戏显示区域View，得到的View可以嵌入到平台自己的窗口中进行显示布局。
		View view = mPlugin.game_plugin_get_view();
		//将游戏View添加到容器中去。
		gameContainer.addView(view);
		isLoad = true;
		initBannerAd();
		initInteractionAd();
		initRewardAd();
		initSplashAd();
    }

	/**
	 * Returns true without touching connectivity when the loaded config turns network checking
	 * off. Otherwise it requires an active network that reports both available and connected, and
	 * it returns false when there is no active network.
	 */
	public boolean isOpenNetwork(Context context) {
		//判断是否需要做网络检测
		config _Cfg = config.GetInstance();
		if (!_Cfg.m_bCheckNetwork) {
			return true;
		}

		//需在Manifest中声明权限：<uses-permission android:name="android.permission.ACCESS_NETWORK_STATE"/>
		ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connManager.getActiveNetworkInfo() != null && connManager.getActiveNetworkInfo().isAvailable() && connManager.getActiveNetworkInfo().isConnected()) {
			return true;
		}
		return false;
	}

	/**
	 * Used both as the request code for the settings screen and as the update-check result meaning
	 * "go on and start the engine".
	 */
	public static final int AR_CHECK_UPDATE = 1;
	/**
	 * Shows a modal choice. "Yes" opens wireless settings with nType as the request code, so
	 * onActivityResult can rerun the check when the user comes back. "No" closes the activity.
	 */
	public void settingNetwork(final Context context, final int nType) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);  
		builder.setTitle("连接失败，请检查网络或与开发商联系").setMessage("是否对网络进行设置?");
		builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				try {
					String sdkVersion = Build.VERSION.SDK;  
					Intent intent;
					// Build.VERSION.SDK is the API level as a string. Levels above 10 use the
					// standard settings action, while older ones target the settings app's
					// wireless screen by explicit component.
					if (Integer.valueOf(sdkVersion) > 10) {
						intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
					} else {
						intent = new Intent();
						ComponentName comp = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
						intent.setComponent(comp);
						intent.setAction("android.intent.action.VIEW");
					}

					((Activity)context).startActivityForResult(intent, nType);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	
		builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
				((Activity)context).finish();
			}
		});
		AlertDialog alert= builder.create();
		// A tap outside the dialog cannot dismiss it, so the user must pick one of the two
		// buttons.
		alert.setCanceledOnTouchOutside(false);
		alert.show();
	}
	
	/**
	 * Three outcomes: without a network it shows the settings dialog and never calls callback.
	 * With IsHandleUpdateAPK left at its default "0" it reports AR_CHECK_UPDATE at once. With any
	 * other value the auto-updater runs and its result is passed on to callback.
	 */
	public void checkApkUpdate(final Context context, final ValueCallback<Integer> callback) {
		if (isOpenNetwork(context)) {
			config _Cfg = config.GetInstance();
			String _IsHandleUpdateAPK = _Cfg.getProperty("IsHandleUpdateAPK", "0");
			if(!"0".equals(_IsHandleUpdateAPK)) {
				GWLog.error("0", "==============Java流程 checkApkUpdate");
				new AutoUpdateAPK(context, new ValueCallback<Integer>() {
					@Override
					public void onReceiveValue(Integer value) {
						GWLog.error("", ">>>>>>>>>>>>>>>>>>");
						callback.onReceiveValue(value);
					}
				});
			}
			else
			{
				GWLog.error("0", "==============Java流程 checkApkUpdate 不许要自己管理update");
				callback.onReceiveValue(AR_CHECK_UPDATE);
			}
		} else {
			settingNetwork(context, AR_CHECK_UPDATE);
		}
	} 
	
	/**
	 * Loads config.ini from the classpath into the shared config first, because isOpenNetwork and
	 * the IsHandleUpdateAPK lookup both read that config. Then it starts the engine on
	 * AR_CHECK_UPDATE and finishes the activity on any other value.
	 */
	public void checkApkUpdate(final Context context) {
		InputStream stream = getClass().getResourceAsStream("/assets/config.ini");
		config _Cfg = config.GetInstance();
		_Cfg.init(stream);
		checkApkUpdate(context, new ValueCallback<Integer> () {

			@Override  
			public void onReceiveValue(Integer value) {
				if (value == AR_CHECK_UPDATE) {
					initEngine();
				}
				else
				{		
					finish();
				}
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the settings-screen return is handled; it reruns the full check, which shows the
		// dialog again if there is still no network.
		switch (requestCode) {
		case AR_CHECK_UPDATE:{
				checkApkUpdate(this);
			}break;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
        GWLog.debug(TAG, "页面暂停");
		MiniGameAPI.getInstance().onPause(this);
		// Both engine pause and the 'game_pause' event need the engine, so each is gated by
		// isLoad.
		if(isLoad){
			mPlugin.game_plugin_onPause();
		}
		if(isLoad){
			gamePause();
		}
		MobclickAgent.onPause(this);
	}
    @Override
    protected void onResume() {
        super.onResume();
        GWLog.debug(TAG, "页面恢复");
        MiniGameAPI.getInstance().onResume(this);
        if(isLoad){
			mPlugin.game_plugin_onResume();
		}
		// A resume sends 'game_resume' only after a prior onResume has set isInited, which keeps
		// it from firing on the launch resume that has no matching pause.
		if(isLoad && isInited){
			gameResume();
		}
		isInited = true;
		MobclickAgent.onResume(this);
    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (isLoad) {
            //游戏删除
			mPlugin.game_plugin_onDestory();
        }
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	/** 开屏广告 **/
	private ATSplashAd mSplashAd = null;
	private String mSplashAdId = null;
	/**
	 * When no splash ID is configured, mSplashAd stays null and showSplashAd reports
	 * 'splashad_done' straight away.
	 */
	private void initSplashAd() {
		mSplashAdId = GWUtil.getAdId_splash(this);
		if (null == mSplashAdId) {
			GWLog.error(TAG, "开屏广告--没有配置");
			return;
		}

		final FrameLayout container = this.findViewById(R.id.fl_splash_container);
		mSplashAd = new ATSplashAd(this, mSplashAdId, new ATSplashAdListener() {
			@Override
			public void onAdLoaded() {
				GWLog.debug(TAG, "开屏广告--加载成功");
			}

			@Override
			public void onNoAdError(AdError adError) {
				GWLog.error(TAG, "开屏广告--没有广告"+adError.getFullErrorInfo());
				// On no fill the container is emptied and hidden so it cannot cover the game. No
				// done event is sent here; showSplashAd sends it when it finds no ready ad.
				container.removeAllViews();
				container.setVisibility(View.GONE);
			}

			@Override
			public void onAdShow(ATAdInfo atAdInfo) {
				GWLog.debug(TAG, "开屏广告--展示成功");
			}

			@Override
			public void onAdClick(ATAdInfo atAdInfo) {
				GWLog.debug(TAG, "开屏广告--用户点击:"+mSplashAdId);
				JSBridge.onAdClick(mSplashAdId);
			}

			@Override
			public void onAdDismiss(ATAdInfo atAdInfo) {
				GWLog.debug(TAG, "开屏广告--展示关闭");
				MobclickAgent.onEvent(MainActivity.this, "130003", "【开屏广告】关闭/跳过");
				container.removeAllViews();
				container.setVisibility(View.GONE);
				// Starts loading the next splash before telling the game this one is done, so a
				// later showSplashAd may find an ad ready.
				mSplashAd.loadAd();
				showSplashAdFinish();
			}
		});
        GWLog.debug(TAG, "开屏广告--开始加载（初始化）");
		mSplashAd.loadAd();
	}

	/**
	 * The game always gets 'splashad_done': from onAdDismiss after a shown ad, or right away when
	 * there is no ad or none is ready. In the not-ready case a load is also started for next time.
	 */
	public void showSplashAd() {
		if (null != mSplashAd) {
			if (mSplashAd.isAdReady()) {
				GWLog.debug(TAG, "开屏广告--开始展示");
				FrameLayout container = this.findViewById(R.id.fl_splash_container);
				container.setVisibility(View.VISIBLE);
				mSplashAd.show(this, container);
				MobclickAgent.onEvent(MainActivity.this, "130002", "【开屏广告】展示成功");
			} else {
				GWLog.debug(TAG, "开屏广告--开始加载");
				showSplashAdFinish();
				mSplashAd.loadAd();
			}
		} else {
            GWLog.error(TAG, "开屏广告--没有广告");
			showSplashAdFinish();
		}
	}

	/** 横幅广告 **/
	private ATBannerView mBannerAd = null;
    private String mBannerAdId = null;
	/**
	 * Creates the banner sized to the screen width, puts it in the banner container and attaches
	 * the listener, but does not load; showBannerAd calls loadAd.
	 */
	private void initBannerAd() {
		mBannerAdId = GWUtil.getAdId_banner(this);
		if (null == mBannerAdId) {
            GWLog.error(TAG, "横幅广告--没有配置");
			return;
		}

		mBannerAd = new ATBannerView(this);
		mBannerAd.setPlacementId(mBannerAdId);
		DisplayMetrics dm = getResources().getDisplayMetrics();
		int w = dm.widthPixels;
		// Height is width divided by about 6.667, which is 15% of the width; a 1080 px wide screen
		// gives a banner about 162 px tall.
		int h = (int)(w / 6.6666666666666666666666666666667f);
		mBannerAd.setLayoutParams(new FrameLayout.LayoutParams(w, h));
		final FrameLayout container = this.findViewById(R.id.fl_banner_container);
		// Clears any earlier banner view so the container holds only this instance.
		container.removeAllViews();
		container.addView(mBannerAd);
		mBannerAd.setBannerAdListener(new ATBannerListener() {
			@Override
			public void onBannerLoaded() {
				GWLog.debug(TAG, "横幅广告--加载成功");
			}

			@Override
			public void onBannerFailed(AdError adError) {
				GWLog.error(TAG, "横幅广告--失败" + adError.getFullErrorInfo());
				container.removeAllViews();
				container.setVisibility(View.GONE);
				// Reports 0 so the game does not keep room for a banner that failed.
				showBannerAdFinish(0);
			}

			@Override
			public void onBannerClicked(ATAdInfo atAdInfo) {
				GWLog.debug(TAG, "横幅广告--用户点击:"+mBannerAdId);
				JSBridge.onAdClick(mBannerAdId);
			}

			@Override
			public void onBannerShow(ATAdInfo atAdInfo) {
                GWLog.debug(TAG, String.format(Locale.getDefault(),"横幅广告--展示成功: %d, %d", mBannerAd.getHeight(), gameContainer.getHeight()));
				container.setVisibility(View.VISIBLE);
				// Reports the banner height as a fraction of the game view height; a 162 px banner
				// over a 1920 px game view gives about 0.084.
				showBannerAdFinish((float)mBannerAd.getHeight() / gameContainer.getHeight());
			}

			@Override
			public void onBannerClose(ATAdInfo atAdInfo) {
                GWLog.debug(TAG, "横幅广告--展示关闭");
				// Closing destroys the instance. The next showBannerAd finds mBannerAd null and
				// builds a new one.
				destroyBannerAd();
			}

			@Override
			public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {
				GWLog.debug(TAG, "横幅广告--刷新成功");
				showBannerAdFinish((float)mBannerAd.getHeight() / gameContainer.getHeight());
			}

			@Override
			public void onBannerAutoRefreshFail(AdError adError) {
				GWLog.error(TAG, "横幅广告--刷新失败"+adError.getFullErrorInfo());
				showBannerAdFinish(0);
			}
		});
        GWLog.debug(TAG, "横幅广告--初始化");
	}

	/**
	 * Makes the container visible first, then rebuilds the banner if it was destroyed or never
	 * made. If no banner ID is configured it only logs and sends no event to the game.
	 */
	public void showBannerAd() {
		FrameLayout container = this.findViewById(R.id.fl_banner_container);
		container.setVisibility(View.VISIBLE);
		if (null == mBannerAd) {
			initBannerAd();
		}

        GWLog.debug(TAG, "横幅广告--显示展示");
		if (null != mBannerAd) {
			mBannerAd.setVisibility(View.VISIBLE);
			mBannerAd.loadAd();
		} else {
            GWLog.error(TAG, "横幅广告--没有广告");
		}
	}

	/**
	 * Hides the container but keeps the instance, so a later showBannerAd reloads the same view.
	 * The game is always told the banner takes 0 of the screen.
	 */
	public void hideBannerAd() {
        GWLog.debug(TAG, "横幅广告--隐藏展示");
		if (null != mBannerAd) {
			FrameLayout container = this.findViewById(R.id.fl_banner_container);
			container.setVisibility(View.GONE);
		}
		showBannerAdFinish(0);
	}

	/**
	 * Safe to call with no banner; it still reports 0 so the game can release the banner space.
	 */
	public void destroyBannerAd() {
        GWLog.debug(TAG, "横幅广告--销毁实例");
		if (null != mBannerAd) {
			mBannerAd.destroy();
			mBannerAd = null;

			final FrameLayout container = this.findViewById(R.id.fl_banner_container);
			container.removeAllViews();
			container.setVisibility(View.GONE);
		}
		showBannerAdFinish(0);
	}

	/** 插屏广告 **/
	private ATInterstitial mInterstitialAd = null;
    private String mInterstitialAdId = null;
	/**
	 * Loads the first interstitial at setup, and the close handler loads the next one, so an ad is
	 * usually ready when showInteractionAd runs.
	 */
	private void initInteractionAd() {
		mInterstitialAdId= GWUtil.getAdId_interaction(this);
		if (null == mInterstitialAdId) {
            GWLog.error(TAG, "插屏广告--没有配置");
			return;
		}

		mInterstitialAd = new ATInterstitial(this, mInterstitialAdId);
		mInterstitialAd.setAdListener(new ATInterstitialListener() {
			@Override
			public void onInterstitialAdLoaded() {
				GWLog.debug(TAG, "插屏广告--加载成功");
			}

			@Override
			public void onInterstitialAdLoadFail(AdError adError) {
				GWLog.error(TAG, "插屏广告--加载失败"+adError.getFullErrorInfo());
			}

			@Override
			public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
				GWLog.debug(TAG, "插屏广告--用户点击:"+mInterstitialAdId);
				JSBridge.onAdClick(mInterstitialAdId);
			}

			@Override
			public void onInterstitialAdShow(ATAdInfo atAdInfo) {
				GWLog.debug(TAG, "插屏广告--展示成功");
			}

			@Override
			public void onInterstitialAdClose(ATAdInfo atAdInfo) {
				mInterstitialAd.load();
				GWLog.debug(TAG, "插屏广告--关闭成功");
			}

			@Override
			public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
				GWLog.debug(TAG, "插屏广告--展示视频开始");
			}

			@Override
			public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
                GWLog.debug(TAG, "插屏广告--展示视频结束");
			}

			@Override
			public void onInterstitialAdVideoError(AdError adError) {
				GWLog.debug(TAG, "插屏广告--展示视频失败"+adError.getFullErrorInfo());
			}
		});
        GWLog.debug(TAG, "插屏广告--开始加载（初始化）");
		mInterstitialAd.load();
	}

	/**
	 * Unlike the reward and splash paths, this sends no event to the game: if no ad is ready it
	 * only starts a load and the request is dropped.
	 */
	public void showInteractionAd() {
		if (null != mInterstitialAd) {
			if (mInterstitialAd.isAdReady()) {
                GWLog.debug(TAG, "插屏广告--开始展示");
				mInterstitialAd.show(this);
			} else {
                GWLog.debug(TAG, "插屏广告--开始加载");
				mInterstitialAd.load();
			}
		} else {
            GWLog.error(TAG, "插屏广告--没有广告");
		}
	}

	/** 激励视频广告 **/
	private ATRewardVideoAd mRewardVideoAd = null;
    private String mRewardVideoAdId = null;
    /**
     * Set when onReward fires during the current show, and read when the single result is
     * reported.
     */
    private boolean mRewardVideoAdRewarded = false;
    /**
     * Set by onRewardedVideoAdClosed so that a reward arriving after the close knows it must
     * report the result itself.
     */
    private boolean mRewardVideoAdClosed = false;
    /**
     * Once set, no other callback reports a result for this show.
     */
    private boolean mRewardVideoAdRewardedCalled = false;
	private void initRewardAd() {
        mRewardVideoAdId = GWUtil.getAdId_reward_video(this);
		if (null == mRewardVideoAdId) {
            GWLog.error(TAG, "激励视频--没有配置");
			return;
		}

		mRewardVideoAd = new ATRewardVideoAd(this, mRewardVideoAdId);
		mRewardVideoAd.setAdListener(new ATRewardVideoListener() {
			@Override
			public void onRewardedVideoAdLoaded() {
				GWLog.debug(TAG, "激励视频--加载成功");
			}

			@Override
			public void onRewardedVideoAdFailed(AdError adError) {
				GWLog.debug(TAG, "激励视频--失败"+adError.getFullErrorInfo());
			}

			@Override
			public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
				GWLog.debug(TAG, "激励视频--播放开始");
				showRewardAdSuccess();
			}

			@Override
			public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
				GWLog.debug(TAG, "激励视频--播放结束");
			}

			@Override
			public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                GWLog.error(TAG, "激励视频--播放失败" + adError.getFullErrorInfo());
                // Marks the result as reported before sending the failure, so a close callback for
                // the same show sends nothing more.
                mRewardVideoAdRewardedCalled = true;
				showRewardAdFinish(false, "广告错误");
			}

			// Close and reward can arrive in either order. A reward after the close reports it;
			// the close reports once the callbacks already on their way have run, so a reward that
			// follows it is not lost. mRewardVideoAdRewardedCalled makes sure the game gets exactly
			// one reward_video_ad_done per show. Reloading here prepares the next show.
			@Override
			public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
				mRewardVideoAd.load();
				GWLog.debug(TAG, "激励视频--展示关闭");
                mRewardVideoAdClosed = true;
                JSBridge.m_Handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Posted to the bridge handler, so this check runs after callbacks already
                        // queued there. Trace: reward then close gives success true; close then
                        // reward lets onReward report true first, and this check then skips.
                        if (!mRewardVideoAdRewardedCalled) {
                            mRewardVideoAdRewardedCalled = true;
                            showRewardAdFinish(mRewardVideoAdRewarded, mRewardVideoAdRewarded ? "" : "观看完成才能获得奖励哦~");
                            mRewardVideoAdRewarded = false;
                        }
                    }
                });
			}

			@Override
			public void onReward(ATAdInfo atAdInfo) {
				GWLog.debug(TAG, "激励视频--奖励下发");
				// Set even if the result was already reported; showRewardAd clears it before each
				// new show.
				mRewardVideoAdRewarded = true;
                if (mRewardVideoAdClosed && !mRewardVideoAdRewardedCalled) {
                    mRewardVideoAdRewardedCalled = true;
                    showRewardAdFinish(true, "");
                    mRewardVideoAdRewarded = false;
                }
			}

			@Override
			public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
				GWLog.debug(TAG, "激励视频--用户点击:"+mRewardVideoAdId);
				JSBridge.onAdClick(mRewardVideoAdId);
			}
		});
        GWLog.debug(TAG, "激励视频--开始加载（初始化）");
		mRewardVideoAd.load();
	}

	/**
	 * Clears all three flags before each show so state from the previous show cannot leak in. When
	 * no ad is ready the game gets a failed result at once while a load starts; when the ID is
	 * missing it gets a failed result with no load.
	 */
	public void showRewardAd() {
		if (null != mRewardVideoAd) {
			if (mRewardVideoAd.isAdReady()) {
                GWLog.debug(TAG, "激励视频--开始展示");
				Toast.makeText(this,"观看完成才能获得奖励哦~", Toast.LENGTH_LONG).show();
				mRewardVideoAdRewarded = false;
				mRewardVideoAdClosed = false;
				mRewardVideoAdRewardedCalled = false;
                GWUtil.checkRegister(this, true);
				mRewardVideoAd.show(this);
			} else {
                GWLog.debug(TAG, "激励视频--开始加载");
				mRewardVideoAd.load();
                showRewardAdFinish(false, "正在努力加载广告...");
				Toast.makeText(this,"正在努力加载广告...请稍候再试", Toast.LENGTH_LONG).show();
			}
		} else {
            GWLog.error(TAG, "激励视频--没有广告");
			showRewardAdFinish(false, "没有广告");
		}
	}

	public void vibrateShort() {
		// LONG_PRESS feedback on the game view; FLAG_IGNORE_GLOBAL_SETTING makes it play even when
		// the user has turned haptic feedback off system-wide.
		gameContainer.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS,HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
	}

	public void vibrateLong() {
		gameContainer.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS,HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
	}

	private void showRewardAdSuccess() {
		ConchJNI.RunJS("if(window&&window['dispatchGWEvent'])window['dispatchGWEvent']('reward_video_ad_shown');");
	}

	/**
	 * Sends 'reward_video_ad_done' with a boolean literal and a quoted string. On success the
	 * string is always "no error" and the message argument is ignored.
	 */
	private void showRewardAdFinish(boolean success, String message) {
        GWLog.debug(TAG, String.format(Locale.getDefault(),"激励视频广告展示完成: %s %s", (success ? "true" : "false"), message));
		ConchJNI.RunJS(String.format(Locale.getDefault(),"if(window&&window['dispatchGWEvent'])window['dispatchGWEvent']('reward_video_ad_done',%s,'%s');", (success ? "true" : "false"), (success ? "no error" : message)));
	}

	private void showBannerAdFinish(float percent) {
        GWLog.debug(TAG, String.format(Locale.getDefault(),"横幅广告展示完成: %f", percent));
		// Locale.US keeps the decimal point a '.', so the number stays a valid script literal on
		// devices whose locale uses a comma.
		ConchJNI.RunJS(String.format(Locale.US,"if(window&&window['dispatchGWEvent'])window['dispatchGWEvent']('banner_ad_shown',%f);", percent));
	}

	/**
	 * Tells the game the splash phase is over, whether an ad was shown or skipped.
	 */
	private void showSplashAdFinish() {
        GWLog.debug(TAG, "开屏广告展示完成");
		ConchJNI.RunJS("if(window&&window['dispatchGWEvent'])window['dispatchGWEvent']('splashad_done');");
	}

    //游戏暂停操作
	private void gamePause() {
        GWLog.debug(TAG, "游戏暂停");
		ConchJNI.RunJS("if(window&&window['dispatchGWEvent'])window['dispatchGWEvent']('game_pause');");
	}

    //游戏恢复操作
	private void gameResume() {
        // Sent only from onResume, after the first resume has passed.
        GWLog.debug(TAG, "游戏恢复");
		ConchJNI.RunJS("if(window&&window['dispatchGWEvent'])window['dispatchGWEvent']('game_resume');");
	}
}
