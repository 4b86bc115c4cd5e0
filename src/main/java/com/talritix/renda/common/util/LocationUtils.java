/*
 * Declares an empty class with no fields or methods.
 */
package com.talritix.renda.common.util;

public class LocationUtils {
}
