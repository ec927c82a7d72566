/*
 * Holds one string constant naming a package-scoped C2D_MESSAGE permission.
 */
package com.dalsatec.singlemind.android;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.dalsatec.singlemind.permission.C2D_MESSAGE";
  }
}
