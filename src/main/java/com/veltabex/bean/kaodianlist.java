package com.veltabex.bean;

/**
 * Exam places (declared by the exam booking screen, not yet read).
 */
public class kaodianlist {
}
