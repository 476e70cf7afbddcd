package com.meituan.android.bus.app;

import com.squareup.picasso.Picasso;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Field;

/**
 * Stand-in for Picasso.setSingletonInstance under Robolectric (robolectric.properties names it).
 * Picasso takes its singleton once per process, while Robolectric builds the app's Application
 * for every test in one process: the real call would throw from the second test on. This one
 * puts the new Application's Picasso in place of the last one.
 */
@Implements(Picasso.class)
public class ShadowPicasso {
    @Implementation
    protected static void setSingletonInstance(Picasso picasso) throws ReflectiveOperationException {
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, picasso);
    }
}
