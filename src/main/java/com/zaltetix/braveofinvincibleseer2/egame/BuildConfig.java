package com.zaltetix.braveofinvincibleseer2.egame;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public final static boolean DEBUG = true;

}
