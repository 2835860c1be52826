/*
 * Lazily created singleton that listens to both process lifecycle events and activity callbacks in
 * order to show an app-open ad when the app returns to the foreground. The activity callbacks
 * record the last started activity that is neither AdActivity nor AppStart, and whether
 * MainActivity is alive. On the process ON_START event, the manager either relaunches AppStart or
 * shows the stored ad over that activity. The outcome is published as an integer through
 * stateLiveData.
 */
package cqg.tesovb.bagoed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import ads.AdCallback;

import com.google.android.gms.ads.AdActivity;

import cqg.tesovb.bagoed.item.AppStart;
import cqg.tesovb.bagoed.item.MainActivity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 管理应用中的广告展示逻辑
 */
public final class AdLifecycleManager implements LifecycleEventObserver, Application.ActivityLifecycleCallbacks {
  public static final class Companion {
    public static AdLifecycleManager getInstance() {
      return (AdLifecycleManager) AdLifecycleManager.lazyInstance.getValue();
    }
  }


  /**
   * Built on the first getValue() by AdManagerInitializer, so the constructor and its two
   * registrations run only once, when Companion.getInstance() is first called.
   */
  public static final Lazy lazyInstance = LazyKt.lazy(AdManagerInitializer.INSTANCE);

  public final String adUnitId = "ca-app-pub-0000000000000000/0000000000";
  public boolean adShown;
  public boolean mainActivityCreated;

  public Activity currentActivity;

  /**
   * When this is null, a foreground start reports state 2 instead of showing an ad.
   */
  public AppOpenAd appOpenAd;

  /**
   * An empty value means onStateChanged never relaunches AppStart and takes the ad branch instead.
   */
  public String opType = "";

  public boolean enabled = true;

  public final MutableLiveData<Integer> stateLiveData = new MutableLiveData<>();

  /**
   * -1：启动页或主界面已销毁；2：没有可展示的广告
   */
  public final MutableLiveData state;


  {
    state = stateLiveData;

    // Registration goes through AppContext.Companion.get(), so the first getInstance() must come
    // after AppContext.onCreate; otherwise get() throws.
    AppContext current = AppContext.instance;
    AppContext.Companion.get().registerActivityLifecycleCallbacks(this);
    // Observing the process lifecycle gives one ON_START and one ON_STOP for the whole app, not
    // one per activity.
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
  }
  @Override
  public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    // Only ON_START acts. ON_STOP, sent when the whole app goes to the background, clears
    // currentActivity, and every other event is ignored.
    if (event != Lifecycle.Event.ON_START) {
      if (event == Lifecycle.Event.ON_STOP) {
        currentActivity = null;
      }
      return;
    }

    boolean hasOpType = opType.length() > 0;
    // When an op type is stored and MainActivity is alive, AppStart is launched instead of an ad.
    // FLAG_ACTIVITY_NEW_TASK is required because the start uses the application context rather
    // than an activity.
    if (hasOpType && mainActivityCreated) {
      AppContext current = AppContext.instance;
      Intent intent = new Intent(AppContext.Companion.get(), AppStart.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      AppContext.Companion.get().startActivity(intent);
    } else {
      Activity activity = currentActivity;
      // Nothing is shown when no activity is tracked, for example right after ON_STOP cleared it,
      // or when the tracked activity is the start screen.
      if (activity != null && !(activity instanceof AppStart)) {

          if (appOpenAd != null) {
            // The callback is set before show() so that it receives the full-screen events of this
            // showing.
            AdCallback adCallback = new AdCallback(this);
            Activity act = currentActivity;
            if (act != null) {
              AppOpenAd ad = appOpenAd;
              if (ad != null) {
                  ad.setFullScreenContentCallback(adCallback);
              }

              ad = appOpenAd;
              if (ad != null) {
                ad.show(act);
              }
            }
          } else {
            setState();
          }
      }
    }
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    if (activity instanceof MainActivity) {
        mainActivityCreated = true;
    }
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    if (activity instanceof AppStart) {
        // The value -1 tells observers that the start screen is gone before they are detached.
        stateLiveData.setValue(-1);
        LiveData liveData = state;
        // This cast throws unless AppStart implements LifecycleOwner.
        LifecycleOwner owner = (LifecycleOwner) activity;
        // 移除该页面注册的全部观察者
        liveData.removeObservers(owner);
      }

    if (activity instanceof MainActivity) {
      mainActivityCreated = false;
      // Clearing the flag stops onStateChanged from relaunching AppStart until MainActivity is
      // created again.
      stateLiveData.setValue(-1);
      }

  }



  public final void setState() {
    // LiveData.setValue must run on the main thread. onStateChanged calls this from process
    // lifecycle events, which arrive there.
    stateLiveData.setValue(2);
  }


  @Override
  public void onActivityPaused(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }

  @Override
  public void onActivityResumed(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(outState, "outState");
  }

  @Override
  public void onActivityStarted(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    boolean isAdActivity = activity instanceof AdActivity;
    // AdActivity and AppStart are never recorded, so an ad is not shown on top of the ad screen or
    // the start screen.
    if (!isAdActivity && !(activity instanceof AppStart)) {
        currentActivity = activity;
      }

  }

  @Override
  public void onActivityStopped(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }
}
