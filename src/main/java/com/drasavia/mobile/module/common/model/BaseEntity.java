package com.drasavia.mobile.module.common.model;

/**
 * Common base of the app's entities.
 */
public class BaseEntity {

}
