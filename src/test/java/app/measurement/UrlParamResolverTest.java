/*
 * Builds a UrlParamResolver over one URL's parameter map and checks three cases: lookup by URL,
 * lookup by Uri with a prefix, and a miss.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import androidx.collection.SimpleArrayMap;

import app.measurement.client.UrlParamResolver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlParamResolverTest {
    private static final String URL = "https://example.com/p";

    private UrlParamResolver resolver() {
        SimpleArrayMap<String, String> params = new SimpleArrayMap<>();
        params.put("source", "mail");
        params.put("ads:id", "42");
        SimpleArrayMap<String, SimpleArrayMap<String, String>> byUrl = new SimpleArrayMap<>();
        byUrl.put(URL, params);
        return new UrlParamResolver(byUrl);
    }

    @Test
    public void findsParamByUrlOrUri() {
        assertEquals("mail", resolver().resolve(URL, null, null, "source"));
        // The map stores 42 under ads:id. This call passes ads and id separately and names the
        // page only through a Uri, yet expects 42.
        assertEquals("42", resolver().resolve(null, "ads", Uri.parse(URL), "id"));
    }

    @Test
    public void unknownUrlGivesNull() {
        // A URL absent from byUrl yields null rather than an exception.
        assertNull(resolver().resolve("https://other.example", null, null, "source"));
    }
}
