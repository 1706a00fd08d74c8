package com.mappkit.flowapp.model;

/**
 * The base of an app's model.
 */
public abstract class BaseAppModel {
}
