// Stand-in for the event bus under its obfuscated name: hands each call to greenrobot EventBus 2.x.
package a.a.a;

import de.greenrobot.event.EventBus;

public final class c_2 {

    private static final c_2 INSTANCE = new c_2();

    /** The default bus. */
    public static c_2 a() {
        return INSTANCE;
    }

    /** Registers the subscriber's public onEvent methods. */
    public void a(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void c(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public void d(Object event) {
        EventBus.getDefault().post(event);
    }
}
