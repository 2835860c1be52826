/*
 * Checks that a LoginResult built with and without the extra null argument compares equal, and
 * that equal values give equal hash codes.
 */
package com.facebook.login;

import static org.junit.Assert.assertEquals;

import com.facebook.AccessToken;
import java.util.Set;
import org.junit.Test;

public class LoginResultTest {
   @Test
   public void sameValuesAreEqual() {
      AccessToken token = new AccessToken("token", "app", "user", Set.of("email"), Set.of("friends"),
            null, null, null, null, null, null);
      LoginResult result = new LoginResult(token, Set.of("email"), Set.of("friends"));
      assertEquals(new LoginResult(token, null, Set.of("email"), Set.of("friends")), result);
      // The hash comes from a freshly built LoginResult, so this tests value hashing rather than
      // identity.
      assertEquals(result.hashCode(), new LoginResult(token, Set.of("email"), Set.of("friends")).hashCode());
   }
}
