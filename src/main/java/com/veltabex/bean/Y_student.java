/*
 * Declares an empty public class with no fields or methods.
 */
package com.veltabex.bean;

public class Y_student {
}
