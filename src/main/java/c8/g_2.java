/*
 * Singleton empty context that holds no elements. Lookups give null, removal and folding return
 * their input unchanged, and combining returns the other context. Code elsewhere compares against
 * g_2.x by identity, which the singleton makes reliable.
 */
package c8;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class g_2 implements f_2, Serializable {
   private static final long serialVersionUID = 0L;
   public static final g_2 x = new g_2();

   @Override
   public final <E extends f_2.b_2> E b(f_2.c_2<E> key) {
      Intrinsics.checkNotNullParameter(key, "key");
      return null;
   }

   @Override
   public final <R> R N(R initial, Function2<? super R, ? super f_2.b_2, ? extends R> operation) {
      Intrinsics.checkNotNullParameter(operation, "operation");
      return initial;
   }

   @Override
   public final f_2 o(f_2 context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Empty plus any context is that context, so no new object is created.
      return context;
   }

   @Override
   public final f_2 M(f_2.c_2<?> key) {
      Intrinsics.checkNotNullParameter(key, "key");
      return this;
   }

   @Override
   public final int hashCode() {
      return 0;
   }

   @Override
   public final String toString() {
      return "EmptyCoroutineContext";
   }

   /**
    * Deserialization hands back the singleton, so identity checks against g_2.x, as in f_2.a_2.a
    * and f_2$a_2$a, still work after a round trip.
    */
   private final Object readResolve() {
      return x;
   }
}
