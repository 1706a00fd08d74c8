package com.evtetor;

import android.app.Application;

import com.mappkit.flowapp.model.IAppModel;

/**
 * The framework's Application: each app hands out its own model.
 */
public abstract class KidApplication extends Application {

    public abstract IAppModel getAppModel();
}
