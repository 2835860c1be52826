/*
 * Initializer passed to the lazy delegate in AdLifecycleManager. Each invoke() builds a new
 * manager, so the lazy wrapper alone keeps it single.
 */
package cqg.tesovb.bagoed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AdManagerInitializer extends Lambda implements Function0 {
   public static final AdManagerInitializer INSTANCE = new AdManagerInitializer();

   public AdManagerInitializer() {
      super(0);
   }

   @Override
   public final AdLifecycleManager invoke() {
      return new AdLifecycleManager();
   }
}
