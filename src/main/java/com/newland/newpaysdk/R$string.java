/*
 * Holds the integer resource identifier for the app_name string.
 */
package com.newland.newpaysdk;

final class string {
    public static int app_name = 2130837504;
}
