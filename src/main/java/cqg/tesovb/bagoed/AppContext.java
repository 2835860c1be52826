/*
 * Application subclass that stores itself in a static field when created, then sets up the
 * settings preferences and Firebase Analytics for the rest of the app to read.
 */
package cqg.tesovb.bagoed;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class AppContext extends Application {

  public static final class Companion {
    public static AppContext get() {
      final AppContext current = instance;
      if (current != null) {
        return current;
      }
      // Called before onCreate has set instance, get() throws UninitializedPropertyAccessException
      // instead of returning null.
      Intrinsics.throwUninitializedPropertyAccessException("appContext");
      throw null;
    }
  }

  public static AppContext instance;


  public SharedPreferences prefs;

  public FirebaseAnalytics analytics;

  @Override
  public void onCreate() {
    super.onCreate();

    // Assigned first, so code that runs later, including other components, can call
    // Companion.get().
    instance = this;

    SharedPreferences sharedPreferences = this.getSharedPreferences("settings", MODE_PRIVATE);
    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
    this.prefs = sharedPreferences;

    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
    analytics = firebaseAnalytics;

  }
}
