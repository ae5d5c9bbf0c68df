/*
 * Resource holder for attributes; it declares no members.
 */
package com.newland.newpaysdk;

final class attr {
}
