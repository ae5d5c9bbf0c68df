package com.welvovan.httpcore;

/**
 * Package-private, so only classes in com.welvovan.httpcore can read app_name.
 */
final class string {
    public static int app_name = 2130837504;
}
