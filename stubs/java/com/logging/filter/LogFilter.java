// Stand-in for the outside logging library's filter type (com.logging.filter.LogFilter); no
// registry serves it. A filter decides whether a log line with the given code and data is let
// through.
package com.logging.filter;

public abstract class LogFilter {
    public abstract boolean isLoggable(int code, String data);
}
