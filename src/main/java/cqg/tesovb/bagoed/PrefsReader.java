/*
 * Static readers for two values in the settings preferences. Both go through
 * AppContext.Companion.get() and throw if onCreate has not yet loaded prefs.
 */
package cqg.tesovb.bagoed;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsReader {
  public static final String getOpType() {
    AppContext current = AppContext.instance;
    SharedPreferences prefs = AppContext.Companion.get().prefs;
    if (prefs == null) {
      Intrinsics.throwUninitializedPropertyAccessException("sp");
      throw null;
    } else {
      String optType = prefs.getString("op_type", "");
      // A missing key yields the default "", and a stored null is also turned into "", so callers
      // never receive null.
      return optType != null ? optType : "";
    }
  }

  public static final long getFirstOpenTime() {
    AppContext current = AppContext.instance;
    SharedPreferences prefs = AppContext.Companion.get().prefs;
    if (prefs == null) {
      Intrinsics.throwUninitializedPropertyAccessException("sp");
      throw null;
    } else {
      // Returns 0 when the key has never been written.
      return prefs.getLong("first_opt", 0L);
    }
  }

}
