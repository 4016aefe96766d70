// Stand-in for the Aliyun video player SDK com.aliyun.player (not served by any registry): the
// download database manager; stores
// nothing, only tracks whether it is open.
package com.aliyun.player.alivcplayerexpand.util.database;

import android.content.Context;

public class LongVideoDatabaseManager {
    private static final LongVideoDatabaseManager INSTANCE = new LongVideoDatabaseManager();
    private Context context;

    public static LongVideoDatabaseManager getInstance() {
        return INSTANCE;
    }

    public void createDataBase(Context context) {
        this.context = context.getApplicationContext();
    }

    public void close() {
        context = null;
    }
}
