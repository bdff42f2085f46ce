// Stand-in for AndroidEventBus (org.simple:androideventbus), which no registry we reach serves.
// Holds only the members the app calls.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Delivers posted events to the registered objects' {@link Subscriber} methods whose tag equals
 * the post's tag and whose parameter type the event is an instance of, each on its thread mode.
 */
public final class EventBus {
    private static final String TAG = "EventBus";
    private static final EventBus DEFAULT = new EventBus();

    /**
     * Subscribers are held strongly here until they are unregistered, unlike the library, which
     * keeps them through weak references.
     */
    private final Map<Object, List<SubscriberMethod>> subscribers = new LinkedHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService asyncExecutor = Executors.newCachedThreadPool();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        List<SubscriberMethod> methods = findSubscriberMethods(subscriber.getClass());
        synchronized (subscribers) {
            if (!subscribers.containsKey(subscriber)) {
                subscribers.put(subscriber, methods);
            }
        }
    }

    public void unregister(Object subscriber) {
        synchronized (subscribers) {
            subscribers.remove(subscriber);
        }
    }

    public void post(Object event, String tag) {
        if (event == null) {
            return;
        }
        List<Object> targets = new ArrayList<>();
        List<SubscriberMethod> matches = new ArrayList<>();
        synchronized (subscribers) {
            for (Map.Entry<Object, List<SubscriberMethod>> entry : subscribers.entrySet()) {
                for (SubscriberMethod method : entry.getValue()) {
                    if (method.tag.equals(tag) && method.eventType.isInstance(event)) {
                        targets.add(entry.getKey());
                        matches.add(method);
                    }
                }
            }
        }
        for (int i = 0; i < matches.size(); i++) {
            Object target = targets.get(i);
            SubscriberMethod method = matches.get(i);
            switch (method.mode) {
                case POST:
                    invoke(target, method, event);
                    break;
                case ASYNC:
                    asyncExecutor.execute(() -> invoke(target, method, event));
                    break;
                default:
                    mainHandler.post(() -> invoke(target, method, event));
                    break;
            }
        }
    }

    private boolean isRegistered(Object subscriber) {
        synchronized (subscribers) {
            return subscribers.containsKey(subscriber);
        }
    }

    private void invoke(Object target, SubscriberMethod method, Object event) {
        // An object unregistered between the post and a queued delivery gets nothing.
        if (!isRegistered(target)) {
            return;
        }
        try {
            method.method.invoke(target, event);
        } catch (InvocationTargetException e) {
            Log.e(TAG, "Subscriber " + method.method + " failed", e.getCause());
        } catch (IllegalAccessException e) {
            Log.e(TAG, "Subscriber " + method.method + " not callable", e);
        }
    }

    private static List<SubscriberMethod> findSubscriberMethods(Class<?> type) {
        List<SubscriberMethod> found = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (Class<?> c = type; c != null && !isFrameworkClass(c); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation == null || method.getParameterTypes().length != 1
                        || Modifier.isStatic(method.getModifiers())) {
                    continue;
                }
                // An override in a subclass hides the superclass method of the same signature.
                String signature = method.getName() + method.getParameterTypes()[0].getName();
                if (seen.contains(signature)) {
                    continue;
                }
                seen.add(signature);
                method.setAccessible(true);
                found.add(new SubscriberMethod(method, annotation.tag(), annotation.mode()));
            }
        }
        return found;
    }

    private static boolean isFrameworkClass(Class<?> c) {
        String name = c.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.");
    }

    private static final class SubscriberMethod {
        final Method method;
        final Class<?> eventType;
        final String tag;
        final ThreadMode mode;

        SubscriberMethod(Method method, String tag, ThreadMode mode) {
            this.method = method;
            this.eventType = boxed(method.getParameterTypes()[0]);
            this.tag = tag;
            this.mode = mode;
        }

        private static Class<?> boxed(Class<?> type) {
            if (!type.isPrimitive()) {
                return type;
            }
            if (type == int.class) return Integer.class;
            if (type == long.class) return Long.class;
            if (type == boolean.class) return Boolean.class;
            if (type == double.class) return Double.class;
            if (type == float.class) return Float.class;
            if (type == short.class) return Short.class;
            if (type == byte.class) return Byte.class;
            return Character.class;
        }
    }
}
