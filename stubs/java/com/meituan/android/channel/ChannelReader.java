// Stand-in for the maker's channel library (com.meituan.android.channel), which reads the channel
// name that the installed package carries. No registry serves it; a package built here carries no
// channel, so it gives null and the app keeps its default channel.
package com.meituan.android.channel;

import android.content.Context;

public final class ChannelReader {
    private ChannelReader() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
