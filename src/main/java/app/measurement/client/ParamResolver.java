/*
 * A single-method Java interface, so Kotlin callers can supply it as a lambda.
 */
package app.measurement.client;

import android.net.Uri;

/**
 * Looks up a named parameter for a URL, given as a string or a Uri; a namespace, if any,
 * qualifies the name.
 */
public interface ParamResolver {
    String resolve(String url, String namespace, Uri uri, String name);
}
