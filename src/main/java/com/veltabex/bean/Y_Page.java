/*
 * Wraps one Y_PageData; it offers only the one-argument constructor, with no no-argument one.
 */
package com.veltabex.bean;

public class Y_Page {
	private Y_PageData data;

	public Y_PageData getData() {
		return data;
	}

	public void setData(Y_PageData data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "Y_Page [data=" + data + "]";
	}

	public Y_Page(Y_PageData data) {
		super();
		this.data = data;
	}
}
