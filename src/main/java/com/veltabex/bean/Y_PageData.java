/*
 * Holds a list of Y_PageData2 entries by reference; toString uses the list's own toString to show
 * its elements.
 */
package com.veltabex.bean;

import java.util.List;

public class Y_PageData {
	private List<Y_PageData2> content;

	public List<Y_PageData2> getContent() {
		return content;
	}

	public void setContent(List<Y_PageData2> content) {
		this.content = content;
	}

	@Override
	public String toString() {
		return "Y_PageData [content=" + content + "]";
	}

	public Y_PageData(List<Y_PageData2> content) {
		super();
		this.content = content;
	}
}
