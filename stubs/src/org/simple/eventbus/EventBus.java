// Stand-in for AndroidEventBus (org.simple.eventbus, not served): a post reaches every registered @Subscriber
// method (of any visibility, declared in the object's class or an app superclass) whose tag equals the post's
// tag and whose parameter type accepts the event. Delivery is direct on the main thread; a post from another
// thread is delivered on the main looper.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventBus {

    private static final EventBus DEFAULT = new EventBus();

    private final List<Subscription> subscriptions = new CopyOnWriteArrayList<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        for (Class<?> c = subscriber.getClass(); c != null && !isPlatformClass(c); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation == null || method.getParameterTypes().length != 1 || isRegistered(subscriber, method)) {
                    continue;
                }
                method.setAccessible(true);
                subscriptions.add(new Subscription(subscriber, method, annotation.tag()));
            }
        }
    }

    private static boolean isPlatformClass(Class<?> c) {
        String name = c.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.");
    }

    private boolean isRegistered(Object subscriber, Method method) {
        for (Subscription subscription : subscriptions) {
            if (subscription.subscriber == subscriber && subscription.method.equals(method)) return true;
        }
        return false;
    }

    public void unregister(Object subscriber) {
        for (Subscription subscription : subscriptions) {
            if (subscription.subscriber == subscriber) subscriptions.remove(subscription);
        }
    }

    public void post(Object event, String tag) {
        for (final Subscription subscription : subscriptions) {
            if (!subscription.tag.equals(tag) || !subscription.eventType.isInstance(event)) continue;
            // Every match is delivered on the main thread here, directly or through a main-looper
            // Handler; the library's @Subscriber also takes a thread mode (MAIN, POST or ASYNC),
            // which this stub's annotation lacks, so no subscriber runs on the posting thread or
            // in the background.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                subscription.deliver(event);
            } else {
                new Handler(Looper.getMainLooper()).post(() -> {
                    // it may have been unregistered meanwhile
                    if (subscriptions.contains(subscription)) subscription.deliver(event);
                });
            }
        }
    }

    private static final class Subscription {
        final Object subscriber;
        final Method method;
        final String tag;
        final Class<?> eventType;

        Subscription(Object subscriber, Method method, String tag) {
            this.subscriber = subscriber;
            this.method = method;
            this.tag = tag;
            this.eventType = boxed(method.getParameterTypes()[0]);
        }

        void deliver(Object event) {
            try {
                method.invoke(subscriber, event);
            } catch (InvocationTargetException e) {
                // as in the library, one failing subscriber does not stop the others
                e.getCause().printStackTrace();
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        private static Class<?> boxed(Class<?> type) {
            if (!type.isPrimitive()) return type;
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
