/*
 * Immutable context in which M removes the element with a key, N folds over the elements, b looks
 * one up by key and o combines two contexts. Single elements (b_2) count as one-element contexts.
 * The static helpers in a_2 and b_2.a_2 hold the default behavior that element classes delegate
 * to.
 */
package c8;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public interface f_2 {
   f_2 M(c_2<?> key);

   <R> R N(R initial, Function2<? super R, ? super b_2, ? extends R> operation);

   <E extends b_2> E b(c_2<E> key);

   f_2 o(f_2 context);

   final class a_2 {
      public static f_2 a(f_2 left, f_2 context) {
         Intrinsics.checkNotNullParameter(context, "context");
         // Adding the empty context returns left unchanged. Otherwise each element of context is
         // folded into left by f_2$a_2$a, so elements of context replace elements of left that
         // have equal keys.
         return context != g_2.x ? context.N(left, f_2$a_2$a.x) : left;
      }
   }

   interface b_2 extends f_2 {
      @Override
      <E extends f_2.b_2> E b(f_2.c_2<E> key);

      f_2.c_2<?> getKey();

      final class a_2 {
         public static <R> R a(f_2.b_2 element, R initial, Function2<? super R, ? super f_2.b_2, ? extends R> operation) {
            Intrinsics.checkNotNullParameter(operation, "operation");
            return operation.invoke(initial, element);
         }

         public static <E extends f_2.b_2> E b(f_2.b_2 element, f_2.c_2<E> key) {
            Intrinsics.checkNotNullParameter(key, "key");
            // Uses equals on the keys, so two distinct key objects count as one key only if their
            // equals says so.
            return !Intrinsics.areEqual(element.getKey(), key) ? null : (E) element;
         }

         public static f_2 c(f_2.b_2 element, f_2.c_2<?> key) {
            Intrinsics.checkNotNullParameter(key, "key");
            return Intrinsics.areEqual(element.getKey(), key) ? g_2.x : element;
         }

         public static f_2 d(f_2.b_2 element, f_2 context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return f_2.a_2.a(element, context);
         }
      }
   }

   interface c_2<E extends b_2> {
   }
}
