/*
 * Holder for a guidance text, a hint, a rank and a priority, each behind a getter and setter, plus
 * the StreamSerializable entry points that subclasses such as TurnGuide override.
 */
package com.didi.hawiinav.model.guide;

import com.didi.hawiinav.common.io.StreamSerializable;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class GuideBase implements StreamSerializable {
	/**
	 * Starts as an empty string, so getText returns null only after setText(null);
	 * TurnGuide.equals calls equals on it.
	 */
	public String text = "";
	protected String hint = "";
	protected int rank;
	protected int priority;

	public String getText() {
		return text;
	}
	
	public void setText(String text) {
		this.text = text;
	}
	
	public String getHint() {
		return hint;
	}
	
	public void setHint(String hint) {
		this.hint = hint;
	}
	
	public int getRank() {
		return rank;
	}
	
	public void setRank(int rank) {
		this.rank = rank;
	}
	
	public int getPriority() {
		return priority;
	}
	
	public void setPriority(int priority) {
		this.priority = priority;
	}

	@Override
	public void readFrom(DataInputStream stream) throws Exception {

	}

	@Override
	public void writeTo(DataOutputStream stream) throws Exception {

	}
}
