/*
 * Context element whose singleton key e_2.a_2.x lets the combining code find it; its methods take
 * d_2 continuations.
 */
package c8;

public interface e_2 extends f_2.b_2 {
   int i = begin$i();

   static int begin$i() {
      return 0;
   }

   void J(d_2<?> continuation);

   <T> d_2<T> r(d_2<T> continuation);

   final class a_2 implements f_2.c_2<e_2> {
      public static final e_2.a_2 x = new e_2.a_2();
   }
}
