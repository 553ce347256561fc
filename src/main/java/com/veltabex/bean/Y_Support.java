package com.veltabex.bean;

/**
 * Support record of a question (declared by the question screens, not yet read).
 */
public class Y_Support {
}
