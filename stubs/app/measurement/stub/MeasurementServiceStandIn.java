/*
 * Stands in for the measurement service of Google Play services (the remote end of
 * com.google.android.gms.measurement.internal.IMeasurementService), which cannot be had here.
 * It answers the transactions MeasurementServiceProxy sends and keeps what it receives, per app.
 */
package app.measurement.stub;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.measurement.client.ParcelUtils;
import app.measurement.service.AppInstanceIdInfo;
import app.measurement.service.AppMetadata;
import app.measurement.service.ConditionalUserProperty;
import app.measurement.service.EventParcel;
import app.measurement.service.TriggeredEvent;
import app.measurement.service.UserProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Answers binder transactions 1 to 26 after checking the interface token, and handles each one
 * while holding the lock on the apps map, which readers can also lock. Each call reads its
 * arguments in order, finds or creates the app's record by app id, taken from an AppMetadata or a
 * plain string, then updates it and writes a no-exception reply with any result. Codes in that
 * range with no case fall through to Binder's default handling. Logging an event also adds a
 * TriggeredEvent for every stored conditional property whose trigger name equals the event name,
 * so the property must already be set when the event arrives. The app instance id is a random UUID
 * made on first request, and it is dropped when reset removes the record.
 */
public final class MeasurementServiceStandIn extends Service {
    public static final String DESCRIPTOR = "com.google.android.gms.measurement.internal.IMeasurementService";

    /** What the service holds for one app. */
    public static final class AppRecord {
        public final List<EventParcel> events = new ArrayList<>();

        /** By property name. */
        public final Map<String, UserProperty> userProperties = new LinkedHashMap<>();

        public final List<ConditionalUserProperty> conditionalUserProperties = new ArrayList<>();

        public final List<TriggeredEvent> triggeredEvents = new ArrayList<>();

        /** Names of the notifications received: appLaunch, consentChanged and so on. */
        public final List<String> notifications = new ArrayList<>();

        public Bundle defaultEventParameters;

        public String screenName;

        public String screenClass;

        /** Assigned on first request; resetAnalyticsData drops it with the rest. */
        public String appInstanceId;
    }

    /** Everything received so far, by app id; lock on it to read while calls may arrive. */
    public final Map<String, AppRecord> apps = new HashMap<>();

    private final Binder binder = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code < 1 || code > 26) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            synchronized (apps) {
                return answer(code, data, reply) || super.onTransact(code, data, reply, flags);
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** Reads the arguments of one call in the order the proxy writes them and writes its reply. */
    private boolean answer(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1: // logEvent(event, appMetadata)
                logEvent(ParcelUtils.readParcelable(data, EventParcel.CREATOR), record(data));
                reply.writeNoException();
                return true;
            case 2: { // setUserProperty(property, appMetadata)
                UserProperty property = ParcelUtils.readParcelable(data, UserProperty.CREATOR);
                record(data).userProperties.put(property.name, property);
                reply.writeNoException();
                return true;
            }
            case 4:
                return notify(data, reply, "appLaunch");
            case 6: // resetAnalyticsData(appMetadata)
                apps.remove(ParcelUtils.readParcelable(data, AppMetadata.CREATOR).appId);
                reply.writeNoException();
                return true;
            case 9: { // logEventAndBundle(event, appId): logs, then returns the app's events marshalled
                EventParcel event = ParcelUtils.readParcelable(data, EventParcel.CREATOR);
                AppRecord record = record(data.readString());
                logEvent(event, record);
                Parcel bundle = Parcel.obtain();
                bundle.writeTypedList(record.events);
                byte[] bytes = bundle.marshall();
                bundle.recycle();
                reply.writeNoException();
                reply.writeByteArray(bytes);
                return true;
            }
            case 10: { // setCurrentScreen(timestamp, screenName, screenClass, appId)
                data.readLong();
                String screenName = data.readString();
                String screenClass = data.readString();
                AppRecord record = record(data.readString());
                record.screenName = screenName;
                record.screenClass = screenClass;
                reply.writeNoException();
                return true;
            }
            case 11: { // getAppInstanceId(appMetadata)
                String appInstanceId = appInstanceId(record(data));
                reply.writeNoException();
                reply.writeString(appInstanceId);
                return true;
            }
            case 12: { // setConditionalUserProperty(property, appMetadata)
                ConditionalUserProperty property = ParcelUtils.readParcelable(data, ConditionalUserProperty.CREATOR);
                List<ConditionalUserProperty> properties = record(data).conditionalUserProperties;
                properties.removeIf(p -> p.property.name.equals(property.property.name));
                properties.add(property);
                reply.writeNoException();
                return true;
            }
            case 14: { // getUserProperties(origin, name, includeInternal, appMetadata)
                String origin = data.readString();
                String name = data.readString();
                boolean includeInternal = data.readInt() != 0;
                List<UserProperty> properties = userProperties(record(data), origin, name, includeInternal);
                reply.writeNoException();
                reply.writeTypedList(properties);
                return true;
            }
            case 15: { // queryUserProperties(appId, origin, name, includeInternal)
                AppRecord record = record(data.readString());
                String origin = data.readString();
                String name = data.readString();
                List<UserProperty> properties = userProperties(record, origin, name, data.readInt() != 0);
                reply.writeNoException();
                reply.writeTypedList(properties);
                return true;
            }
            case 16: { // getConditionalUserProperties(origin, name, appMetadata)
                String origin = data.readString();
                String name = data.readString();
                List<ConditionalUserProperty> properties = conditionalUserProperties(record(data), origin, name);
                reply.writeNoException();
                reply.writeTypedList(properties);
                return true;
            }
            case 17: { // queryConditionalUserProperties(appId, origin, name)
                AppRecord record = record(data.readString());
                String origin = data.readString();
                List<ConditionalUserProperty> properties = conditionalUserProperties(record, origin, data.readString());
                reply.writeNoException();
                reply.writeTypedList(properties);
                return true;
            }
            case 18:
                return notify(data, reply, "measurementStateChanged");
            case 19: { // setDefaultEventParameters(bundle, appMetadata)
                Bundle parameters = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                record(data).defaultEventParameters = parameters;
                reply.writeNoException();
                return true;
            }
            case 20:
                return notify(data, reply, "consentChanged");
            case 21: { // getAppInstanceIdInfo(appMetadata)
                AppInstanceIdInfo info = new AppInstanceIdInfo(appInstanceId(record(data)));
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, info);
                return true;
            }
            case 24: { // getTriggeredEvents(appMetadata, bundle); the bundle is read but not used
                AppRecord record = record(data);
                ParcelUtils.readParcelable(data, Bundle.CREATOR);
                reply.writeNoException();
                reply.writeTypedList(record.triggeredEvents);
                return true;
            }
            case 25:
                return notify(data, reply, "uploadRequested");
            case 26:
                return notify(data, reply, "sessionStarted");
            default:
                return false;
        }
    }

    /** Reads an AppMetadata and returns its app's record. */
    private AppRecord record(Parcel data) {
        return record(ParcelUtils.readParcelable(data, AppMetadata.CREATOR).appId);
    }

    private AppRecord record(String appId) {
        return apps.computeIfAbsent(appId, id -> new AppRecord());
    }

    private boolean notify(Parcel data, Parcel reply, String notification) {
        record(data).notifications.add(notification);
        reply.writeNoException();
        return true;
    }

    /** Keeps the event and notes each conditional property whose trigger it is. */
    private static void logEvent(EventParcel event, AppRecord record) {
        record.events.add(event);
        for (ConditionalUserProperty conditional : record.conditionalUserProperties) {
            if (event.name.equals(conditional.triggerEventName)) {
                record.triggeredEvents.add(new TriggeredEvent(event.name, conditional.property.name));
            }
        }
    }

    private static String appInstanceId(AppRecord record) {
        if (record.appInstanceId == null) {
            record.appInstanceId = UUID.randomUUID().toString();
        }
        return record.appInstanceId;
    }

    /** Null origin or name matches any; names starting with "_" are internal. */
    private static List<UserProperty> userProperties(AppRecord record, String origin, String name, boolean includeInternal) {
        List<UserProperty> result = new ArrayList<>();
        for (UserProperty property : record.userProperties.values()) {
            if (matches(property, origin, name) && (includeInternal || !property.name.startsWith("_"))) {
                result.add(property);
            }
        }
        return result;
    }

    private static List<ConditionalUserProperty> conditionalUserProperties(AppRecord record, String origin, String name) {
        List<ConditionalUserProperty> result = new ArrayList<>();
        for (ConditionalUserProperty conditional : record.conditionalUserProperties) {
            if (matches(conditional.property, origin, name)) {
                result.add(conditional);
            }
        }
        return result;
    }

    private static boolean matches(UserProperty property, String origin, String name) {
        return (origin == null || origin.equals(property.origin)) && (name == null || name.equals(property.name));
    }
}
