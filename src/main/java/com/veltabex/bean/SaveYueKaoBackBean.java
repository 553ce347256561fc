package com.veltabex.bean;

/**
 * Reply of an exam booking. Same shape as sumvit.
 */
public class SaveYueKaoBackBean extends sumvit {
}
