/*
 * Fold step used when one context is added to another. For each element of the right-hand context,
 * it first removes any element with the same key from the accumulated context and then appends the
 * element. An e_2 element is moved to the outside.
 */
package c8;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class f_2$a_2$a extends Lambda implements Function2 {
   public static final f_2$a_2$a x = new f_2$a_2$a();

   public f_2$a_2$a() {
      super(2);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      f_2 acc = (f_2) first;
      f_2.b_2 element = (f_2.b_2) second;
      f_2 result = element;
      Intrinsics.checkNotNullParameter(acc, "acc");
      Intrinsics.checkNotNullParameter(result, "element");
      f_2 removed = acc.M(element.getKey());
      g_2 empty = g_2.x;
      // If removing the key leaves the empty context, the element alone is the result; for
      // example, adding an element to a context that holds only its own key gives just that
      // element.
      if (removed != empty) {
         int i = e_2.i;
         e_2.a_2 interceptorKey = e_2.a_2.x;
         e_2 interceptor = removed.b(interceptorKey);
         // Without an e_2 element, the new element is simply appended to what remains.
         if (interceptor == null) {
            result = new c_2(element, removed);
         } else {
            // The interceptor is kept outermost so it is found quickly.
            f_2 rest = removed.M(interceptorKey);
            if (rest == empty) {
               result = new c_2(interceptor, result);
            } else {
               result = new c_2(interceptor, new c_2(element, rest));
            }
         }
      }
      return result;
   }
}
