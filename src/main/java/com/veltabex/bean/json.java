/*
 * Declares no fields or methods and only marks the type as Serializable.
 */
package com.veltabex.bean;

import java.io.Serializable;

public class json implements Serializable {

}
