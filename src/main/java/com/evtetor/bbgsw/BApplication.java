/*
 * Customises the base application at startup by setting two global flags, and lazily supplies this
 * app's model to whoever asks for it.
 */
package com.evtetor.bbgsw;

import com.evtetor.KidApplication;
import com.evtetor.application.GlobalConstant;
import com.evtetor.bbgsw.model.AppModel;
import com.mappkit.flowapp.model.IAppModel;

public class BApplication extends KidApplication {

    private IAppModel appModel;
    @Override
    public void onCreate() {
        super.onCreate();

        // These assignments come after super.onCreate, so they replace whatever values the base
        // class set.
        GlobalConstant.ME_ACTIVE_LABEL = "bbgsw_user";
        GlobalConstant.ENABLE_REWARD = false;
    }

    @Override
    public IAppModel getAppModel() {
        // The model is created on first request, and the same instance is returned on every later
        // call.
        if (appModel == null) {
            appModel = new AppModel();
        }
        return appModel;
    }
}
