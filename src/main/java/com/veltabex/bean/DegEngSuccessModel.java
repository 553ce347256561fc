package com.veltabex.bean;

/**
 * Reply of the degree English registration. Same shape as sumvit.
 */
public class DegEngSuccessModel extends sumvit {
}
