/*
 * b loops through nested c_2 nodes and hands off only once y is not a c_2, so lookup uses no extra
 * stack per node. N and M instead recurse through y. M rebuilds only the nodes above the removed
 * element.
 */
package c8;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * A context of one element x on top of the rest y. Lookup tries x first, fold visits y before x.
 * Inside this class the name c_2 means the inherited key type f_2.c_2, so the class is c8.c_2.
 */
public final class c_2 implements f_2 {
   public final f_2.b_2 x;
   public final f_2 y;

   public c_2(f_2.b_2 element, f_2 left) {
      Intrinsics.checkNotNullParameter(element, "element");
      Intrinsics.checkNotNullParameter(left, "left");
      this.x = element;
      this.y = left;
   }

   @Override
   public final <E extends f_2.b_2> E b(f_2.c_2<E> key) {
      Intrinsics.checkNotNullParameter(key, "key");
      c8.c_2 cur = this;
      while (true) {
         E found = cur.x.b(key);
         if (found != null) {
            return found;
         }
         if (!(cur.y instanceof c8.c_2)) {
            // The innermost y settles the result with its own b.
            return cur.y.b(key);
         }
         cur = (c8.c_2) cur.y;
      }
   }

   @Override
   public final <R> R N(R initial, Function2<? super R, ? super f_2.b_2, ? extends R> operation) {
      Intrinsics.checkNotNullParameter(operation, "operation");
      // For c_2(c, c_2(b, y0)) this returns operation(operation(y0.N(initial, operation), b), c),
      // so the outermost x comes last.
      return operation.invoke(this.y.N(initial, operation), this.x);
   }

   @Override
   public final f_2 M(f_2.c_2<?> key) {
      Intrinsics.checkNotNullParameter(key, "key");
      // A match in x drops this node by returning y unchanged; y is not searched.
      if (this.x.b(key) != null) {
         return this.y;
      }
      f_2 left = this.y.M(key);
      // Unchanged parts are shared, and an emptied rest leaves x on its own.
      if (left == this.y) {
         return this;
      }
      return left == g_2.x ? this.x : new c8.c_2(this.x, left);
   }

   @Override
   public final f_2 o(f_2 context) {
      Intrinsics.checkNotNullParameter(context, "context");
      return f_2.a_2.a(this, context);
   }

   private int size() {
      return this.N(0, (n, element) -> n + 1);
   }

   /**
    * Equal when both hold the same elements, whatever their order. Keys are unique, so same size
    * and every element of one found in the other is enough.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof c8.c_2) || ((c8.c_2) other).size() != this.size()) {
         return false;
      }
      c8.c_2 that = (c8.c_2) other;
      // Membership is checked through that.b with each element's key. The fold stays false once
      // any element is missing from that, or differs from what that holds under its key.
      return this.N(true, (same, element) -> same && Intrinsics.areEqual(that.b(element.getKey()), element));
   }

   @Override
   public final int hashCode() {
      return this.y.hashCode() + this.x.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder text = new StringBuilder("[");
      // A separator is added only after something already follows the bracket, giving text such as
      // [a, b, c] in fold order.
      this.N(text, (acc, element) -> acc.append(acc.length() > 1 ? ", " : "").append(element));
      return text.append(']').toString();
   }
}
