package com.sybetor.start;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The services of the app's own package as Android runs them: one instance per service, created on the first start
 * or bind, onStartCommand for each start, onBind once per service, onDestroy on stop (or on the last unbind of a
 * service that was never started). The calls run on the main looper, after the caller returns, as on a device.
 */
final class AppServices {

    private static final class Record {
        ServiceController<? extends Service> controller;
        boolean started;
        IBinder binder;
        boolean bound;
        final List<ServiceConnection> connections = new ArrayList<>();
    }

    private static final Map<ComponentName, Record> records = new LinkedHashMap<>();
    private static final Map<ServiceConnection, ComponentName> connections = new HashMap<>();
    private static int startId;

    private AppServices() {
    }

    /** Forgets the services of an earlier run (Robolectric keeps static state between tests). */
    static synchronized void reset() {
        records.clear();
        connections.clear();
        startId = 0;
    }

    /** The component if the intent names a service of the app's own package, else null. */
    static ComponentName ownService(Intent intent) {
        Context app = RuntimeEnvironment.getApplication();
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
            if (info == null || info.serviceInfo == null) {
                return null;
            }
            component = new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
        }
        return app.getPackageName().equals(component.getPackageName()) ? component : null;
    }

    static ComponentName start(ComponentName component, Intent intent) {
        Intent copy = new Intent(intent).setComponent(component);
        post(() -> {
            Record stopped;
            synchronized (AppServices.class) {
                stopped = records.get(component);
            }
            // a service that called stopSelf() is gone: this start creates it anew, as Android would
            if (stopped != null && org.robolectric.Shadows.shadowOf(stopped.controller.get()).isStoppedBySelf()) {
                destroy(component);
            }
            Record record = create(component, copy);
            if (record != null) {
                record.started = true;
                int id;
                synchronized (AppServices.class) {
                    id = ++startId;
                }
                record.controller.get().onStartCommand(copy, 0, id);
            }
        });
        return component;
    }

    static boolean stop(ComponentName component) {
        Record record;
        synchronized (AppServices.class) {
            record = records.get(component);
        }
        if (record == null) {
            return false;
        }
        post(() -> destroy(component));
        return true;
    }

    static boolean bind(ComponentName component, Intent intent, ServiceConnection conn, Executor executor) {
        Intent copy = new Intent(intent).setComponent(component);
        synchronized (AppServices.class) {
            connections.put(conn, component);
        }
        post(() -> {
            Record record = create(component, copy);
            if (record == null) {
                return;
            }
            if (!record.bound) {
                record.binder = record.controller.get().onBind(copy);
                record.bound = true;
            }
            record.connections.add(conn);
            IBinder binder = record.binder;
            if (executor != null) {
                executor.execute(() -> conn.onServiceConnected(component, binder));
            } else {
                conn.onServiceConnected(component, binder);
            }
        });
        return true;
    }

    static boolean unbind(ServiceConnection conn) {
        ComponentName component;
        synchronized (AppServices.class) {
            component = connections.remove(conn);
        }
        if (component == null) {
            return false;
        }
        post(() -> {
            Record record;
            synchronized (AppServices.class) {
                record = records.get(component);
            }
            if (record != null) {
                record.connections.remove(conn);
                if (record.connections.isEmpty() && !record.started) {
                    destroy(component);
                }
            }
        });
        return true;
    }

    /** Destroys every running service (the end of the start). */
    static void destroyAll() {
        List<ComponentName> names;
        synchronized (AppServices.class) {
            names = new ArrayList<>(records.keySet());
        }
        for (ComponentName name : names) {
            destroy(name);
        }
    }

    /** The running instance of one of the app's services, or null. */
    static synchronized Service get(Class<? extends Service> serviceClass) {
        for (Record record : records.values()) {
            if (record.controller.get().getClass() == serviceClass) {
                return record.controller.get();
            }
        }
        return null;
    }

    private static Record create(ComponentName component, Intent intent) {
        Record record;
        synchronized (AppServices.class) {
            record = records.get(component);
            if (record != null) {
                return record;
            }
        }
        Class<? extends Service> serviceClass;
        try {
            serviceClass = Class.forName(component.getClassName()).asSubclass(Service.class);
        } catch (ClassNotFoundException e) {
            Start.note("no class for service " + component.getClassName());
            return null;
        }
        record = new Record();
        record.controller = Robolectric.buildService(serviceClass, intent);
        synchronized (AppServices.class) {
            records.put(component, record);
        }
        record.controller.create();
        return record;
    }

    private static void destroy(ComponentName component) {
        Record record;
        synchronized (AppServices.class) {
            record = records.remove(component);
        }
        if (record != null) {
            for (ServiceConnection conn : record.connections) {
                conn.onServiceDisconnected(component);
            }
            record.controller.destroy();
        }
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
