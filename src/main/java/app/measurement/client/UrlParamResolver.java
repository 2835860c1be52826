package app.measurement.client;

import android.net.Uri;
import collection.KeyValueMap;

public final class UrlParamResolver implements ParamResolver {
    public final KeyValueMap<String, KeyValueMap<String, String>> paramsByUrl;

    public UrlParamResolver(KeyValueMap<String, KeyValueMap<String, String>> paramsByUrl) {
        this.paramsByUrl = paramsByUrl;
    }

    @Override
    public String resolve(String url, String namespace, Uri uri, String name) {
        String urlKey;
        KeyValueMap<String, String> params;
        if (uri != null) {
            urlKey = uri.toString();
        } else if (url == null) {
            return null;
        } else {
            urlKey = url;
        }
        KeyValueMap<String, KeyValueMap<String, String>> allParams = this.paramsByUrl;
        String key;
        if (allParams != null) {
            params = allParams.getOrDefault(urlKey, null);
        } else {
            params = null;
        }
        if (params == null) {
            return null;
        }
        if (namespace != null) {
            key = com.facebook.i_2.a(namespace, name);
        } else {
            key = name;
        }
        return params.getOrDefault(key, null);
    }
}
