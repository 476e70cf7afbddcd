// Stand-in for the outside hook library (com.util.hook.HookRegistry); no registry serves it. It
// keeps the registered log filters, and a logger asks isLoggable before writing a line: the line
// goes out only when every filter lets it through.
package com.util.hook;

import com.logging.filter.LogFilter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class HookRegistry {
    private static final List<LogFilter> filters = new CopyOnWriteArrayList<>();

    private HookRegistry() {
    }

    public static void register(LogFilter filter) {
        filters.add(filter);
    }

    public static boolean isLoggable(int code, String data) {
        for (LogFilter filter : filters) {
            if (!filter.isLoggable(code, data)) {
                return false;
            }
        }
        return true;
    }
}
