// Stand-in for the Play-services ads background-initialisation runnable.
package client;

import android.content.Context;

public class InitTask implements Runnable {
    public final AdsSettingsManager manager;
    public final Context context;

    /**
     * This stub ignores kind, so every task runs initialize.
     */
    public InitTask(AdsSettingsManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.initialize(context);
    }
}
