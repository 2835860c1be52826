/*
 * Client-side Binder proxy for the measurement service: each method gets a parcel from
 * obtainParcel, writes its arguments in a fixed order that the remote side reads in the same
 * order, and sends it under a numeric transaction code. Calls that return data use
 * transactForReply, decode the reply and recycle it before returning the decoded value; calls with
 * no result use transactVoid. Most calls identify the app with a full AppMetadata parcelable,
 * while four send a plain app id string instead.
 */
package app.measurement.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.measurement.client.ParcelUtils;
import app.measurement.client.ParcelableProxy;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends ParcelableProxy implements MeasurementService {
    public MeasurementServiceProxy(IBinder iBinder) {
        // The descriptor string is handed unchanged to ParcelableProxy as the remote interface's
        // identity.
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override // measurement.MeasurementService
    public final String getAppInstanceId(AppMetadata appMetadata) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, appMetadata);
        // Code 11; the reply holds a single string, which is read before the reply parcel is
        // recycled.
        Parcel reply = transactForReply(data, 11);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override // measurement.MeasurementService
    public final List getTriggeredEvents(Bundle bundle, AppMetadata appMetadata) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, appMetadata);
        // Metadata is written before the bundle, the reverse of the order in
        // setDefaultEventParameters.
        ParcelUtils.writeParcelable(data, bundle);
        Parcel reply = transactForReply(data, 24);
        // The reply is decoded as a typed list through TriggeredEvent.CREATOR.
        ArrayList createTypedArrayList = reply.createTypedArrayList(TriggeredEvent.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override // measurement.MeasurementService
    public final void onConsentChanged(AppMetadata appMetadata) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, appMetadata);
        transactVoid(data, 20);
    }

    @Override // measurement.MeasurementService
    public final AppInstanceIdInfo getAppInstanceIdInfo(AppMetadata appMetadata) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, appMetadata);
        Parcel reply = transactForReply(data, 21);
        // The reply holds one AppInstanceIdInfo, read through ParcelUtils with its CREATOR.
        AppInstanceIdInfo appInstanceIdInfo = ParcelUtils.readParcelable(reply, AppInstanceIdInfo.CREATOR);
        reply.recycle();
        return appInstanceIdInfo;
    }

    @Override // measurement.MeasurementService
    public final byte[] logEventAndBundle(EventParcel eventParcel, String appId) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, eventParcel);
        // The app is identified by a plain string written after the event, not by full AppMetadata
        // as in logEvent.
        data.writeString(appId);
        Parcel reply = transactForReply(data, 9);
        // Unlike logEvent (code 1), this call reads a raw byte array back from the reply.
        byte[] createByteArray = reply.createByteArray();
        reply.recycle();
        return createByteArray;
    }

    @Override // measurement.MeasurementService
    public final List<ConditionalUserProperty> getConditionalUserProperties(String origin, String name, AppMetadata appMetadata) {
        Parcel data = obtainParcel();
        // Origin and name go first, then the metadata, all under code 16.
        data.writeString(origin);
        data.writeString(name);
        ParcelUtils.writeParcelable(data, appMetadata);
        Parcel reply = transactForReply(data, 16);
        ArrayList createTypedArrayList = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override // measurement.MeasurementService
    public final void setConditionalUserProperty(ConditionalUserProperty conditionalUserProperty, AppMetadata appMetadata) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, conditionalUserProperty);
        ParcelUtils.writeParcelable(data, appMetadata);
        transactVoid(data, 12);
    }

    @Override // measurement.MeasurementService
    public final List<UserProperty> queryUserProperties(String appId, String origin, String name, boolean includeInternal) {
        Parcel data = obtainParcel();
        data.writeString(appId);
        data.writeString(origin);
        data.writeString(name);
        ClassLoader classLoader = ParcelUtils.classLoader;
        // The boolean travels as an int: true is written as 1 and false as 0.
        data.writeInt(includeInternal ? 1 : 0);
        Parcel reply = transactForReply(data, 15);
        // Code 15 is the app-id counterpart of getUserProperties (code 14), which takes
        // AppMetadata instead.
        ArrayList createTypedArrayList = reply.createTypedArrayList(UserProperty.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override // measurement.MeasurementService
    public final void setCurrentScreen(long timestamp, String screenName, String screenClass, String appId) {
        Parcel data = obtainParcel();
        // The timestamp goes first as a long, then screen name, screen class and app id as
        // strings; no reply is read.
        data.writeLong(timestamp);
        data.writeString(screenName);
        data.writeString(screenClass);
        data.writeString(appId);
        transactVoid(data, 10);
    }

    @Override // measurement.MeasurementService
    public final void logEvent(EventParcel eventParcel, AppMetadata appMetadata) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, eventParcel);
        ParcelUtils.writeParcelable(data, appMetadata);
        // Code 1 sends the event together with full metadata and reads nothing back.
        transactVoid(data, 1);
    }

    @Override // measurement.MeasurementService
    public final List<UserProperty> getUserProperties(String origin, String name, boolean includeInternal, AppMetadata appMetadata) {
        Parcel data = obtainParcel();
        data.writeString(origin);
        data.writeString(name);
        ClassLoader classLoader = ParcelUtils.classLoader;
        // Here the flag comes after origin and name but before the metadata.
        data.writeInt(includeInternal ? 1 : 0);
        ParcelUtils.writeParcelable(data, appMetadata);
        Parcel reply = transactForReply(data, 14);
        ArrayList createTypedArrayList = reply.createTypedArrayList(UserProperty.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override // measurement.MeasurementService
    public final List<ConditionalUserProperty> queryConditionalUserProperties(String appId, String origin, String name) {
        Parcel data = obtainParcel();
        data.writeString(appId);
        data.writeString(origin);
        data.writeString(name);
        // Code 17 is the app-id counterpart of getConditionalUserProperties (code 16).
        Parcel reply = transactForReply(data, 17);
        ArrayList createTypedArrayList = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override // measurement.MeasurementService
    public final void setUserProperty(UserProperty userProperty, AppMetadata appMetadata) {
        Parcel data = obtainParcel();
        // The user property is written first, then the metadata, under code 2.
        ParcelUtils.writeParcelable(data, userProperty);
        ParcelUtils.writeParcelable(data, appMetadata);
        transactVoid(data, 2);
    }

    @Override // measurement.MeasurementService
    public final void resetAnalyticsData(AppMetadata appMetadata) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, appMetadata);
        // Sends only the metadata under code 6.
        transactVoid(data, 6);
    }

    @Override // measurement.MeasurementService
    public final void onUploadRequested(AppMetadata appMetadata) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, appMetadata);
        // Sends only the metadata under code 25.
        transactVoid(data, 25);
    }

    @Override // measurement.MeasurementService
    public final void onMeasurementStateChanged(AppMetadata appMetadata) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, appMetadata);
        // Sends only the metadata under code 18.
        transactVoid(data, 18);
    }

    @Override // measurement.MeasurementService
    public final void onAppLaunch(AppMetadata appMetadata) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, appMetadata);
        // Sends only the metadata under code 4.
        transactVoid(data, 4);
    }

    @Override // measurement.MeasurementService
    public final void onSessionStarted(AppMetadata appMetadata) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, appMetadata);
        // Sends only the metadata under code 26.
        transactVoid(data, 26);
    }

    @Override // measurement.MeasurementService
    public final void setDefaultEventParameters(Bundle bundle, AppMetadata appMetadata) {
        Parcel data = obtainParcel();
        // The bundle precedes the metadata here, under code 19.
        ParcelUtils.writeParcelable(data, bundle);
        ParcelUtils.writeParcelable(data, appMetadata);
        transactVoid(data, 19);
    }
}
