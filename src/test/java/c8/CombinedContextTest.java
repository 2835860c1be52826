/*
 * Builds contexts from El elements with separate anonymous keys. It checks lookup, removal,
 * folding, replacement under a repeated key, and where an Interceptor ends up.
 */
package c8;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class CombinedContextTest {
   static final class El extends a_2 {
      El(f_2.c_2<?> key) { super(key); }
   }

   static final class Interceptor extends a_2 implements e_2 {
      Interceptor() { super(e_2.a_2.x); }
      public void J(d_2<?> continuation) {}
      public <T> d_2<T> r(d_2<T> continuation) { return continuation; }
   }

   /**
    * Each call returns a new anonymous object, so keys from separate calls are separate objects.
    */
   static f_2.c_2<El> key() { return new f_2.c_2<El>() {}; }

   static List<f_2.b_2> visits(f_2 context) {
      return context.N(new ArrayList<f_2.b_2>(), (list, e) -> { list.add(e); return list; });
   }

   @Test
   public void addFindRemoveFold() {
      f_2.c_2<El> ka = key(), kb = key(), kc = key();
      El a = new El(ka), b = new El(kb), c = new El(kc);
      f_2 context = g_2.x.o(a).o(b).o(c);
      assertSame(a, context.b(ka));
      assertSame(b, context.b(kb));
      assertSame(c, context.b(kc));
      f_2 rest = context.M(kb);
      assertNull(rest.b(kb));
      // c_2's equals ignores order, so this passes whichever order the two remaining elements sit
      // in.
      assertEquals(c.o(a), rest);
      List<f_2.b_2> seen = visits(context);
      assertEquals(3, seen.size());
      assertTrue(seen.containsAll(List.of(a, b, c)));
   }

   @Test
   public void sameKeyReplaces() {
      f_2.c_2<El> ka = key(), kb = key();
      El newer = new El(ka);
      // Two elements share key ka: the later one must win the lookup, and the fold must see only
      // two elements.
      f_2 context = g_2.x.o(new El(ka)).o(new El(kb)).o(newer);
      assertSame(newer, context.b(ka));
      assertEquals(2, visits(context).size());
   }

   @Test
   public void interceptorStaysOutermost() {
      Interceptor interceptor = new Interceptor();
      f_2 context = interceptor.o(new El(key())).o(new El(key()));
      List<f_2.b_2> seen = visits(context);
      // Fold visits the outermost element last.
      assertSame(interceptor, seen.get(seen.size() - 1));
      // Looked up by e_2.a_2.x, the key that Interceptor passes to its superclass.
      assertSame(interceptor, context.b(e_2.a_2.x));
   }
}
