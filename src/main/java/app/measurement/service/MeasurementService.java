/*
 * Lists every call a connected service answers, so ServiceClient can hold either an implementation
 * such as MeasurementServiceProxy or null when disconnected. Most calls name the app through an
 * AppMetadata. The query variants and logEventAndBundle take a bare app id instead. Results come
 * back as lists of the parcelable UserProperty, ConditionalUserProperty and TriggeredEvent types.
 */
package app.measurement.service;

import android.os.Bundle;

import java.util.List;

/**
 * Calls the measurement service answers; {@link MeasurementServiceProxy} carries them over Binder.
 */
public interface MeasurementService {
    void logEvent(EventParcel eventParcel, AppMetadata appMetadata);

    void setUserProperty(UserProperty userProperty, AppMetadata appMetadata);

    void onAppLaunch(AppMetadata appMetadata);

    void resetAnalyticsData(AppMetadata appMetadata);

    byte[] logEventAndBundle(EventParcel eventParcel, String appId);

    void setCurrentScreen(long timestamp, String screenName, String screenClass, String appId);

    String getAppInstanceId(AppMetadata appMetadata);

    void setConditionalUserProperty(ConditionalUserProperty conditionalUserProperty, AppMetadata appMetadata);

    /**
     * Pairs with queryUserProperties, which takes the same filters but names the app by a plain
     * appId instead of an AppMetadata.
     */
    List<UserProperty> getUserProperties(String origin, String name, boolean includeInternal, AppMetadata appMetadata);

    List<UserProperty> queryUserProperties(String appId, String origin, String name, boolean includeInternal);

    List<ConditionalUserProperty> getConditionalUserProperties(String origin, String name, AppMetadata appMetadata);

    List<ConditionalUserProperty> queryConditionalUserProperties(String appId, String origin, String name);

    void onMeasurementStateChanged(AppMetadata appMetadata);

    void setDefaultEventParameters(Bundle bundle, AppMetadata appMetadata);

    void onConsentChanged(AppMetadata appMetadata);

    AppInstanceIdInfo getAppInstanceIdInfo(AppMetadata appMetadata);

    List<TriggeredEvent> getTriggeredEvents(Bundle bundle, AppMetadata appMetadata);

    void onUploadRequested(AppMetadata appMetadata);

    void onSessionStarted(AppMetadata appMetadata);
}
