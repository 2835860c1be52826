/*
 * Key for element types that derive from a base key. It stores a cast function and resolves the
 * key down to its outermost base.
 */
package c8;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class b_2<B extends f_2.b_2, E extends B> implements f_2.c_2<E> {
   public final Function1<f_2.b_2, E> x;
   public final f_2.c_2<?> y;

   public b_2(f_2.c_2<B> baseKey, Function1<? super f_2.b_2, ? extends E> safeCast) {
      Intrinsics.checkNotNullParameter(baseKey, "baseKey");
      Intrinsics.checkNotNullParameter(safeCast, "safeCast");
      this.x = (Function1<f_2.b_2, E>) (Function1) safeCast;
      // Nested keys share the key of their outermost base.
      this.y = baseKey instanceof b_2 ? ((b_2) baseKey).y : baseKey;
   }

   /**
    * Delegates entirely to the safeCast function given to the constructor, so the result, null or
    * not, is whatever that function returns.
    */
   public final E a(f_2.b_2 element) {
      Intrinsics.checkNotNullParameter(element, "element");
      return (E) this.x.invoke(element);
   }
}
