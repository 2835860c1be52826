/*
 * Looks up a parameter value by page and parameter name in a two-level map, returning null when
 * any level is absent.
 */
package app.measurement.client;

import android.net.Uri;
import androidx.collection.SimpleArrayMap;

public final class UrlParamResolver implements ParamResolver {
    public final SimpleArrayMap<String, SimpleArrayMap<String, String>> paramsByUrl;

    public UrlParamResolver(SimpleArrayMap<String, SimpleArrayMap<String, String>> paramsByUrl) {
        this.paramsByUrl = paramsByUrl;
    }

    @Override
    public String resolve(String url, String namespace, Uri uri, String name) {
        String urlKey;
        SimpleArrayMap<String, String> params;
        // A non-null uri takes priority over url, so url is ignored whenever uri is given; null
        // for both ends the lookup at once.
        if (uri != null) {
            urlKey = uri.toString();
        } else if (url == null) {
            return null;
        } else {
            urlKey = url;
        }
        SimpleArrayMap<String, SimpleArrayMap<String, String>> allParams = this.paramsByUrl;
        String key;
        if (allParams != null) {
            params = allParams.getOrDefault(urlKey, null);
        } else {
            params = null;
        }
        if (params == null) {
            return null;
        }
        // Namespaced names are joined with a colon, so namespace "ad" and name "id" look up
        // "ad:id".
        if (namespace != null) {
            key = namespace + ":" + name;
        } else {
            key = name;
        }
        return params.getOrDefault(key, null);
    }
}
