/*
 * Exposes static entry points that drive the hosting activity's splash screen, ads, vibration and
 * analytics reporting. Every UI, ad and vibration call is posted to a main-looper Handler, so the
 * work runs later on the UI thread and the caller returns at once. mMainActivity and
 * MainActivity.mSplashDialog must be set before those runnables execute. The user id and display
 * name live in static fields. Analytics reports go out only after enableEvent has switched
 * reporting on and a user id is known.
 */
package com.lantero.gamemfsdld;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;
import com.yxkj.minigame.api.MiniGameAPI;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

public class JSBridge {
    private static final String TAG = "JSBridge";
    /**
     * Bound to the main looper, so every posted Runnable runs on the UI thread in posting order,
     * whichever thread called the bridge.
     */
    public static Handler m_Handler = new Handler(Looper.getMainLooper());
    public static MainActivity mMainActivity = null;

    private static String mUserId = null;
    private static String mUserName = null;
    public static boolean mEventEnabled = false;

    public static void hideSplash() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.mSplashDialog.dismissSplash();
            }
        });
    }

    public static void setFontColor(final String color) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // Color.parseColor accepts strings such as #RRGGBB or #AARRGGBB. A string it
                // cannot parse throws IllegalArgumentException inside this runnable on the UI
                // thread, not in the caller.
                MainActivity.mSplashDialog.setFontColor(Color.parseColor(color));
            }
        });
    }

    public static void setTips(final JSONArray tips) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The array is copied on the UI thread. If any element fails getString, the
                    // exception is printed and setTips is not called at all, so no partial list
                    // reaches the splash dialog.
                    String[] atips = new String[tips.length()];
                    for (int i = 0; i < tips.length(); i++) atips[i] = tips.getString(i);
                    MainActivity.mSplashDialog.setTips(atips);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void bgColor(final String color) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.mSplashDialog.setBackgroundColor(Color.parseColor(color));
            }
        });
    }

    public static void loading(final double percent) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // The cast truncates toward zero, so 57.9 is shown as 57.
                MainActivity.mSplashDialog.setPercent((int) percent);
            }
        });
    }

    public static void showTextInfo(final boolean show) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.mSplashDialog.showTextInfo(show);
            }
        });
    }

    public static String appVersion() {
        GWLog.debug(TAG, "请求获得应用版本");
        String version = "";
        try {
            PackageInfo info = mMainActivity.getPackageManager().getPackageInfo(mMainActivity.getPackageName(), 0);
            version = info.versionName;
            // A null or empty versionName is returned as an empty string rather than null.
            if (!TextUtils.isEmpty(version) && version.length() > 0) return version;
            return "";
        } catch (PackageManager.NameNotFoundException e) {
            GWLog.debug(TAG, "获得应用版本号失败");
            e.printStackTrace();
        }
        // Reached only after NameNotFoundException, when version still holds the empty string.
        return version;
    }

    public static String cqChannel() {
        GWLog.debug(TAG, "请求获得应用渠道");
        return GWUtil.getCQChannel(mMainActivity);
    }

    public static void showSplashAd() {
        GWLog.debug(TAG, "请求展示开屏广告");
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                mMainActivity.showSplashAd();
            }
        });
    }

    public static void showBannerAd() {
        GWLog.debug(TAG, "请求展示横幅广告");
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                mMainActivity.showBannerAd();
            }
        });
    }

    public static void hideBannerAd() {
        GWLog.debug(TAG, "请求隐藏横幅广告");
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                mMainActivity.hideBannerAd();
            }
        });
    }

    public static void destroyBannerAd() {
        GWLog.debug(TAG, "请求销毁横幅广告");
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                mMainActivity.destroyBannerAd();
            }
        });
    }

    public static void showInteractionAd() {
        GWLog.debug(TAG, "请求展示插屏广告");
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                mMainActivity.showInteractionAd();
            }
        });
    }

    public static void showRewardAd() {
        GWLog.debug(TAG, "请求展示激励广告");
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                mMainActivity.showRewardAd();
            }
        });
    }

    public static void vibrateShort() {
        GWLog.debug(TAG, "请求短震动");
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                mMainActivity.vibrateShort();
            }
        });
    }

    public static void vibrateLong() {
        GWLog.debug(TAG, "请求长震动");
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                mMainActivity.vibrateLong();
            }
        });
    }

    /**
     * A null id keeps the stored id, which is how enableEvent replays a registration. A non-null
     * id replaces both the id and the display name, which is a fixed prefix followed by the id.
     */
    public static void register(String userId) {
        GWLog.debug(TAG, "请求注册" + userId);
        if (userId != null) {
            mUserId = userId;
            mUserName = String.format(Locale.getDefault(), "玩家%s", userId);
        }
        if (mEventEnabled && mUserId != null) {
            m_Handler.post(new Runnable() {
                @Override
                public void run() {
                    // mUserId and mUserName are read when the runnable runs, not when it is
                    // posted, so a later register or login before it executes changes which user
                    // is reported.
                    MiniGameAPI.getInstance().register(mMainActivity, mUserId, mUserName, 0);
                }
            });
        } else {
            GWLog.debug(TAG, "本次上报已被忽略 " + mEventEnabled + " " + mUserId);
        }
    }

    public static void login(String userId) {
        GWLog.debug(TAG, "请求登陆" + userId);
        if (userId != null) {
            // A login with an id different from the stored one is only logged as an error. The new
            // id still overwrites the old one and its display name.
            if (mUserId != null && !mUserId.equals(userId)) {
                GWLog.error(TAG, "请求登陆WTF: 注册" + userId + " 登陆" + mUserId);
            }
            mUserId = userId;
            mUserName = String.format(Locale.getDefault(), "玩家%s", userId);
        }
        if (mEventEnabled && mUserId != null) {
            m_Handler.post(new Runnable() {
                @Override
                public void run() {
                    MiniGameAPI.getInstance().login(mMainActivity, mUserId, mUserName);
                    // The sign-in goes to Umeng with the channel string as the provider and the
                    // user id as the account id.
                    MobclickAgent.onProfileSignIn(GWUtil.getCQChannel(mMainActivity), mUserId);
                }
            });
        } else {
            GWLog.debug(TAG, "本次上报已被忽略 " + mEventEnabled + " " + mUserId);
        }
    }

    public static String getUserId() {
        return mUserId;
    }

    public static String getUserName() {
        return mUserName;
    }

    public static void onEvent(final String eventId, final String label) {
        GWLog.debug(TAG, "请求数据事件埋点统计: " + eventId + " " + label);

        // Same gate as register and login: events are dropped, not queued, while reporting is off
        // or no user id is stored, so events sent before enableEvent are lost.
        if (mEventEnabled && mUserId != null) {
            m_Handler.post(new Runnable() {
                @Override
                public void run() {
                    MobclickAgent.onEvent(mMainActivity, eventId, label);
                }
            });
        } else {
            GWLog.debug(TAG, "本次上报已被忽略 " + mEventEnabled + " " + mUserId);
        }
    }

    public static void onAdClick(final String pos) {
        GWLog.debug(TAG, "请求数据事件广告点击统计: " + pos);

        if (mEventEnabled && mUserId != null) {
            m_Handler.post(new Runnable() {
                @Override
                public void run() {
                    MiniGameAPI.getInstance().adClick(mMainActivity, mUserId, mUserName, pos);
                }
            });
        } else {
            GWLog.debug(TAG, "本次上报已被忽略 " + mEventEnabled + " " + mUserId);
        }
    }

    public static void enableEvent() {
        GWLog.debug(TAG, "请求开启事件统计");
        // Only the first call acts and later calls do nothing, so this path reports the stored
        // user at most once.
        if (!mEventEnabled) {
            mEventEnabled = true;
            // Report the already stored user once events are enabled
            register(null);
            login(null);
        }
    }
}
