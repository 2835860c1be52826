/*
 * Abstract base for a context element that is a context of its own. It keeps the key it was built
 * with. Removal, lookup and folding go to the shared helpers in f_2.b_2.a_2, and combining goes to
 * f_2.a_2.a.
 */
package c8;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public abstract class a_2 implements f_2.b_2 {
   public final f_2.c_2<?> x;

   public a_2(f_2.c_2<?> key) {
      this.x = key;
   }

   @Override
   public f_2 M(f_2.c_2<?> key) {
      // Returns the empty context g_2.x when key equals this element's key, and otherwise returns
      // this element unchanged.
      return f_2.b_2.a_2.c(this, key);
   }

   @Override
   public final <R> R N(R initial, Function2<? super R, ? super f_2.b_2, ? extends R> operation) {
      return f_2.b_2.a_2.a(this, initial, operation);
   }

   @Override
   public <E extends f_2.b_2> E b(f_2.c_2<E> key) {
      return f_2.b_2.a_2.b(this, key);
   }

   @Override
   public final f_2.c_2<?> getKey() {
      return this.x;
   }

   @Override
   public final f_2 o(f_2 context) {
      Intrinsics.checkNotNullParameter(context, "context");
      return f_2.a_2.a(this, context);
   }
}
